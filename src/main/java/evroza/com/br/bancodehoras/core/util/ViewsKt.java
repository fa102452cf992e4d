/*
 * Inflates a layout resource into a View sized for the given parent.
 */
package evroza.com.br.bancodehoras.core.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewsKt {
   public static final View inflateView(ViewGroup parent, int resId) {
      Intrinsics.checkParameterIsNotNull(parent, "$this$inflateViewToViewHolder");
      // Passing false for attachToRoot uses the parent only for layout parameters. The view is
      // returned unattached, and attaching it is left to the caller.
      View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater\n         …flate(resId, this, false)");
      return view;
   }
}
