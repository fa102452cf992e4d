/*
 * Stand-in for the sign-in service (FirebaseAuth): holds the signed-in user for this process.
 * No one is signed in until the sign-in screen (com.firebase.ui.auth.AuthUI) signs its local user
 * in.
 */
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null when no one is signed in. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void updateCurrentUser(FirebaseUser user) {
        currentUser = user;
    }
}
