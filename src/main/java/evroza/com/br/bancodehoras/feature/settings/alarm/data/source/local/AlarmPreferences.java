/*
 * Stores whether the alarm is enabled as a boolean under the key "alarm" in the given
 * SharedPreferences; reads return false until a value has been set.
 */
package evroza.com.br.bancodehoras.feature.settings.alarm.data.source.local;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmPreferences {
   public static final AlarmPreferences.Companion Companion = new AlarmPreferences.Companion((DefaultConstructorMarker)null);
   private final SharedPreferences preferences;

   public AlarmPreferences(SharedPreferences sharedPreferences) {
      Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
      this.preferences = sharedPreferences;
   }

   public final boolean isAlarmEnabled() {
      return this.preferences.getBoolean("alarm", false);
   }

   public final void setAlarmEnabled(boolean enabled) {
      // apply() updates the in-memory value at once and writes to disk in the background, so a
      // read right after this call already sees the new value.
      this.preferences.edit().putBoolean("alarm", enabled).apply();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
