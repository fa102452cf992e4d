/*
 * Stand-in for the sign-in screen that AuthUI's intent opens: it signs one local user in with the
 * sign-in service stand-in (FirebaseAuth) and returns RESULT_OK at once.
 */
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class LocalSignInActivity extends Activity {
    public static final String LOCAL_UID = "local-user";
    public static final String LOCAL_EMAIL = "local.user@example.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser(LOCAL_UID, LOCAL_EMAIL));
        setResult(RESULT_OK);
        finish();
    }
}
