/*
 * Supplies Koin with a stateless two-argument function that builds one AmountViewModel per call.
 * It pairs the Android Application taken from the scope with a TimelineRepository looked up in the
 * same scope.
 */
package evroza.com.br.bancodehoras.core.di;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository;
import evroza.com.br.bancodehoras.feature.amount.viewmodel.AmountViewModel;

/**
 * Builds an AmountViewModel from the Application and the TimelineRepository resolved from the
 * scope; the parameters argument is not read beyond the null check.
 */
final class AmountViewModelDefinition extends Lambda<AmountViewModel>
      implements Function2<Scope, DefinitionParameters, AmountViewModel> {
   /**
    * A single shared instance is created in the static initializer. The class keeps no fields, so
    * one object serves every call.
    */
   public static final AmountViewModelDefinition INSTANCE;

   @Override
   public final AmountViewModel invoke(Scope scope, DefinitionParameters parameters) {
      Intrinsics.checkParameterIsNotNull(scope, "$receiver");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      Application app = ModuleExtKt.androidApplication(scope);
      Qualifier qualifier = null;
      Function0 parametersFactory = null;
      // A null qualifier and a null parameter factory ask Koin for the unnamed TimelineRepository
      // definition with no injection parameters. Koin throws here if no such definition is
      // declared.
      Object paramTimelineRepository = scope.get(Reflection.getOrCreateKotlinClass(TimelineRepository.class), qualifier, parametersFactory);
      return new AmountViewModel(app, (TimelineRepository)paramTimelineRepository);
   }

   static {
      INSTANCE = new AmountViewModelDefinition();
   }

   AmountViewModelDefinition() {
      super(2);
   }
}
