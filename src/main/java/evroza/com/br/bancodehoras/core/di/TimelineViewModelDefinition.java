package evroza.com.br.bancodehoras.core.di;

import b.f.a.m;
import app.collections.h;
import app.collections.i;
import app.collections.k;

import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.RemoveAmountUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.RemoveAppointmentUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.SuggestBackupIsNeededUseCase;
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel;

/**
 * Builds a TimelineViewModel from four dependencies resolved from the scope; the parameters
 * argument is not read beyond the h.c call.
 */
final class TimelineViewModelDefinition extends i<TimelineViewModel>
      implements m<org.a.c.k.b_2, org.a.c.h.a_2, TimelineViewModel> {
   public static final TimelineViewModelDefinition INSTANCE;

   @Override
   public final TimelineViewModel a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
      h.c(scope, "$receiver");
      h.c(parameters, "it");
      org.a.c.i.a_2 qualifier = (org.a.c.i.a_2)null;
      b.f.a.a_2 parametersFactory = (b.f.a.a_2)null;
      // Each lookup is by class with a null qualifier; the casts below throw ClassCastException if
      // a lookup returns another type.
      Object timelineRepository = scope.b(k.a(TimelineRepository.class), qualifier, parametersFactory);
      Object backupRepository = scope.b(k.a(RemoveAppointmentUseCase.class), qualifier, parametersFactory);
      Object backupScheduler = scope.b(k.a(RemoveAmountUseCase.class), qualifier, parametersFactory);
      Object suggestBackupIsNeededUseCase = scope.b(k.a(SuggestBackupIsNeededUseCase.class), qualifier, parametersFactory);
      return new TimelineViewModel((TimelineRepository)timelineRepository, (RemoveAppointmentUseCase)backupRepository, (RemoveAmountUseCase)backupScheduler, (SuggestBackupIsNeededUseCase)suggestBackupIsNeededUseCase);
   }

   static {
      TimelineViewModelDefinition instance = new TimelineViewModelDefinition();
      INSTANCE = instance;
   }

   TimelineViewModelDefinition() {
      super(2);
   }
}
