/*
 * Gives Koin a stateless function that builds an EditAppointmentViewModel. It uses the
 * Application, a TimelineRepository found in the scope, and a Boolean flag the caller passes as
 * its first definition parameter.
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
import evroza.com.br.bancodehoras.feature.appointmentedit.EditAppointmentViewModel;

/**
 * Unlike the other definitions here, this one reads its parameters. A lookup made without them
 * cannot build the view model.
 */
final class EditAppointmentViewModelDefinition extends Lambda<EditAppointmentViewModel>
      implements Function2<Scope, DefinitionParameters, EditAppointmentViewModel> {
   public static final EditAppointmentViewModelDefinition INSTANCE;

   @Override
   public final EditAppointmentViewModel invoke(Scope scope, DefinitionParameters parameters) {
      Intrinsics.checkParameterIsNotNull(scope, "$receiver");
      // The name string is used only in the exception message when the parameters object is null.
      Intrinsics.checkParameterIsNotNull(parameters, "<name for destructuring parameter 0>");
      // The first definition parameter tells whether an existing appointment is edited
      boolean isEditMode = (Boolean)parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class));
      Application app = ModuleExtKt.androidApplication(scope);
      Qualifier qualifier = null;
      Function0 parametersFactory = null;
      Object timelineRepository = scope.get(Reflection.getOrCreateKotlinClass(TimelineRepository.class), qualifier, parametersFactory);
      return new EditAppointmentViewModel(app, (TimelineRepository)timelineRepository, isEditMode);
   }

   static {
      INSTANCE = new EditAppointmentViewModelDefinition();
   }

   EditAppointmentViewModelDefinition() {
      super(2);
   }
}
