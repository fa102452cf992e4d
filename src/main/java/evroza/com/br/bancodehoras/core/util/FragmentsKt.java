package evroza.com.br.bancodehoras.core.util;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.t;

import app.collections.h;

public final class FragmentsKt {
   // Adds the dialog through its own transaction and commits it.
   public static final void safeShow(androidx.fragment.app.d_2 dialog, FragmentManager fragmentManager, String tag) {
      h.c(dialog, "$this$safeShow");
      h.c(fragmentManager, "fragmentManager");
      // Each call opens a fresh transaction, so two calls with one tag add two dialogs.
      t transaction = fragmentManager.a();
      h.b(transaction, "beginTransaction()");
      transaction.a(dialog, tag);
      transaction.c();
   }
}
