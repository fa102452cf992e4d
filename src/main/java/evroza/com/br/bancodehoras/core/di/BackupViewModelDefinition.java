/*
 * Gives Koin a stateless function that assembles a BackupViewModel. Each call looks up ten
 * collaborators one after another from the scope, each by its class alone. It then adds the
 * Android Application and passes all eleven to the constructor in the order the constructor
 * declares them. Nothing is cached here, so whether the use cases are created again on each call
 * depends on how each one is declared in the module.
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
 * parameters argument is not read beyond the null check.
 */
final class BackupViewModelDefinition extends Lambda<BackupViewModel>
      implements Function2<Scope, DefinitionParameters, BackupViewModel> {
   /**
    * A shared instance is built in the static initializer. The class has no fields, so one object
    * serves every lookup.
    */
   public static final BackupViewModelDefinition INSTANCE;

   @Override
   public final BackupViewModel invoke(Scope scope, DefinitionParameters parameters) {
      // Both arguments must be non-null. Kotlin's intrinsic check throws with the given name, so a
      // null fails before any lookup happens.
      Intrinsics.checkParameterIsNotNull(scope, "$receiver");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      // The same null qualifier and null parameter factory are reused for every lookup below. So
      // each one resolves the type's unnamed definition with no injection parameters.
      Qualifier qualifier = null;
      Function0 parametersFactory = null;
      // Lookups run in this order. If a type has no definition, Koin throws at that line and the
      // later types are never resolved.
      Object sendRemoteBackUpAppointmentsUseCase = scope.get(Reflection.getOrCreateKotlinClass(SendRemoteBackUpAppointmentsUseCase.class), qualifier, parametersFactory);
      Object sendRemoteBackUpAmountsUseCase = scope.get(Reflection.getOrCreateKotlinClass(SendRemoteBackUpAmountsUseCase.class), qualifier, parametersFactory);
      Object getRemoteBackupUseCase = scope.get(Reflection.getOrCreateKotlinClass(GetRemoteBackupUseCase.class), qualifier, parametersFactory);
      Object userHasBackupUseCase = scope.get(Reflection.getOrCreateKotlinClass(UserHasBackupUseCase.class), qualifier, parametersFactory);
      Object consumeBackUpUseCase = scope.get(Reflection.getOrCreateKotlinClass(ConsumeBackUpUseCase.class), qualifier, parametersFactory);
      // The variable name is shorter than the class, but it holds the
      // AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase instance.
      Object addRewardsQuantityUseCase = scope.get(Reflection.getOrCreateKotlinClass(AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase.class), qualifier, parametersFactory);
      Object addBackupUseCase = scope.get(Reflection.getOrCreateKotlinClass(AddBackupUseCase.class), qualifier, parametersFactory);
      Object backUpCountUseCase = scope.get(Reflection.getOrCreateKotlinClass(BackUpCountUseCase.class), qualifier, parametersFactory);
      Object getQuantityBackUpUseCase = scope.get(Reflection.getOrCreateKotlinClass(GetQuantityBackUpUseCase.class), qualifier, parametersFactory);
      Object crashReporter = scope.get(Reflection.getOrCreateKotlinClass(CrashReporter.class), qualifier, parametersFactory);
      Application application = ModuleExtKt.androidApplication(scope);
      // The casts only narrow the Object results. Adding or reordering a constructor parameter in
      // BackupViewModel means updating both the lookups above and this argument list.
      return new BackupViewModel((SendRemoteBackUpAppointmentsUseCase)sendRemoteBackUpAppointmentsUseCase, (SendRemoteBackUpAmountsUseCase)sendRemoteBackUpAmountsUseCase, (GetRemoteBackupUseCase)getRemoteBackupUseCase, (UserHasBackupUseCase)userHasBackupUseCase, (ConsumeBackUpUseCase)consumeBackUpUseCase, (AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase)addRewardsQuantityUseCase, (AddBackupUseCase)addBackupUseCase, (BackUpCountUseCase)backUpCountUseCase, (GetQuantityBackUpUseCase)getQuantityBackUpUseCase, (CrashReporter)crashReporter, application);
   }

   static {
      INSTANCE = new BackupViewModelDefinition();
   }

   BackupViewModelDefinition() {
      super(2);
   }
}
