package evroza.com.br.bancodehoras.feature.settings.presentation.ui;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import app.collections.i;
import app.collections.k;

import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel;

import org.a.b.b.b.a.b_2;

/**
 * Holds everything needed to resolve TimelineViewModel; nothing is resolved in the constructor.
 * SettingsBottomSheet passes null for both the extras producer and the inlined-parameters
 * producer.
 */
public final class TimelineViewModelLazy extends i implements b.f.a.a_2 {
   final DialogFragment $this_viewModel;
   final org.a.c.i.a_2 $parameters;
   final b.f.a.a_2 $extrasProducer;
   final b.f.a.a_2 $parameters$inlined;
   final b.f.a.a_2 $ownerProducer;

   @Override
   public Object a() {
      return (ViewModel)this.createViewModel();
   }

   public final ViewModel createViewModel() {
      DialogFragment fragment = this.$this_viewModel;
      org.a.c.i.a_2 parameters = this.$parameters;
      b.f.a.a_2 extrasProducer = this.$extrasProducer;
      b.f.a.a_2 ownerProducer = this.$ownerProducer;
      b.f.a.a_2 inlinedParameters = this.$parameters$inlined;
      return b_2.a(fragment, parameters, extrasProducer, ownerProducer, k.a(TimelineViewModel.class), inlinedParameters);
   }

   /**
    * The fourth argument becomes $ownerProducer and the fifth $parameters$inlined, matching the
    * order of the resolving call.
    */
   public TimelineViewModelLazy(DialogFragment $receiver, org.a.c.i.a_2 parameters, b.f.a.a_2 extrasProducer, b.f.a.a_2 ownerProducer, b.f.a.a_2 inlinedParameters) {
      super(0);
      this.$this_viewModel = $receiver;
      this.$parameters = parameters;
      this.$extrasProducer = extrasProducer;
      this.$ownerProducer = ownerProducer;
      this.$parameters$inlined = inlinedParameters;
   }
}
