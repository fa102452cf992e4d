package evroza.com.br.bancodehoras.core.user.data;

import b.c.d_2;

import com.google.firebase.auth.FirebaseUser;

/**
 * Yields the signed-in user, or null when no one is signed in.
 */
public interface AuthDataSource {
   Object getCurrentUser(d_2<? super FirebaseUser> continuation);
}
