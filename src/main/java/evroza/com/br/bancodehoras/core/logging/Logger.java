/*
 * Provides one shared Logger instance and a static log method; log and logError only check that
 * tag and text are non-null and then return, so a null argument throws and any other call has no
 * effect.
 */
package evroza.com.br.bancodehoras.core.logging;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ponto central de logs. Por enquanto as mensagens não são registradas.
 */
public final class Logger {
   public static final Logger Instance = new Logger();

   private Logger() {
   }

   public static final void log(String tag, String text) {
      Intrinsics.checkParameterIsNotNull(tag, "tag");
      Intrinsics.checkParameterIsNotNull(text, "text");
   }

   public final void logError(String tag, String text, Throwable throwable) {
      Intrinsics.checkParameterIsNotNull(tag, "tag");
      Intrinsics.checkParameterIsNotNull(text, "text");
   }

   // Variante com o parâmetro throwable opcional.
   public static void logError$default(Logger logger, String tag, String text, Throwable throwable, int mask, Object marker) {
      // Bit value 4 marks the third argument as omitted: with mask 4 throwable becomes null, and
      // with mask 0 the given throwable is passed on.
      if((mask & 4) != 0) {
         throwable = null;
      }

      logger.logError(tag, text, throwable);
   }
}
