package evroza.com.br.bancodehoras.core.di;

import android.app.Application;

import b.f.a.m;
import app.collections.h;
import app.collections.i;
import app.collections.k;

import evroza.com.br.bancodehoras.core.logging.CrashReporter;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.AddBackupUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.GetRemoteBackupUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.BackUpCountUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.ConsumeBackUpUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.GetQuantityBackUpUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.SendRemoteBackUpAmountsUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.SendRemoteBackUpAppointmentsUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.UserHasBackupUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.BackupViewModel;

/**
 * Builds a BackupViewModel from ten dependencies resolved from the scope plus the Application; the
 * parameters argument is not read beyond the h.c call.
 */
final class BackupViewModelDefinition extends i<BackupViewModel>
      implements m<org.a.c.k.b_2, org.a.c.h.a_2, BackupViewModel> {
   public static final BackupViewModelDefinition INSTANCE;

   @Override
   public final BackupViewModel a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
      h.c(scope, "$receiver");
      h.c(parameters, "it");
      org.a.c.i.a_2 qualifier = (org.a.c.i.a_2)null;
      b.f.a.a_2 parametersFactory = (b.f.a.a_2)null;
      // Lookups follow the order of the constructor's parameters; a new dependency needs its own
      // lookup and a cast in the matching position of the call below.
      Object sendRemoteBackUpAppointmentsUseCase = scope.b(k.a(SendRemoteBackUpAppointmentsUseCase.class), qualifier, parametersFactory);
      Object sendRemoteBackUpAmountsUseCase = scope.b(k.a(SendRemoteBackUpAmountsUseCase.class), qualifier, parametersFactory);
      Object backupFileStore = scope.b(k.a(GetRemoteBackupUseCase.class), qualifier, parametersFactory);
      Object userHasBackupUseCase = scope.b(k.a(UserHasBackupUseCase.class), qualifier, parametersFactory);
      Object consumeBackUpUseCase = scope.b(k.a(ConsumeBackUpUseCase.class), qualifier, parametersFactory);
      Object addRewardsQuantityUseCase = scope.b(k.a(AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase.class), qualifier, parametersFactory);
      Object addBackupUseCase = scope.b(k.a(AddBackupUseCase.class), qualifier, parametersFactory);
      Object backUpCountUseCase = scope.b(k.a(BackUpCountUseCase.class), qualifier, parametersFactory);
      Object getQuantityBackUpUseCase = scope.b(k.a(GetQuantityBackUpUseCase.class), qualifier, parametersFactory);
      Object crashReporter = scope.b(k.a(CrashReporter.class), qualifier, parametersFactory);
      // The Application is obtained from the scope by a separate call rather than a class lookup,
      // and goes in as the last constructor argument.
      Application application = org.a.a.b.b.b_2.a(scope);
      // Every argument is cast to a different type, so a swapped argument fails to compile instead
      // of running with the wrong dependency.
      return new BackupViewModel((SendRemoteBackUpAppointmentsUseCase)sendRemoteBackUpAppointmentsUseCase, (SendRemoteBackUpAmountsUseCase)sendRemoteBackUpAmountsUseCase, (GetRemoteBackupUseCase)backupFileStore, (UserHasBackupUseCase)userHasBackupUseCase, (ConsumeBackUpUseCase)consumeBackUpUseCase, (AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase)addRewardsQuantityUseCase, (AddBackupUseCase)addBackupUseCase, (BackUpCountUseCase)backUpCountUseCase, (GetQuantityBackUpUseCase)getQuantityBackUpUseCase, (CrashReporter)crashReporter, application);
   }

   static {
      BackupViewModelDefinition instance = new BackupViewModelDefinition();
      INSTANCE = instance;
   }

   BackupViewModelDefinition() {
      super(2);
   }
}
