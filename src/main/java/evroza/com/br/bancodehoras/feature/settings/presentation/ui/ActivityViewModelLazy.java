package evroza.com.br.bancodehoras.feature.settings.presentation.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Uses the object returned by requireActivity() as both the store owner and the saved-state owner, not the
 * fragment itself.
 */
public final class ActivityViewModelLazy extends Lambda implements Function0 {
   final DialogFragment $this_activityViewModel;

   @Override
   public Object invoke() {
      return this.createViewModel();
   }

   /**
    * The check on the requireActivity() result runs before it is used as an owner.
    */
   public final ViewModelOwner createViewModel() {
      ViewModelOwner.Companion owners = ViewModelOwner.Companion;
      FragmentActivity activity = this.$this_activityViewModel.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      return owners.from(activity, this.$this_activityViewModel.requireActivity());
   }

   public ActivityViewModelLazy(DialogFragment fragment) {
      super(0);
      this.$this_activityViewModel = fragment;
   }
}
