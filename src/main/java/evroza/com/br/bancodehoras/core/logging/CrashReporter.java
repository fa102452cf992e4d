/*
 * Forwards throwables to the FirebaseCrashlytics instance given at construction, which records
 * each one as a non-fatal report; a null instance or a null throwable makes the parameter check
 * throw instead.
 */
package evroza.com.br.bancodehoras.core.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Envia erros para o Firebase Crashlytics.
 */
public final class CrashReporter {
   private final FirebaseCrashlytics crashlytics;

   public CrashReporter(FirebaseCrashlytics crashlytics) {
      Intrinsics.checkParameterIsNotNull(crashlytics, "crashlytics");
      this.crashlytics = crashlytics;
   }

   public final void recordException(Throwable throwable) {
      Intrinsics.checkParameterIsNotNull(throwable, "throwable");
      this.crashlytics.recordException(throwable);
   }
}
