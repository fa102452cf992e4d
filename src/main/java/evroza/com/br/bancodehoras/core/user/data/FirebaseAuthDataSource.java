/*
 * Implements AuthDataSource with FirebaseAuth: getCurrentUser returns the user at once without
 * suspending, and returns null when nobody is signed in.
 */
package evroza.com.br.bancodehoras.core.user.data;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthDataSource implements AuthDataSource {
   private final FirebaseAuth auth;

   public FirebaseAuthDataSource(FirebaseAuth service) {
      Intrinsics.checkParameterIsNotNull(service, "service");
      this.auth = service;
   }

   @Override
   public Object getCurrentUser(Continuation<? super FirebaseUser> continuation) {
      return this.auth.getCurrentUser();
   }
}
