/*
 * Produces, only when invoked, the Koin ViewModelOwner that SettingsBottomSheet hands to
 * SettingsViewModelLazy. This makes the settings view model live in the dialog fragment's own
 * store, not the activity's. Nothing is read from the fragment until invoke runs, so building this
 * object during the fragment's construction is harmless.
 */
package evroza.com.br.bancodehoras.feature.settings.presentation.ui;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Passes the fragment itself as both the store owner and the
 * saved-state owner.
 */
public final class FragmentViewModelLazy extends Lambda implements Function0 {
   final DialogFragment $this_fragment;

   @Override
   public Object invoke() {
      return this.createViewModel();
   }

   public final ViewModelOwner createViewModel() {
      ViewModelOwner.Companion owners = ViewModelOwner.Companion;
      ViewModelStoreOwner storeOwner = this.$this_fragment;
      return owners.from(storeOwner, this.$this_fragment);
   }

   public FragmentViewModelLazy(DialogFragment fragment) {
      super(0);
      this.$this_fragment = fragment;
   }
}
