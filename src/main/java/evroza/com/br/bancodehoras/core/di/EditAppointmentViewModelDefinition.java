package evroza.com.br.bancodehoras.core.di;

import android.app.Application;

import b.f.a.m;
import app.collections.h;
import app.collections.i;
import app.collections.k;

import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository;
import evroza.com.br.bancodehoras.feature.appointmentedit.EditAppointmentViewModel;

/**
 * Unlike the other definitions, this one needs a value from the caller: a request without a
 * Boolean at parameter index 0 cannot build it.
 */
final class EditAppointmentViewModelDefinition extends i<EditAppointmentViewModel>
      implements m<org.a.c.k.b_2, org.a.c.h.a_2, EditAppointmentViewModel> {
   public static final EditAppointmentViewModelDefinition INSTANCE;

   @Override
   public final EditAppointmentViewModel a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
      h.c(scope, "$receiver");
      // Unboxing the value at index 0 throws NullPointerException when it is null.
      h.c(parameters, "<name for destructuring parameter 0>");
      // The first definition parameter tells whether an existing appointment is edited
      boolean isEditMode = (Boolean)parameters.a(0, k.a(Boolean.class));
      Application app = org.a.a.b.b.b_2.a(scope);
      org.a.c.i.a_2 qualifier = (org.a.c.i.a_2)null;
      b.f.a.a_2 parametersFactory = (b.f.a.a_2)null;
      Object timelineRepository = scope.b(k.a(TimelineRepository.class), qualifier, parametersFactory);
      return new EditAppointmentViewModel(app, (TimelineRepository)timelineRepository, isEditMode);
   }

   static {
      EditAppointmentViewModelDefinition instance = new EditAppointmentViewModelDefinition();
      INSTANCE = instance;
   }

   EditAppointmentViewModelDefinition() {
      super(2);
   }
}
