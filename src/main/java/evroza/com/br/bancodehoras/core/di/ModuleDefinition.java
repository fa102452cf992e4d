/*
 * Fills a Koin Module with the app's object graph. A Module passed to invoke (AppModule does this
 * through Koin's module builder with DEFINITION) receives either fourteen use-case factories from
 * define or five view-model factories from defineModule. Each registration wraps a factory
 * function in a BeanDefinition keyed by class and adds it to module.getDefinitions(), the state
 * these methods share. Nothing is constructed during registration. A factory runs only when a
 * scope is asked for its type, and the lambdas in define then pull their constructor arguments
 * from that same scope by type. All nineteen entries are Kind.Factory, so every lookup yields a
 * new object.
 */
package evroza.com.br.bancodehoras.core.di;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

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

/**
 * Supplies this module's definitions through invoke(). It keeps no fields, so the shared DEFINITION
 * instance carries no state from one call to the next.
 * Two instances: DEFINITION (AppModule) fills its module with the use cases, INSTANCE
 * (CoreModule) with the view models; invoke() tells them apart by identity.
 */
final class ModuleDefinition extends Lambda implements Function1 {
    /**
     * Set by its field initializer, before the static block at the bottom assigns INSTANCE.
     * INSTANCE is therefore still null while class initialization is between the two, and both
     * fields are set once initialization has finished.
     */
    public static final ModuleDefinition DEFINITION = new ModuleDefinition();
    /**
     * Final and assigned only in the static block, so the object that invoke compares against
     * cannot change after class initialization.
     */
    public static final ModuleDefinition INSTANCE;

    ModuleDefinition() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument,
        // matching invoke(Object). The constructor is package-private. Any further instance
        // created here would not be INSTANCE, so invoke would send it down the use-case path.
        super(1);
    }

    // Registers every use case of this module as a factory definition without qualifier.
    public final void define(Module module) {
// A null module fails here with an exception naming "$receiver", before any definition is added,
// so a null call leaves the module untouched.
Intrinsics.checkParameterIsNotNull(module, "$receiver");
// Runs only when a scope resolves GetUserLoggedUseCase, either directly or as a dependency of
// another use case below. UserProvider must then be resolvable from that same scope, or the lookup
// fails. The DefinitionParameters argument is only null-checked, so parameters a caller passes
// have no effect on what is built.
Function2<Scope, DefinitionParameters, GetUserLoggedUseCase> getUserLoggedFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
// A null qualifier and null default parameters make the scope.get below match by type alone. Every
// factory lambda in this method repeats this pattern.
Qualifier qualifier = null;
Function0 defaultParameters = null;
// Reflection.getOrCreateKotlinClass turns the Java class into the KClass that Koin uses as the
// lookup key.
UserProvider userProvider = (UserProvider) scope.get(Reflection.getOrCreateKotlinClass(UserProvider.class), qualifier, defaultParameters);
return new GetUserLoggedUseCase(userProvider);};
// One null qualifier is shared by all fourteen BeanDefinitions in this method, so the entries are
// told apart by their class alone.
Qualifier definitionQualifier = null;
// Both flags are false, so this entry adds neither eager creation at start nor an override request
// on top of whatever the module itself was created with.
Options getUserLoggedOptions = module.makeOptions(false, false);
// Whatever module.getRootScope() returns becomes the first BeanDefinition argument, the scope
// slot, ahead of the class key.
Qualifier getUserLoggedModuleQualifier = module.getRootScope();
// An empty secondary-type list means the entry is found only under its own class, not under a
// supertype or interface it implements.
List getUserLoggedSecondaryTypes = CollectionsKt.emptyList();
// Kind.Factory makes Koin call getUserLoggedFactory on every request, so each dependent use case
// gets its own GetUserLoggedUseCase object. A new Properties object per entry keeps each
// definition's property bag separate.
BeanDefinition getUserLoggedDefinition = new BeanDefinition(getUserLoggedModuleQualifier, Reflection.getOrCreateKotlinClass(GetUserLoggedUseCase.class), definitionQualifier, getUserLoggedFactory, Kind.Factory,getUserLoggedSecondaryTypes,getUserLoggedOptions,new Properties());
// Adding the BeanDefinition to the module's definitions collection is what makes the type
// resolvable. The object built above has no effect until this call.
ModuleKt.addDefinition(module.getDefinitions(), getUserLoggedDefinition);
// Resolves GetUserLoggedUseCase through the scope, which runs getUserLoggedFactory above. Building
// this use case therefore also resolves UserProvider one level deeper:
// SendRemoteBackUpAppointmentsUseCase → GetUserLoggedUseCase → UserProvider.
Function2<Scope, DefinitionParameters, SendRemoteBackUpAppointmentsUseCase> sendAppointmentsFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
BackUpRepository backUpRepository = (BackUpRepository) scope.get(Reflection.getOrCreateKotlinClass(BackUpRepository.class), qualifier, defaultParameters);
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetUserLoggedUseCase.class), qualifier, defaultParameters);
return new SendRemoteBackUpAppointmentsUseCase(backUpRepository, getUserLoggedUseCase);};
Options sendAppointmentsOptions = module.makeOptions(false, false);
Qualifier sendAppointmentsModuleQualifier = module.getRootScope();
List sendAppointmentsSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition sendAppointmentsDefinition = new BeanDefinition(sendAppointmentsModuleQualifier, Reflection.getOrCreateKotlinClass(SendRemoteBackUpAppointmentsUseCase.class), definitionQualifier, sendAppointmentsFactory, Kind.Factory,sendAppointmentsSecondaryTypes,sendAppointmentsOptions,new Properties());
ModuleKt.addDefinition(module.getDefinitions(), sendAppointmentsDefinition);
// Same dependency pair, in the same order, as the appointments factory above. The two differ only
// in the class that is constructed and registered.
Function2<Scope, DefinitionParameters, SendRemoteBackUpAmountsUseCase> sendAmountsFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
BackUpRepository backUpRepository = (BackUpRepository) scope.get(Reflection.getOrCreateKotlinClass(BackUpRepository.class), qualifier, defaultParameters);
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetUserLoggedUseCase.class), qualifier, defaultParameters);
return new SendRemoteBackUpAmountsUseCase(backUpRepository, getUserLoggedUseCase);};
Options sendAmountsOptions = module.makeOptions(false, false);
Qualifier sendAmountsModuleQualifier = module.getRootScope();
List sendAmountsSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition sendAmountsDefinition = new BeanDefinition(sendAmountsModuleQualifier, Reflection.getOrCreateKotlinClass(SendRemoteBackUpAmountsUseCase.class), definitionQualifier, sendAmountsFactory, Kind.Factory,sendAmountsSecondaryTypes,sendAmountsOptions,new Properties());
ModuleKt.addDefinition(module.getDefinitions(), sendAmountsDefinition);
Function2<Scope, DefinitionParameters, GetRemoteBackupUseCase> getRemoteBackupFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
BackUpRepository backUpRepository = (BackUpRepository) scope.get(Reflection.getOrCreateKotlinClass(BackUpRepository.class), qualifier, defaultParameters);
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetUserLoggedUseCase.class), qualifier, defaultParameters);
return new GetRemoteBackupUseCase(backUpRepository, getUserLoggedUseCase);};
Options getRemoteBackupOptions = module.makeOptions(false, false);
Qualifier getRemoteBackupModuleQualifier = module.getRootScope();
List getRemoteBackupSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition getRemoteBackupDefinition = new BeanDefinition(getRemoteBackupModuleQualifier, Reflection.getOrCreateKotlinClass(GetRemoteBackupUseCase.class), definitionQualifier, getRemoteBackupFactory, Kind.Factory,getRemoteBackupSecondaryTypes,getRemoteBackupOptions,new Properties());
ModuleKt.addDefinition(module.getDefinitions(), getRemoteBackupDefinition);
// RemoveAppointmentUseCase built here is a use case; BackUpRepository looked up below is the
// repository it works on.
Function2<Scope, DefinitionParameters, RemoveAppointmentUseCase> removeAppointmentFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
BackUpRepository backUpRepository = (BackUpRepository) scope.get(Reflection.getOrCreateKotlinClass(BackUpRepository.class), qualifier, defaultParameters);
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetUserLoggedUseCase.class), qualifier, defaultParameters);
// Only the two remove factories resolve CrashReporter, so it must be resolvable from the scope
// before either of these use cases is requested.
CrashReporter crashReporter = (CrashReporter) scope.get(Reflection.getOrCreateKotlinClass(CrashReporter.class), qualifier, defaultParameters);
return new RemoveAppointmentUseCase(backUpRepository, getUserLoggedUseCase, crashReporter);};
Options removeAppointmentOptions = module.makeOptions(false, false);
Qualifier removeAppointmentModuleQualifier = module.getRootScope();
List removeAppointmentSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition removeAppointmentDefinition = new BeanDefinition(removeAppointmentModuleQualifier, Reflection.getOrCreateKotlinClass(RemoveAppointmentUseCase.class), definitionQualifier, removeAppointmentFactory, Kind.Factory,removeAppointmentSecondaryTypes,removeAppointmentOptions,new Properties());
ModuleKt.addDefinition(module.getDefinitions(), removeAppointmentDefinition);
// Takes the same three dependencies as RemoveAppointmentUseCase, in the same order.
Function2<Scope, DefinitionParameters, RemoveAmountUseCase> removeAmountFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
BackUpRepository backUpRepository = (BackUpRepository) scope.get(Reflection.getOrCreateKotlinClass(BackUpRepository.class), qualifier, defaultParameters);
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetUserLoggedUseCase.class), qualifier, defaultParameters);
CrashReporter crashReporter = (CrashReporter) scope.get(Reflection.getOrCreateKotlinClass(CrashReporter.class), qualifier, defaultParameters);
return new RemoveAmountUseCase(backUpRepository, getUserLoggedUseCase, crashReporter);};
Options removeAmountOptions = module.makeOptions(false, false);
Qualifier removeAmountModuleQualifier = module.getRootScope();
List removeAmountSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition removeAmountDefinition = new BeanDefinition(removeAmountModuleQualifier, Reflection.getOrCreateKotlinClass(RemoveAmountUseCase.class), definitionQualifier, removeAmountFactory, Kind.Factory,removeAmountSecondaryTypes,removeAmountOptions,new Properties());
ModuleKt.addDefinition(module.getDefinitions(), removeAmountDefinition);
Function2<Scope, DefinitionParameters, UserHasBackupUseCase> userHasBackupFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetUserLoggedUseCase.class), qualifier, defaultParameters);
BackUpRepository backUpRepository = (BackUpRepository) scope.get(Reflection.getOrCreateKotlinClass(BackUpRepository.class), qualifier, defaultParameters);
// Here the logged-user use case is passed first and the repository second, the reverse of the
// send, get-remote and remove factories above. GetQuantityBackUpUseCase and
// RegisterQuantityBackUpUseCase use this same order. When editing, match each argument list
// against its own constructor.
return new UserHasBackupUseCase(getUserLoggedUseCase, backUpRepository);};
Options userHasBackupOptions = module.makeOptions(false, false);
Qualifier userHasBackupModuleQualifier = module.getRootScope();
List userHasBackupSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition userHasBackupDefinition = new BeanDefinition(userHasBackupModuleQualifier, Reflection.getOrCreateKotlinClass(UserHasBackupUseCase.class), definitionQualifier, userHasBackupFactory, Kind.Factory,userHasBackupSecondaryTypes,userHasBackupOptions,new Properties());
ModuleKt.addDefinition(module.getDefinitions(), userHasBackupDefinition);
// Needs GetQuantityBackUpUseCase and RegisterQuantityBackUpUseCase, which are registered further down. This works
// only because the lookups are deferred into the lambda.
Function2<Scope, DefinitionParameters, ConsumeBackUpUseCase> consumeBackUpFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
// Worked example: one request for ConsumeBackUpUseCase runs five factories from this method. These
// are its own, GetQuantityBackUpUseCase's, RegisterQuantityBackUpUseCase's, and
// getUserLoggedFactory twice, once inside each quantity use case. The result holds two separate
// GetUserLoggedUseCase objects.
GetQuantityBackUpUseCase getQuantityBackUpUseCase = (GetQuantityBackUpUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetQuantityBackUpUseCase.class), qualifier, defaultParameters);
// Resolved through the scope rather than built with new, so the factory registered for
// RegisterQuantityBackUpUseCase decides how it is created.
RegisterQuantityBackUpUseCase registerQuantityBackUpUseCase = (RegisterQuantityBackUpUseCase) scope.get(Reflection.getOrCreateKotlinClass(RegisterQuantityBackUpUseCase.class), qualifier, defaultParameters);
return new ConsumeBackUpUseCase(getQuantityBackUpUseCase, registerQuantityBackUpUseCase);};
Options consumeBackUpOptions = module.makeOptions(false, false);
Qualifier consumeBackUpModuleQualifier = module.getRootScope();
List consumeBackUpSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition consumeBackUpDefinition = new BeanDefinition(consumeBackUpModuleQualifier, Reflection.getOrCreateKotlinClass(ConsumeBackUpUseCase.class), definitionQualifier, consumeBackUpFactory, Kind.Factory,consumeBackUpSecondaryTypes,consumeBackUpOptions,new Properties());
ModuleKt.addDefinition(module.getDefinitions(), consumeBackUpDefinition);
// Shared dependency of the consume, add-rewards and add-backup factories. All three obtain it
// through the scope, so a change to its constructor needs only this lambda updated.
Function2<Scope, DefinitionParameters, GetQuantityBackUpUseCase> getQuantityBackUpFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetUserLoggedUseCase.class), qualifier, defaultParameters);
BackUpRepository backUpRepository = (BackUpRepository) scope.get(Reflection.getOrCreateKotlinClass(BackUpRepository.class), qualifier, defaultParameters);
return new GetQuantityBackUpUseCase(getUserLoggedUseCase, backUpRepository);};
Options getQuantityBackUpOptions = module.makeOptions(false, false);
Qualifier getQuantityBackUpModuleQualifier = module.getRootScope();
List getQuantityBackUpSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition getQuantityBackUpDefinition = new BeanDefinition(getQuantityBackUpModuleQualifier, Reflection.getOrCreateKotlinClass(GetQuantityBackUpUseCase.class), definitionQualifier, getQuantityBackUpFactory, Kind.Factory,getQuantityBackUpSecondaryTypes,getQuantityBackUpOptions,new Properties());
ModuleKt.addDefinition(module.getDefinitions(), getQuantityBackUpDefinition);
// Built from the same two arguments, in the same order, as GetQuantityBackUpUseCase. It is
// requested by the same three factories: consume, add-rewards and add-backup.
Function2<Scope, DefinitionParameters, RegisterQuantityBackUpUseCase> registerQuantityBackUpFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
GetUserLoggedUseCase getUserLoggedUseCase = (GetUserLoggedUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetUserLoggedUseCase.class), qualifier, defaultParameters);
BackUpRepository backUpRepository = (BackUpRepository) scope.get(Reflection.getOrCreateKotlinClass(BackUpRepository.class), qualifier, defaultParameters);
return new RegisterQuantityBackUpUseCase(getUserLoggedUseCase, backUpRepository);};
Options registerQuantityBackUpOptions = module.makeOptions(false, false);
Qualifier registerQuantityBackUpModuleQualifier = module.getRootScope();
List registerQuantityBackUpSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition registerQuantityBackUpDefinition = new BeanDefinition(registerQuantityBackUpModuleQualifier, Reflection.getOrCreateKotlinClass(RegisterQuantityBackUpUseCase.class), definitionQualifier, registerQuantityBackUpFactory, Kind.Factory,registerQuantityBackUpSecondaryTypes,registerQuantityBackUpOptions,new Properties());
ModuleKt.addDefinition(module.getDefinitions(), registerQuantityBackUpDefinition);
// Resolves BackUpRepository three times per request: once directly below, and once inside each of
// the two quantity use cases. Whether those three lookups return one object or three depends on
// how BackUpRepository itself is registered.
Function2<Scope, DefinitionParameters, AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase> addRewardsFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
GetQuantityBackUpUseCase getQuantityBackUpUseCase = (GetQuantityBackUpUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetQuantityBackUpUseCase.class), qualifier, defaultParameters);
RegisterQuantityBackUpUseCase registerQuantityBackUpUseCase = (RegisterQuantityBackUpUseCase) scope.get(Reflection.getOrCreateKotlinClass(RegisterQuantityBackUpUseCase.class), qualifier, defaultParameters);
BackUpRepository backUpRepository = (BackUpRepository) scope.get(Reflection.getOrCreateKotlinClass(BackUpRepository.class), qualifier, defaultParameters);
return new AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase(getQuantityBackUpUseCase, registerQuantityBackUpUseCase, backUpRepository);};
Options addRewardsOptions = module.makeOptions(false, false);
Qualifier addRewardsModuleQualifier = module.getRootScope();
List addRewardsSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition addRewardsDefinition = new BeanDefinition(addRewardsModuleQualifier, Reflection.getOrCreateKotlinClass(AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase.class), definitionQualifier, addRewardsFactory, Kind.Factory,addRewardsSecondaryTypes,addRewardsOptions,new Properties());
ModuleKt.addDefinition(module.getDefinitions(), addRewardsDefinition);
// Resolves nothing but BackUpRepository, so building it takes one lookup and runs no other factory
// from this method.
Function2<Scope, DefinitionParameters, BackUpCountUseCase> backUpCountFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
BackUpRepository backUpRepository = (BackUpRepository) scope.get(Reflection.getOrCreateKotlinClass(BackUpRepository.class), qualifier, defaultParameters);
return new BackUpCountUseCase(backUpRepository);};
Options backUpCountOptions = module.makeOptions(false, false);
Qualifier backUpCountModuleQualifier = module.getRootScope();
List backUpCountSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition backUpCountDefinition = new BeanDefinition(backUpCountModuleQualifier, Reflection.getOrCreateKotlinClass(BackUpCountUseCase.class), definitionQualifier, backUpCountFactory, Kind.Factory,backUpCountSecondaryTypes,backUpCountOptions,new Properties());
ModuleKt.addDefinition(module.getDefinitions(), backUpCountDefinition);
// Same two dependencies as ConsumeBackUpUseCase, resolved in the same order. One request likewise
// runs five factories from this method and yields two GetUserLoggedUseCase objects.
Function2<Scope, DefinitionParameters, AddBackupUseCase> addBackupFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
GetQuantityBackUpUseCase getQuantityBackUpUseCase = (GetQuantityBackUpUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetQuantityBackUpUseCase.class), qualifier, defaultParameters);
RegisterQuantityBackUpUseCase registerQuantityBackUpUseCase = (RegisterQuantityBackUpUseCase) scope.get(Reflection.getOrCreateKotlinClass(RegisterQuantityBackUpUseCase.class), qualifier, defaultParameters);
return new AddBackupUseCase(getQuantityBackUpUseCase, registerQuantityBackUpUseCase);};
Options addBackupOptions = module.makeOptions(false, false);
Qualifier addBackupModuleQualifier = module.getRootScope();
List addBackupSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition addBackupDefinition = new BeanDefinition(addBackupModuleQualifier, Reflection.getOrCreateKotlinClass(AddBackupUseCase.class), definitionQualifier, addBackupFactory, Kind.Factory,addBackupSecondaryTypes,addBackupOptions,new Properties());
ModuleKt.addDefinition(module.getDefinitions(), addBackupDefinition);
// The only use case here that reads TimelineRepository rather than BackUpRepository, and the last
// one this method registers.
Function2<Scope, DefinitionParameters, SuggestBackupIsNeededUseCase> suggestBackupFactory = (scope, it) -> {
Intrinsics.checkParameterIsNotNull(scope, "$receiver");
Intrinsics.checkParameterIsNotNull(it, "it");
Qualifier qualifier = null;
Function0 defaultParameters = null;
TimelineRepository timelineRepository = (TimelineRepository) scope.get(Reflection.getOrCreateKotlinClass(TimelineRepository.class), qualifier, defaultParameters);
return new SuggestBackupIsNeededUseCase(timelineRepository);};
Options suggestBackupOptions = module.makeOptions(false, false);
Qualifier suggestBackupModuleQualifier = module.getRootScope();
List suggestBackupSecondaryTypes = CollectionsKt.emptyList();
BeanDefinition suggestBackupDefinition = new BeanDefinition(suggestBackupModuleQualifier, Reflection.getOrCreateKotlinClass(SuggestBackupIsNeededUseCase.class), definitionQualifier, suggestBackupFactory, Kind.Factory,suggestBackupSecondaryTypes,suggestBackupOptions,new Properties());
// After this call the module holds the fourteen use-case entries added by this method. invoke then
// returns Unit to its caller.
ModuleKt.addDefinition(module.getDefinitions(), suggestBackupDefinition);
}

    /**
     * Entry point for whoever invokes this definition. It forwards to define with the same module
     * object.
     * For INSTANCE it forwards to defineModule instead.
     */
    @Override
    public Object invoke(Object module) {
        // Reference comparison, so only the INSTANCE object reaches defineModule; DEFINITION and
        // any other instance fall through to define. Example: AppModule's module(false, false,
        // DEFINITION) calls invoke on DEFINITION, the test is false, and the use cases are
        // registered.
        if (this == INSTANCE) {
            // The argument is cast without a check, so anything other than a Module throws
            // ClassCastException here.
            this.defineModule((Module) module);
            // Returning Unit.INSTANCE rather than null meets the Function1 contract for a Kotlin
            // function whose result is Unit.
            return Unit.INSTANCE;
        }
        // Same unchecked cast as the branch above. A null argument gets through the cast but then
        // fails the "$receiver" check at the top of define.
        define((Module) module);
        return Unit.INSTANCE;
    }

   // Registers every view model of the module as a factory definition
   public final void defineModule(Module module) {
      // A null module is rejected here, before any view model is registered.
      Intrinsics.checkParameterIsNotNull(module, "$receiver");
      // Unlike define, this method passes ready-made Function2 singletons as the definitions. It
      // builds no lambdas and resolves no dependencies itself; it only registers them.
      Function2 timelineDefinition = TimelineViewModelDefinition.INSTANCE;
      // This one null qualifier is reused for all five view-model entries, so each is keyed by its
      // class alone.
      Qualifier qualifier = null;
      // Same false/false flags as the use-case entries: no eager creation and no override request
      // beyond the module's own settings.
      Options timelineOptions = module.makeOptions(false, false);
      Qualifier timelineScopeName = module.getRootScope();
      List timelineSecondaryTypes = CollectionsKt.emptyList();
      // Every entry gets the module's scope name, a fresh options object, an empty secondary-type
      // list and Kind.Factory.
      BeanDefinition timelineBean = new BeanDefinition<>(timelineScopeName, Reflection.getOrCreateKotlinClass(TimelineViewModel.class), qualifier, timelineDefinition, Kind.Factory, timelineSecondaryTypes, timelineOptions, new Properties());
      // Each entry is handed to module.getDefinitions() first and then marked as a view model; the
      // other four blocks keep the same order.
      ModuleKt.addDefinition(module.getDefinitions(), timelineBean);
      // This mark is the only difference between these entries and the plain factories in define.
      // They share Kind.Factory, the null qualifier and the empty secondary types.
      ModuleExtKt.setIsViewModel(timelineBean);
      // To add a view model, copy one block: new options, the class given to Reflection, its definition
      // INSTANCE, then both registration calls.
      Function2 backupDefinition = BackupViewModelDefinition.INSTANCE;
      // Each view model gets its own Options, secondary-type list and Properties object. None are
      // shared with the timeline entry.
      Options backupOptions = module.makeOptions(false, false);
      Qualifier backupScopeName = module.getRootScope();
      List backupSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition backupBean = new BeanDefinition<>(backupScopeName, Reflection.getOrCreateKotlinClass(BackupViewModel.class), qualifier, backupDefinition, Kind.Factory, backupSecondaryTypes, backupOptions, new Properties());
      ModuleKt.addDefinition(module.getDefinitions(), backupBean);
      ModuleExtKt.setIsViewModel(backupBean);
      Function2 settingsDefinition = SettingsViewModelDefinition.INSTANCE;
      Options settingsOptions = module.makeOptions(false, false);
      Qualifier settingsScopeName = module.getRootScope();
      List settingsSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition settingsBean = new BeanDefinition<>(settingsScopeName, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), qualifier, settingsDefinition, Kind.Factory, settingsSecondaryTypes, settingsOptions, new Properties());
      ModuleKt.addDefinition(module.getDefinitions(), settingsBean);
      ModuleExtKt.setIsViewModel(settingsBean);
      Function2 editAppointmentDefinition = EditAppointmentViewModelDefinition.INSTANCE;
      Options editAppointmentOptions = module.makeOptions(false, false);
      Qualifier editAppointmentScopeName = module.getRootScope();
      List editAppointmentSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition editAppointmentBean = new BeanDefinition<>(editAppointmentScopeName, Reflection.getOrCreateKotlinClass(EditAppointmentViewModel.class), qualifier, editAppointmentDefinition, Kind.Factory, editAppointmentSecondaryTypes, editAppointmentOptions, new Properties());
      ModuleKt.addDefinition(module.getDefinitions(), editAppointmentBean);
      ModuleExtKt.setIsViewModel(editAppointmentBean);
      Function2 amountDefinition = AmountViewModelDefinition.INSTANCE;
      Options amountOptions = module.makeOptions(false, false);
      Qualifier amountScopeName = module.getRootScope();
      List amountSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition amountBean = new BeanDefinition<>(amountScopeName, Reflection.getOrCreateKotlinClass(AmountViewModel.class), qualifier, amountDefinition, Kind.Factory, amountSecondaryTypes, amountOptions, new Properties());
      ModuleKt.addDefinition(module.getDefinitions(), amountBean);
      // Five view models are registered in all, in this order: timeline, backup, settings,
      // edit-appointment and amount.
      ModuleExtKt.setIsViewModel(amountBean);
   }

   static {
      // The only object that makes invoke choose defineModule. Static initializers run top to
      // bottom, so it is assigned after DEFINITION.
      INSTANCE = new ModuleDefinition();
   }
}

