package evroza.com.br.bancodehoras.feature.settings.presentation.ui;

import androidx.fragment.app.d_2;
import androidx.fragment.app.e;
import androidx.lifecycle.ap;

import app.collections.h;
import app.collections.i;

/**
 * Uses the object returned by y() as both the store owner and the saved-state owner, not the
 * fragment itself.
 */
public final class ActivityViewModelLazy extends i implements b.f.a.a_2 {
   final d_2 $this_activityViewModel;

   @Override
   public Object a() {
      return this.createViewModel();
   }

   /**
    * The check on the y() result runs before it is used as an owner.
    */
   public final org.a.b.b.a_2 createViewModel() {
      org.a.b.b.a_2.a_3 owners = org.a.b.b.a_2.a;
      e activity = this.$this_activityViewModel.y();
      h.b(activity, "requireActivity()");
      return owners.a((ap)activity, (androidx.savedstate.d_2)this.$this_activityViewModel.y());
   }

   public ActivityViewModelLazy(d_2 $receiver) {
      super(0);
      this.$this_activityViewModel = $receiver;
   }
}
