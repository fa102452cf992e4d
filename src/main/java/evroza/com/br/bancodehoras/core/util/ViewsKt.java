package evroza.com.br.bancodehoras.core.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.collections.h;

public final class ViewsKt {
   public static final View inflateView(ViewGroup parent, int resId) {
      h.c(parent, "$this$inflateViewToViewHolder");
      // Passing the parent supplies layout params, and false leaves attaching to the caller.
      View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
      h.a(view, "LayoutInflater\n         …flate(resId, this, false)");
      return view;
   }
}
