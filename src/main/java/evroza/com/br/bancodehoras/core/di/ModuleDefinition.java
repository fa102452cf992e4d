package evroza.com.br.bancodehoras.core.di;

import b.f.a.m;
import app.collections.h;
import app.collections.i;
import app.collections.k;
import b.x;

import java.util.List;

import evroza.com.br.bancodehoras.core.logging.CrashReporter;
import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository;
import evroza.com.br.bancodehoras.core.user.domain.GetUserLoggedUseCase;
import evroza.com.br.bancodehoras.core.user.data.UserProvider;
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.AddBackupUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.BackUpCountUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.ConsumeBackUpUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.GetQuantityBackUpUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.GetRemoteBackupUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.RegisterQuantityBackUpUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.RemoveAmountUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.RemoveAppointmentUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.SendRemoteBackUpAmountsUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.SendRemoteBackUpAppointmentsUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.SuggestBackupIsNeededUseCase;
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.UserHasBackupUseCase;

import evroza.com.br.bancodehoras.feature.amount.viewmodel.AmountViewModel;
import evroza.com.br.bancodehoras.feature.appointmentedit.EditAppointmentViewModel;
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.BackupViewModel;
import evroza.com.br.bancodehoras.feature.settings.presentation.viewmodel.SettingsViewModel;
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel;

import org.a.c.c.e;
import org.a.c.c.f;

/**
 * Supplies this module's definitions through a(). It keeps no fields, so the shared DEFINITION
 * instance carries no state from one call to the next.
 * Two instances: DEFINITION (AppModule) fills its module with the use cases, INSTANCE
 * (CoreModule) with the view models; a() tells them apart by identity.
 */
final class ModuleDefinition extends i implements b.f.a.b_2 {
    public static final ModuleDefinition DEFINITION = new ModuleDefinition();
    /**
     * Singleton callback that CoreModule passes in to fill its module with the view model entries
     * below.
     */
    public static final ModuleDefinition INSTANCE;

    ModuleDefinition() {
        super(1);
    }

    // Registers every use case of this module as a factory definition without qualifier.
    public final void define(org.a.c.g.a_2 module) {
h.c(module, "$receiver");
// All dependency lookups sit inside the lambda. They run only when the factory is invoked, not
// while define runs, so registration order need not follow dependency order.
m<org.a.c.k.b_2, org.a.c.h.a_2, GetUserLoggedUseCase> getUserLoggedFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, GetUserLoggedUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
// A null qualifier and null default parameters mean every lookup in these factories asks for the
// unqualified binding of the requested class.
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
// define never registers UserProvider, so the scope has to offer a binding for it from another
// module.
UserProvider userProvider = (UserProvider) scope.b(k.a(UserProvider.class), qualifier, defaultParameters);
// Each invocation of this lambda constructs a new instance. No object is kept between calls.
return new GetUserLoggedUseCase(userProvider);};
// All thirteen definitions below share this one null qualifier. Two registrations of the same
// class here could not be told apart by qualifier.
org.a.c.i.a_2 definitionQualifier = (org.a.c.i.a_2) null;
f getUserLoggedOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 getUserLoggedDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 getUserLoggedModuleQualifier = module.a();
List getUserLoggedScopes = b.a.h.a();
// This bound class must be the same one the later factories request with
// GetUserLoggedUseCase.class, or their lookups will not reach this entry.
org.a.c.c.a_2 getUserLoggedDefinition = new org.a.c.c.a_2(getUserLoggedModuleQualifier, k.a(GetUserLoggedUseCase.class), definitionQualifier, getUserLoggedFactory, e.Factory,getUserLoggedScopes,getUserLoggedOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), getUserLoggedDefinition);
// Depends on the repository and on GetUserLoggedUseCase registered just above. Constructor
// arguments keep the repository first.
m<org.a.c.k.b_2, org.a.c.h.a_2, SendRemoteBackUpAppointmentsUseCase> sendAppointmentsFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, SendRemoteBackUpAppointmentsUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
BackUpRepository backUpRepository = (BackUpRepository) scope.b(k.a(BackUpRepository.class), qualifier, defaultParameters);
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.b(k.a(GetUserLoggedUseCase.class), qualifier, defaultParameters);
return new SendRemoteBackUpAppointmentsUseCase(backUpRepository, getUserLoggedUseCase);};
f sendAppointmentsOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 sendAppointmentsDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 sendAppointmentsModuleQualifier = module.a();
List sendAppointmentsScopes = b.a.h.a();
org.a.c.c.a_2 sendAppointmentsDefinition = new org.a.c.c.a_2(sendAppointmentsModuleQualifier, k.a(SendRemoteBackUpAppointmentsUseCase.class), definitionQualifier, sendAppointmentsFactory, e.Factory,sendAppointmentsScopes,sendAppointmentsOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), sendAppointmentsDefinition);
// Same dependencies and argument order as the appointments factory. If one constructor signature
// changes, check the other.
m<org.a.c.k.b_2, org.a.c.h.a_2, SendRemoteBackUpAmountsUseCase> sendAmountsFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, SendRemoteBackUpAmountsUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
BackUpRepository backUpRepository = (BackUpRepository) scope.b(k.a(BackUpRepository.class), qualifier, defaultParameters);
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.b(k.a(GetUserLoggedUseCase.class), qualifier, defaultParameters);
return new SendRemoteBackUpAmountsUseCase(backUpRepository, getUserLoggedUseCase);};
f sendAmountsOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 sendAmountsDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 sendAmountsModuleQualifier = module.a();
List sendAmountsScopes = b.a.h.a();
org.a.c.c.a_2 sendAmountsDefinition = new org.a.c.c.a_2(sendAmountsModuleQualifier, k.a(SendRemoteBackUpAmountsUseCase.class), definitionQualifier, sendAmountsFactory, e.Factory,sendAmountsScopes,sendAmountsOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), sendAmountsDefinition);
// Takes the same two dependencies in the same order as the two remote send use cases.
m<org.a.c.k.b_2, org.a.c.h.a_2, GetRemoteBackupUseCase> backupFileStoreFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, GetRemoteBackupUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
BackUpRepository backUpRepository = (BackUpRepository) scope.b(k.a(BackUpRepository.class), qualifier, defaultParameters);
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.b(k.a(GetUserLoggedUseCase.class), qualifier, defaultParameters);
return new GetRemoteBackupUseCase(backUpRepository, getUserLoggedUseCase);};
f backupFileStoreOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 backupFileStoreDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 backupFileStoreModuleQualifier = module.a();
List backupFileStoreScopes = b.a.h.a();
org.a.c.c.a_2 backupFileStoreDefinition = new org.a.c.c.a_2(backupFileStoreModuleQualifier, k.a(GetRemoteBackupUseCase.class), definitionQualifier, backupFileStoreFactory, e.Factory,backupFileStoreScopes,backupFileStoreOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), backupFileStoreDefinition);
// RemoveAppointmentUseCase built here is a use case; BackUpRepository looked up below is the
// repository it works on.
m<org.a.c.k.b_2, org.a.c.h.a_2, RemoveAppointmentUseCase> backupRepositoryFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, RemoveAppointmentUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
BackUpRepository backUpRepository = (BackUpRepository) scope.b(k.a(BackUpRepository.class), qualifier, defaultParameters);
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.b(k.a(GetUserLoggedUseCase.class), qualifier, defaultParameters);
// CrashReporter is not registered by define, so it too must be bound in the scope.
CrashReporter crashReporter = (CrashReporter) scope.b(k.a(CrashReporter.class), qualifier, defaultParameters);
return new RemoveAppointmentUseCase(backUpRepository, getUserLoggedUseCase, crashReporter);};
f backupRepositoryOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 backupRepositoryDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 backupRepositoryModuleQualifier = module.a();
List backupRepositoryScopes = b.a.h.a();
org.a.c.c.a_2 backupRepositoryDefinition = new org.a.c.c.a_2(backupRepositoryModuleQualifier, k.a(RemoveAppointmentUseCase.class), definitionQualifier, backupRepositoryFactory, e.Factory,backupRepositoryScopes,backupRepositoryOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), backupRepositoryDefinition);
// Takes the same three dependencies as RemoveAppointmentUseCase, in the same order.
m<org.a.c.k.b_2, org.a.c.h.a_2, RemoveAmountUseCase> backupSchedulerFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, RemoveAmountUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
BackUpRepository backUpRepository = (BackUpRepository) scope.b(k.a(BackUpRepository.class), qualifier, defaultParameters);
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.b(k.a(GetUserLoggedUseCase.class), qualifier, defaultParameters);
CrashReporter crashReporter = (CrashReporter) scope.b(k.a(CrashReporter.class), qualifier, defaultParameters);
return new RemoveAmountUseCase(backUpRepository, getUserLoggedUseCase, crashReporter);};
f backupSchedulerOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 backupSchedulerDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 backupSchedulerModuleQualifier = module.a();
List backupSchedulerScopes = b.a.h.a();
org.a.c.c.a_2 backupSchedulerDefinition = new org.a.c.c.a_2(backupSchedulerModuleQualifier, k.a(RemoveAmountUseCase.class), definitionQualifier, backupSchedulerFactory, e.Factory,backupSchedulerScopes,backupSchedulerOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), backupSchedulerDefinition);
// The argument order flips here: GetUserLoggedUseCase comes first and the repository second. The
// constructor call must follow that order.
m<org.a.c.k.b_2, org.a.c.h.a_2, UserHasBackupUseCase> userHasBackupFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, UserHasBackupUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.b(k.a(GetUserLoggedUseCase.class), qualifier, defaultParameters);
BackUpRepository backUpRepository = (BackUpRepository) scope.b(k.a(BackUpRepository.class), qualifier, defaultParameters);
return new UserHasBackupUseCase(getUserLoggedUseCase, backUpRepository);};
f userHasBackupOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 userHasBackupDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 userHasBackupModuleQualifier = module.a();
List userHasBackupScopes = b.a.h.a();
org.a.c.c.a_2 userHasBackupDefinition = new org.a.c.c.a_2(userHasBackupModuleQualifier, k.a(UserHasBackupUseCase.class), definitionQualifier, userHasBackupFactory, e.Factory,userHasBackupScopes,userHasBackupOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), userHasBackupDefinition);
// Needs GetQuantityBackUpUseCase and RegisterQuantityBackUpUseCase, which are registered further down. This works
// only because the lookups are deferred into the lambda.
m<org.a.c.k.b_2, org.a.c.h.a_2, ConsumeBackUpUseCase> consumeBackUpFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, ConsumeBackUpUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
GetQuantityBackUpUseCase getQuantityBackUpUseCase = (GetQuantityBackUpUseCase) scope.b(k.a(GetQuantityBackUpUseCase.class), qualifier, defaultParameters);
// Resolved through the scope rather than built with new, so the factory registered for
// RegisterQuantityBackUpUseCase decides how it is created.
RegisterQuantityBackUpUseCase backupUseCase = (RegisterQuantityBackUpUseCase) scope.b(k.a(RegisterQuantityBackUpUseCase.class), qualifier, defaultParameters);
return new ConsumeBackUpUseCase(getQuantityBackUpUseCase, backupUseCase);};
f consumeBackUpOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 consumeBackUpDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 consumeBackUpModuleQualifier = module.a();
List consumeBackUpScopes = b.a.h.a();
org.a.c.c.a_2 consumeBackUpDefinition = new org.a.c.c.a_2(consumeBackUpModuleQualifier, k.a(ConsumeBackUpUseCase.class), definitionQualifier, consumeBackUpFactory, e.Factory,consumeBackUpScopes,consumeBackUpOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), consumeBackUpDefinition);
// Like UserHasBackupUseCase, takes GetUserLoggedUseCase first and the repository second.
m<org.a.c.k.b_2, org.a.c.h.a_2, GetQuantityBackUpUseCase> getQuantityBackUpFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, GetQuantityBackUpUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.b(k.a(GetUserLoggedUseCase.class), qualifier, defaultParameters);
BackUpRepository backUpRepository = (BackUpRepository) scope.b(k.a(BackUpRepository.class), qualifier, defaultParameters);
return new GetQuantityBackUpUseCase(getUserLoggedUseCase, backUpRepository);};
f getQuantityBackUpOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 getQuantityBackUpDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 getQuantityBackUpModuleQualifier = module.a();
List getQuantityBackUpScopes = b.a.h.a();
org.a.c.c.a_2 getQuantityBackUpDefinition = new org.a.c.c.a_2(getQuantityBackUpModuleQualifier, k.a(GetQuantityBackUpUseCase.class), definitionQualifier, getQuantityBackUpFactory, e.Factory,getQuantityBackUpScopes,getQuantityBackUpOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), getQuantityBackUpDefinition);
// Same dependency pair and order as GetQuantityBackUpUseCase. Several factories in this module
// request this binding.
m<org.a.c.k.b_2, org.a.c.h.a_2, RegisterQuantityBackUpUseCase> backupUseCaseFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, RegisterQuantityBackUpUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.b(k.a(GetUserLoggedUseCase.class), qualifier, defaultParameters);
BackUpRepository backUpRepository = (BackUpRepository) scope.b(k.a(BackUpRepository.class), qualifier, defaultParameters);
return new RegisterQuantityBackUpUseCase(getUserLoggedUseCase, backUpRepository);};
f backupUseCaseOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 backupUseCaseDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 backupUseCaseModuleQualifier = module.a();
List backupUseCaseScopes = b.a.h.a();
org.a.c.c.a_2 backupUseCaseDefinition = new org.a.c.c.a_2(backupUseCaseModuleQualifier, k.a(RegisterQuantityBackUpUseCase.class), definitionQualifier, backupUseCaseFactory, e.Factory,backupUseCaseScopes,backupUseCaseOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), backupUseCaseDefinition);
// Combines two use cases from this module with the repository, passed in that order.
m<org.a.c.k.b_2, org.a.c.h.a_2, AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase> addRewardsFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
GetQuantityBackUpUseCase getQuantityBackUpUseCase = (GetQuantityBackUpUseCase) scope.b(k.a(GetQuantityBackUpUseCase.class), qualifier, defaultParameters);
RegisterQuantityBackUpUseCase backupUseCase = (RegisterQuantityBackUpUseCase) scope.b(k.a(RegisterQuantityBackUpUseCase.class), qualifier, defaultParameters);
BackUpRepository backUpRepository = (BackUpRepository) scope.b(k.a(BackUpRepository.class), qualifier, defaultParameters);
return new AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase(getQuantityBackUpUseCase, backupUseCase, backUpRepository);};
f addRewardsOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 addRewardsDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 addRewardsModuleQualifier = module.a();
List addRewardsScopes = b.a.h.a();
org.a.c.c.a_2 addRewardsDefinition = new org.a.c.c.a_2(addRewardsModuleQualifier, k.a(AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase.class), definitionQualifier, addRewardsFactory, e.Factory,addRewardsScopes,addRewardsOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), addRewardsDefinition);
// Needs only the repository, so it does not depend on any other definition in this module.
m<org.a.c.k.b_2, org.a.c.h.a_2, BackUpCountUseCase> backUpCountFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, BackUpCountUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
BackUpRepository backUpRepository = (BackUpRepository) scope.b(k.a(BackUpRepository.class), qualifier, defaultParameters);
return new BackUpCountUseCase(backUpRepository);};
f backUpCountOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 backUpCountDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 backUpCountModuleQualifier = module.a();
List backUpCountScopes = b.a.h.a();
org.a.c.c.a_2 backUpCountDefinition = new org.a.c.c.a_2(backUpCountModuleQualifier, k.a(BackUpCountUseCase.class), definitionQualifier, backUpCountFactory, e.Factory,backUpCountScopes,backUpCountOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), backUpCountDefinition);
// Same dependencies and order as ConsumeBackUpUseCase. Both resolve the quantity and backup use
// cases through the scope.
m<org.a.c.k.b_2, org.a.c.h.a_2, AddBackupUseCase> addBackupFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, AddBackupUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
GetQuantityBackUpUseCase getQuantityBackUpUseCase = (GetQuantityBackUpUseCase) scope.b(k.a(GetQuantityBackUpUseCase.class), qualifier, defaultParameters);
RegisterQuantityBackUpUseCase backupUseCase = (RegisterQuantityBackUpUseCase) scope.b(k.a(RegisterQuantityBackUpUseCase.class), qualifier, defaultParameters);
return new AddBackupUseCase(getQuantityBackUpUseCase, backupUseCase);};
f addBackupOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 addBackupDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 addBackupModuleQualifier = module.a();
List addBackupScopes = b.a.h.a();
org.a.c.c.a_2 addBackupDefinition = new org.a.c.c.a_2(addBackupModuleQualifier, k.a(AddBackupUseCase.class), definitionQualifier, addBackupFactory, e.Factory,addBackupScopes,addBackupOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), addBackupDefinition);
// Depends only on TimelineRepository, which define does not register. The scope must already
// provide it.
m<org.a.c.k.b_2, org.a.c.h.a_2, SuggestBackupIsNeededUseCase> suggestBackupFactory = (m<org.a.c.k.b_2, org.a.c.h.a_2, SuggestBackupIsNeededUseCase>) (scope, it) -> {
h.c(scope, "$receiver");
h.c(it, "it");
org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
b.f.a.a_2 defaultParameters = (b.f.a.a_2) null;
TimelineRepository timelineRepository = (TimelineRepository) scope.b(k.a(TimelineRepository.class), qualifier, defaultParameters);
return new SuggestBackupIsNeededUseCase(timelineRepository);};
f suggestBackupOptions = org.a.c.g.a_2.a(module, false, false,2, null);
org.a.c.c.d_2 suggestBackupDefinitions = org.a.c.c.d_2.a;
org.a.c.i.a_2 suggestBackupModuleQualifier = module.a();
List suggestBackupScopes = b.a.h.a();
org.a.c.c.a_2 suggestBackupDefinition = new org.a.c.c.a_2(suggestBackupModuleQualifier, k.a(SuggestBackupIsNeededUseCase.class), definitionQualifier, suggestBackupFactory, e.Factory,suggestBackupScopes,suggestBackupOptions,null,128,null);
org.a.c.g.b_2.a(module.d(), suggestBackupDefinition);
}

    /**
     * Entry point for whoever invokes this definition. It forwards to define with the same module
     * object.
     * For INSTANCE it forwards to defineModule instead.
     */
    @Override
    public Object a(Object p1) {
        if (this == INSTANCE) {
            Object module = p1;
            // The argument is cast without a check, so anything other than an org.a.c.g.a_2 throws
            // ClassCastException here.
            this.defineModule((org.a.c.g.a_2)module);
            return x.a;
        }
        // The cast throws ClassCastException if the argument is any other type.
        define((org.a.c.g.a_2) p1);
        return x.a;
    }

   // Registers every view model of the module as a factory definition
   public final void defineModule(org.a.c.g.a_2 module) {
      h.c(module, "$receiver");
      m timelineDefinition = (m)TimelineViewModelDefinition.INSTANCE;
      // This one null qualifier is passed for all five view models, so each entry differs only by
      // class and definition.
      org.a.c.i.a_2 qualifier = (org.a.c.i.a_2)null;
      f timelineOptions = org.a.c.g.a_2.a(module, false, false, 2, (Object)null);
      org.a.c.c.d_2 timelineDefinitions = org.a.c.c.d_2.a;
      org.a.c.i.a_2 timelineScopeName = module.a();
      List timelineSecondaryTypes = b.a.h.a();
      // Every entry gets the module's scope name, a fresh options object, an empty secondary-type
      // list and e.Factory.
      org.a.c.c.a_2 timelineBean = new org.a.c.c.a_2<>(timelineScopeName, k.a(TimelineViewModel.class), qualifier, timelineDefinition, e.Factory, timelineSecondaryTypes, timelineOptions, null, 128, (Object)null);
      // Each entry is handed to module.d() first and then to org.a.b.b.a.a_2.a; the other four
      // blocks keep the same order.
      org.a.c.g.b_2.a(module.d(), timelineBean);
      org.a.b.b.a.a_2.a(timelineBean);
      // To add a view model, copy one block: new options, the class given to k.a, its definition
      // INSTANCE, then both registration calls.
      m backupDefinition = (m)BackupViewModelDefinition.INSTANCE;
      f backupOptions = org.a.c.g.a_2.a(module, false, false, 2, (Object)null);
      org.a.c.c.d_2 backupDefinitions = org.a.c.c.d_2.a;
      org.a.c.i.a_2 backupScopeName = module.a();
      List backupSecondaryTypes = b.a.h.a();
      org.a.c.c.a_2 backupBean = new org.a.c.c.a_2<>(backupScopeName, k.a(BackupViewModel.class), qualifier, backupDefinition, e.Factory, backupSecondaryTypes, backupOptions, null, 128, (Object)null);
      org.a.c.g.b_2.a(module.d(), backupBean);
      org.a.b.b.a.a_2.a(backupBean);
      m settingsDefinition = (m)SettingsViewModelDefinition.INSTANCE;
      f settingsOptions = org.a.c.g.a_2.a(module, false, false, 2, (Object)null);
      org.a.c.c.d_2 settingsDefinitions = org.a.c.c.d_2.a;
      org.a.c.i.a_2 settingsScopeName = module.a();
      List settingsSecondaryTypes = b.a.h.a();
      org.a.c.c.a_2 settingsBean = new org.a.c.c.a_2<>(settingsScopeName, k.a(SettingsViewModel.class), qualifier, settingsDefinition, e.Factory, settingsSecondaryTypes, settingsOptions, null, 128, (Object)null);
      org.a.c.g.b_2.a(module.d(), settingsBean);
      org.a.b.b.a.a_2.a(settingsBean);
      m editAppointmentDefinition = (m)EditAppointmentViewModelDefinition.INSTANCE;
      f editAppointmentOptions = org.a.c.g.a_2.a(module, false, false, 2, (Object)null);
      org.a.c.c.d_2 editAppointmentDefinitions = org.a.c.c.d_2.a;
      org.a.c.i.a_2 editAppointmentScopeName = module.a();
      List editAppointmentSecondaryTypes = b.a.h.a();
      org.a.c.c.a_2 editAppointmentBean = new org.a.c.c.a_2<>(editAppointmentScopeName, k.a(EditAppointmentViewModel.class), qualifier, editAppointmentDefinition, e.Factory, editAppointmentSecondaryTypes, editAppointmentOptions, null, 128, (Object)null);
      org.a.c.g.b_2.a(module.d(), editAppointmentBean);
      org.a.b.b.a.a_2.a(editAppointmentBean);
      m amountDefinition = (m)AmountViewModelDefinition.INSTANCE;
      f amountOptions = org.a.c.g.a_2.a(module, false, false, 2, (Object)null);
      org.a.c.c.d_2 amountDefinitions = org.a.c.c.d_2.a;
      org.a.c.i.a_2 amountScopeName = module.a();
      List amountSecondaryTypes = b.a.h.a();
      org.a.c.c.a_2 amountBean = new org.a.c.c.a_2<>(amountScopeName, k.a(AmountViewModel.class), qualifier, amountDefinition, e.Factory, amountSecondaryTypes, amountOptions, null, 128, (Object)null);
      org.a.c.g.b_2.a(module.d(), amountBean);
      org.a.b.b.a.a_2.a(amountBean);
   }

   static {
      // Created eagerly so INSTANCE is set before CoreModule reads it while initialising its own
      // static field.
      ModuleDefinition instance = new ModuleDefinition();
      INSTANCE = instance;
   }
}

