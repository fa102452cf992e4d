/*
 * Abstracts the lookup of the signed-in FirebaseUser as a suspending call.
 */
package evroza.com.br.bancodehoras.core.user.data;

import kotlin.coroutines.Continuation;

import com.google.firebase.auth.FirebaseUser;

public interface AuthDataSource {
   Object getCurrentUser(Continuation<? super FirebaseUser> continuation);
}
