/*
 * Stand-in for the sign-in screens (AuthUI), under the shortened names the app calls:
 * b() = getInstance(), d() = createSignInIntentBuilder(), b_2 = SignInIntentBuilder with
 * a(int) = setLogo, a(List) = setAvailableProviders and a() = build(), IdpConfig.c_2 = an
 * IdpConfig builder with b() = build(). The built intent opens LocalSignInActivity, which signs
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

    /** getInstance() */
    public static AuthUI b() {
        return INSTANCE;
    }

    /** createSignInIntentBuilder() */
    public b_2 d() {
        return new b_2();
    }

    /** SignInIntentBuilder */
    public static final class b_2 {

        b_2() {
        }

        /** setLogo(int) */
        public b_2 a(int logo) {
            return this;
        }

        /** setAvailableProviders(List) */
        public b_2 a(List<IdpConfig> providers) {
            return this;
        }

        /** build() */
        public Intent a() {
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

        /** An IdpConfig builder. */
        public static final class c_2 {

            /** build() */
            public IdpConfig b() {
                return new IdpConfig();
            }
        }
    }
}
