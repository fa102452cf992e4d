/*
 * Stand-in for the sign-in screens (AuthUI), with the members the app calls. The built intent opens LocalSignInActivity, which signs
 * one local user in and returns RESULT_OK; no provider picker or logo is shown.
 */
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static final class SignInIntentBuilder {

        SignInIntentBuilder() {
        }

        public SignInIntentBuilder setLogo(int logo) {
            return this;
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            return this;
        }

        public Intent build() {
            return new Intent(applicationContext(), LocalSignInActivity.class);
        }

        // The builder is given no Context, so the application is taken from the running process.
        private static Context applicationContext() {
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application to sign in from", e);
            }
        }
    }

    public static final class IdpConfig {

        IdpConfig() {
        }

        public static final class GoogleBuilder {

            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }
}
