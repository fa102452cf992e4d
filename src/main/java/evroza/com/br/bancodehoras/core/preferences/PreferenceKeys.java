/*
 * Exposes preference key strings through static getters on Keys and matching instance getters on
 * its Companion, which delegate to the static ones; only the first-time and share-app keys have
 * getters.
 */
package evroza.com.br.bancodehoras.core.preferences;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreferenceKeys {

   public static final class Keys {
      public static final PreferenceKeys.Keys.Companion Companion;
      /**
       * Not final, so the static block assigns it again; either way it holds "first_time" once the
       * class is initialized.
       */
      private static String firstTimeKey = "first_time";
      private static final String manualEntryKey = "lancamento_avulso";
      private static final String normalEntryKey = "lancamento_normal";
      private static String shareAppKey = "share_app";
      private static final String typeKey = "string";

      static {
         // Runs when Keys is first loaded, so Companion is set before any getter can be reached
         // through it.
         Companion = new PreferenceKeys.Keys.Companion((DefaultConstructorMarker)null);
         firstTimeKey = "first_time";
         shareAppKey = "share_app";
      }

      public static final String getFirstTimeKey() {
         return firstTimeKey;
      }

      public static final String getShareAppKey() {
         return shareAppKey;
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }

         public final String getFirstTimeKey() {
            return PreferenceKeys.Keys.getFirstTimeKey();
         }

         public final String getShareAppKey() {
            return PreferenceKeys.Keys.getShareAppKey();
         }
      }
   }
}
