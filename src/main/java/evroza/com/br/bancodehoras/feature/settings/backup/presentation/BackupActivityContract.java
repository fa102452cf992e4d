/*
 * Activity-result contract that opens BackUpActivity and ignores its Unit input. It reports true
 * only when that activity finishes with RESULT_OK, so any other code, including a plain back
 * press, gives false.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

public final class BackupActivityContract extends androidx.activity.result.contract.ActivityResultContract<Unit, Boolean> {

    @Override
    public Intent createIntent(Context context, Unit input) {
        return new Intent(context, BackUpActivity.class);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }

}
