package evroza.com.br.bancodehoras.feature.settings.presentation.ui;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel;

/**
 * Holds everything needed to resolve TimelineViewModel; nothing is resolved in the constructor.
 * SettingsBottomSheet passes null for both the extras producer and the parameters producer.
 */
public final class TimelineViewModelLazy extends Lambda implements Function0 {
   final DialogFragment $this_viewModel;
   final Qualifier $qualifier;
   final Function0 $extrasProducer;
   final Function0 $parameters;
   final Function0 $ownerProducer;

   @Override
   public Object invoke() {
      return this.createViewModel();
   }

   public final ViewModel createViewModel() {
      DialogFragment fragment = this.$this_viewModel;
      Qualifier qualifier = this.$qualifier;
      Function0 extrasProducer = this.$extrasProducer;
      Function0 ownerProducer = this.$ownerProducer;
      Function0 parameters = this.$parameters;
      return FragmentExtKt.getViewModel(fragment, qualifier, extrasProducer, ownerProducer, Reflection.getOrCreateKotlinClass(TimelineViewModel.class), parameters);
   }

   /**
    * The fourth argument becomes $ownerProducer and the fifth $parameters, matching the
    * order of the resolving call.
    */
   public TimelineViewModelLazy(DialogFragment fragment, Qualifier qualifier, Function0 extrasProducer, Function0 ownerProducer, Function0 parameters) {
      super(0);
      this.$this_viewModel = fragment;
      this.$qualifier = qualifier;
      this.$extrasProducer = extrasProducer;
      this.$ownerProducer = ownerProducer;
      this.$parameters = parameters;
   }
}
