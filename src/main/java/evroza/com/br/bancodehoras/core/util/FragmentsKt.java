package evroza.com.br.bancodehoras.core.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.collections.h;

public final class FragmentsKt {
   // Adds the dialog through its own transaction and commits it.
   public static final void safeShow(DialogFragment dialog, FragmentManager fragmentManager, String tag) {
      h.c(dialog, "$this$safeShow");
      h.c(fragmentManager, "fragmentManager");
      // Each call opens a fresh transaction, so two calls with one tag add two dialogs.
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      h.b(transaction, "beginTransaction()");
      transaction.add(dialog, tag);
      transaction.commitAllowingStateLoss();
   }
}
