package evroza.com.br.bancodehoras.core.logging;

import app.collections.h;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Envia erros para o Firebase Crashlytics.
 */
public final class CrashReporter {
   private final FirebaseCrashlytics crashlytics;

   public CrashReporter(FirebaseCrashlytics crashlytics) {
      h.c(crashlytics, "crashlytics");
      this.crashlytics = crashlytics;
   }

   /**
    * Every throwable goes to the Crashlytics instance given to the constructor; nothing is
    * filtered or logged here.
    */
   public final void recordException(Throwable throwable) {
      h.c(throwable, "throwable");
      this.crashlytics.recordException(throwable);
   }
}
