/*
 * Base for UI states; Idle, a single shared instance with no data, is its one nested subclass.
 */
package evroza.com.br.bancodehoras.feature.home.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState {
   private UiState() {
   }

   public UiState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Idle extends UiState {
      public static final UiState.Idle Instance = new UiState.Idle();

      private Idle() {
         super((DefaultConstructorMarker)null);
      }
   }
}
