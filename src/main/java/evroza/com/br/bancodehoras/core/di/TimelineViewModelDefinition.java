/*
 * Gives Koin a stateless function that builds a TimelineViewModel. Each call resolves a
 * TimelineRepository, a RemoveAppointmentUseCase, a RemoveAmountUseCase and a
 * SuggestBackupIsNeededUseCase from the scope by type alone. It then passes them to the
 * constructor in the same order they were fetched.
 */
package evroza.com.br.bancodehoras.core.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.RemoveAmountUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.RemoveAppointmentUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.SuggestBackupIsNeededUseCase;
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel;

/**
 * Builds a TimelineViewModel from four dependencies resolved from the scope; the parameters
 * argument is not read beyond the null check.
 */
final class TimelineViewModelDefinition extends Lambda<TimelineViewModel>
      implements Function2<Scope, DefinitionParameters, TimelineViewModel> {
   /**
    * A shared instance is set in the static initializer. The class has no fields, so one object
    * serves every call.
    */
   public static final TimelineViewModelDefinition INSTANCE;

   @Override
   public final TimelineViewModel invoke(Scope scope, DefinitionParameters parameters) {
      Intrinsics.checkParameterIsNotNull(scope, "$receiver");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      // A null qualifier and parameter factory mean each lookup takes the type's unnamed
      // definition and passes it no parameters. A type with no definition makes Koin throw before
      // the view model is built.
      Qualifier qualifier = null;
      Function0 parametersFactory = null;
      Object timelineRepository = scope.get(Reflection.getOrCreateKotlinClass(TimelineRepository.class), qualifier, parametersFactory);
      Object removeAppointmentUseCase = scope.get(Reflection.getOrCreateKotlinClass(RemoveAppointmentUseCase.class), qualifier, parametersFactory);
      Object removeAmountUseCase = scope.get(Reflection.getOrCreateKotlinClass(RemoveAmountUseCase.class), qualifier, parametersFactory);
      Object suggestBackupIsNeededUseCase = scope.get(Reflection.getOrCreateKotlinClass(SuggestBackupIsNeededUseCase.class), qualifier, parametersFactory);
      return new TimelineViewModel((TimelineRepository)timelineRepository, (RemoveAppointmentUseCase)removeAppointmentUseCase, (RemoveAmountUseCase)removeAmountUseCase, (SuggestBackupIsNeededUseCase)suggestBackupIsNeededUseCase);
   }

   static {
      INSTANCE = new TimelineViewModelDefinition();
   }

   TimelineViewModelDefinition() {
      // Arity 2 tells the Kotlin Lambda base class that invoke takes the scope and the parameters.
      super(2);
   }
}
