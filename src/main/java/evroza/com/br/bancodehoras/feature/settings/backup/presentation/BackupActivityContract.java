package evroza.com.br.bancodehoras.feature.settings.backup.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import b.x;

public final class BackupActivityContract extends androidx.activity.result.a.a_2<x, Boolean> {

    @Override
    public Intent a(Context context, x input) {
        return new Intent(context, BackUpActivity.class);
    }

    @Override
    public Boolean a(int resultCode, Intent intent) {
        // Only RESULT_OK maps to true; any other code gives false, and the intent is ignored.
        return resultCode == Activity.RESULT_OK;
    }

}
