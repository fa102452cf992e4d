package evroza.com.br.bancodehoras.core.di;

import b.f.a.m;
import app.collections.h;
import app.collections.i;
import app.collections.k;

import evroza.com.br.bancodehoras.core.user.domain.GetUserLoggedUseCase;
import evroza.com.br.bancodehoras.feature.settings.reminder.alarm.ReminderAlarmManager;
import evroza.com.br.bancodehoras.feature.settings.presentation.viewmodel.SettingsViewModel;

/**
 * Builds a SettingsViewModel from two scope lookups; the parameters argument is not read beyond
 * the h.c call.
 */
final class SettingsViewModelDefinition extends i<SettingsViewModel>
      implements m<org.a.c.k.b_2, org.a.c.h.a_2, SettingsViewModel> {
   public static final SettingsViewModelDefinition INSTANCE;

   @Override
   public final SettingsViewModel a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
      h.c(scope, "$receiver");
      h.c(parameters, "it");
      org.a.c.i.a_2 qualifier = (org.a.c.i.a_2)null;
      b.f.a.a_2 parametersFactory = (b.f.a.a_2)null;
      Object getUserLoggedUseCase = scope.b(k.a(GetUserLoggedUseCase.class), qualifier, parametersFactory);
      Object reminderAlarmManager = scope.b(k.a(ReminderAlarmManager.class), qualifier, parametersFactory);
      // The constructor takes ReminderAlarmManager first and GetUserLoggedUseCase second, the
      // reverse of the lookup order above.
      return new SettingsViewModel((ReminderAlarmManager)reminderAlarmManager, (GetUserLoggedUseCase)getUserLoggedUseCase);
   }

   static {
      SettingsViewModelDefinition instance = new SettingsViewModelDefinition();
      INSTANCE = instance;
   }

   SettingsViewModelDefinition() {
      super(2);
   }
}
