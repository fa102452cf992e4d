package evroza.com.br.bancodehoras.feature.settings.presentation.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.h;
import app.collections.i;

/**
 * Uses the object returned by requireActivity() as both the store owner and the saved-state owner, not the
 * fragment itself.
 */
public final class ActivityViewModelLazy extends i implements b.f.a.a_2 {
   final DialogFragment $this_activityViewModel;

   @Override
   public Object a() {
      return this.createViewModel();
   }

   /**
    * The check on the requireActivity() result runs before it is used as an owner.
    */
   public final org.a.b.b.a_2 createViewModel() {
      org.a.b.b.a_2.a_3 owners = org.a.b.b.a_2.a;
      FragmentActivity activity = this.$this_activityViewModel.requireActivity();
      h.b(activity, "requireActivity()");
      return owners.a((ViewModelStoreOwner)activity, (androidx.savedstate.SavedStateRegistryOwner)this.$this_activityViewModel.requireActivity());
   }

   public ActivityViewModelLazy(DialogFragment $receiver) {
      super(0);
      this.$this_activityViewModel = $receiver;
   }
}
