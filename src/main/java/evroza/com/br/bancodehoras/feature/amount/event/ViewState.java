/*
 * Models view states as nested subclasses: Empty is one shared instance with no data, and Failure
 * carries a message that must be non-null. The subclasses reach the private constructor through
 * the public one that takes a marker, passing null for it.
 */
package evroza.com.br.bancodehoras.feature.amount.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewState {
   private ViewState() {
   }

   public ViewState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Empty extends ViewState {
      public static final ViewState.Empty Instance = new ViewState.Empty();

      private Empty() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Failure extends ViewState {
      private final String message;

      public Failure(String message) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.message = message;
      }

      public final String getMessage() {
         return this.message;
      }
   }
}
