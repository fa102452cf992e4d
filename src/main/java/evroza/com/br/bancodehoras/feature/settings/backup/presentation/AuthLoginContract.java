/*
 * Wraps the FirebaseUI sign-in screen as an activity-result contract. Launching it with Unit opens
 * sign-in with Google as the only provider and the launcher icon as logo, and the returned code
 * becomes a LoginResult.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.firebase.ui.auth.AuthUI;

import java.util.ArrayList;

import evroza.com.br.bancodehoras.R;

public final class AuthLoginContract extends androidx.activity.result.contract.ActivityResultContract<Unit, LoginResult> {

    @Override
    public Intent createIntent(Context context, Unit input) {
        ArrayList<AuthUI.IdpConfig> providers = CollectionsKt.arrayListOf(new AuthUI.IdpConfig[]{new AuthUI.IdpConfig.GoogleBuilder().build()});

        return AuthUI.getInstance().createSignInIntentBuilder()
                .setLogo(R.mipmap.ic_launcher)
                .setAvailableProviders(providers)
                .build();
    }

    @Override
    public LoginResult parseResult(int resultCode, Intent intent) {
        // Only RESULT_OK counts as success. Any other code maps to Cancelled, and the returned
        // intent is not read.
        return resultCode == Activity.RESULT_OK ? LoginResult.Success.INSTANCE : LoginResult.Cancelled.INSTANCE;
    }

}
