package evroza.com.br.bancodehoras.feature.settings.presentation.ui;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Holds everything needed to resolve TimelineViewModel; nothing is resolved in the constructor.
 * SettingsBottomSheet passes null for both the extras producer and the inlined-parameters
 * producer.
 */
public final class TimelineViewModelLazy extends Lambda implements Function0 {
   final DialogFragment $this_viewModel;
   final Qualifier $parameters;
   final Function0 $extrasProducer;
   final Function0 $parameters$inlined;
   final Function0 $ownerProducer;

   @Override
   public Object invoke() {
      return (ViewModel)this.createViewModel();
   }

   public final ViewModel createViewModel() {
      DialogFragment fragment = this.$this_viewModel;
      Qualifier parameters = this.$parameters;
      Function0 extrasProducer = this.$extrasProducer;
      Function0 ownerProducer = this.$ownerProducer;
      Function0 inlinedParameters = this.$parameters$inlined;
      return FragmentExtKt.getViewModel(fragment, parameters, extrasProducer, ownerProducer, Reflection.getOrCreateKotlinClass(TimelineViewModel.class), inlinedParameters);
   }

   /**
    * The fourth argument becomes $ownerProducer and the fifth $parameters$inlined, matching the
    * order of the resolving call.
    */
   public TimelineViewModelLazy(DialogFragment $receiver, Qualifier parameters, Function0 extrasProducer, Function0 ownerProducer, Function0 inlinedParameters) {
      super(0);
      this.$this_viewModel = $receiver;
      this.$parameters = parameters;
      this.$extrasProducer = extrasProducer;
      this.$ownerProducer = ownerProducer;
      this.$parameters$inlined = inlinedParameters;
   }
}
