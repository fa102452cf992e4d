/*
 * Formats a Date as text with a new SimpleDateFormat on each call, in the default locale and time
 * zone. One method gives the minutes with an m suffix, the other gives day/month/year.
 */
package evroza.com.br.bancodehoras.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatKt {
   public static final String formatMinute(Date date) {
      Intrinsics.checkParameterIsNotNull(date, "$this$formatMinute");
      // For 14:05 this gives "05m".
      String formatted = (new SimpleDateFormat("mm'm'")).format(date);
      return formatted;
   }

   public static final String formatDate(Date date) {
      Intrinsics.checkParameterIsNotNull(date, "$this$formatDate");
      String formatted = (new SimpleDateFormat("dd/MM/yyyy")).format(date);
      return formatted;
   }
}
