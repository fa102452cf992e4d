package evroza.com.br.bancodehoras.feature.settings.presentation.ui;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.collections.i;

/**
 * Despite its field name, this passes the fragment itself as both the store owner and the
 * saved-state owner.
 */
public final class FragmentViewModelLazy extends i implements b.f.a.a_2 {
   final DialogFragment $this_activityViewModels;

   @Override
   public Object a() {
      return this.createViewModel();
   }

   public final org.a.b.b.a_2 createViewModel() {
      org.a.b.b.a_2.a_3 owners = org.a.b.b.a_2.a;
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)this.$this_activityViewModels;
      return owners.a(storeOwner, (androidx.savedstate.SavedStateRegistryOwner)this.$this_activityViewModels);
   }

   public FragmentViewModelLazy(DialogFragment $receiver) {
      super(0);
      this.$this_activityViewModels = $receiver;
   }
}
