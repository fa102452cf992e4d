package evroza.com.br.bancodehoras.core.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentsKt {
   // Adds the dialog through its own transaction and commits it.
   public static final void safeShow(DialogFragment dialog, FragmentManager fragmentManager, String tag) {
      Intrinsics.checkParameterIsNotNull(dialog, "$this$safeShow");
      Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
      // A dialog already added under this tag is not added again, so a second quick tap opens no
      // second dialog.
      if(fragmentManager.findFragmentByTag(tag) != null) {
         return;
      }

      FragmentTransaction transaction = fragmentManager.beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
      transaction.add(dialog, tag);
      transaction.commitAllowingStateLoss();
   }
}
