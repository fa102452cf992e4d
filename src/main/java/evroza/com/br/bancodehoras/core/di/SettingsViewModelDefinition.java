/*
 * Gives Koin a stateless function that builds a SettingsViewModel from a GetUserLoggedUseCase and
 * a ReminderAlarmManager. Both are resolved from the scope by type, without a qualifier or
 * parameters.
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

import evroza.com.br.bancodehoras.core.user.domain.GetUserLoggedUseCase;
import evroza.com.br.bancodehoras.feature.settings.reminder.alarm.ReminderAlarmManager;
import evroza.com.br.bancodehoras.feature.settings.presentation.viewmodel.SettingsViewModel;

/**
 * Builds a SettingsViewModel from two scope lookups; the parameters argument is not read beyond
 * the null check.
 */
final class SettingsViewModelDefinition extends Lambda<SettingsViewModel>
      implements Function2<Scope, DefinitionParameters, SettingsViewModel> {
   /**
    * One shared instance, created in the static initializer, serves every call because the
    * function keeps no state.
    */
   public static final SettingsViewModelDefinition INSTANCE;

   @Override
   public final SettingsViewModel invoke(Scope scope, DefinitionParameters parameters) {
      Intrinsics.checkParameterIsNotNull(scope, "$receiver");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      Qualifier qualifier = null;
      Function0 parametersFactory = null;
      // Resolution order differs from constructor order: the user use case is fetched first but
      // passed second. So a missing definition for it is reported before any problem with the
      // alarm manager.
      Object getUserLoggedUseCase = scope.get(Reflection.getOrCreateKotlinClass(GetUserLoggedUseCase.class), qualifier, parametersFactory);
      Object reminderAlarmManager = scope.get(Reflection.getOrCreateKotlinClass(ReminderAlarmManager.class), qualifier, parametersFactory);
      return new SettingsViewModel((ReminderAlarmManager)reminderAlarmManager, (GetUserLoggedUseCase)getUserLoggedUseCase);
   }

   static {
      INSTANCE = new SettingsViewModelDefinition();
   }

   SettingsViewModelDefinition() {
      super(2);
   }
}
