/*
 * Stand-in for the sign-in service's FirebaseUser: a user id and an email address.
 */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String email;

    public FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    /** May be null. */
    public String getEmail() {
        return email;
    }
}
