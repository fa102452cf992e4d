package evroza.com.br.bancodehoras.feature.settings.backup.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import com.firebase.ui.auth.AuthUI;

import java.util.ArrayList;

import evroza.com.br.bancodehoras.R;

public final class AuthLoginContract extends androidx.activity.result.contract.ActivityResultContract<Unit, LoginResult> {

    @Override
    public Intent createIntent(Context context, Unit input) {
        // Exactly one identity provider is offered.
        ArrayList<AuthUI.IdpConfig> providers = b.a.h.c(new AuthUI.IdpConfig[]{new AuthUI.IdpConfig.c_2().b()});

        return ((AuthUI.b_2) AuthUI.b().d()
                .a(R.mipmap.ic_launcher))
                .a(providers)
                .a();
    }

    @Override
    public LoginResult parseResult(int resultCode, Intent intent) {
        // Every code other than RESULT_OK becomes Cancelled, and the returned intent is never
        // read.
        return resultCode == Activity.RESULT_OK ? LoginResult.Success.INSTANCE : LoginResult.Cancelled.INSTANCE;
    }

}
