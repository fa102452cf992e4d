/*
 * Builds two Koin dependency modules: a core one with Firebase handles, Gson, the shared
 * preferences file and the sources built on them, and a data one with repositories and the remote
 * and auth sources assembled from those. Each module is filled by a singleton lambda that runs
 * when its static field is set up. The lambda creates one BeanDefinition per type and adds it to
 * the module's definition set, and each definition points to a small Function2 object that pulls
 * its dependencies from the Koin Scope by class and constructs the instance. For example,
 * resolving BackUpRepository pulls TimelineLocalDataSource (built from two DAOs),
 * BackupRemoteDataSource (which pulls FirebaseFirestore and Gson twice) and RewardsDataSource
 * (over SharedPreferences over Context). Lookups cross between the modules and also need Context,
 * AppointmentDao and AmountDao, so both modules must be loaded into one Koin application where
 * those three types can also be resolved.
 */
package evroza.com.br.bancodehoras.core.di;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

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
import evroza.com.br.bancodehoras.core.dao.AmountDao;
import evroza.com.br.bancodehoras.core.dao.AppointmentDao;
import evroza.com.br.bancodehoras.core.timeline.source.TimelineLocalDataSource;
import evroza.com.br.bancodehoras.core.timeline.source.TimelineSharedPrefDataSource;
import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository;
import evroza.com.br.bancodehoras.core.user.data.AuthDataSource;
import evroza.com.br.bancodehoras.core.user.data.FirebaseAuthDataSource;
import evroza.com.br.bancodehoras.core.user.data.UserProvider;
import evroza.com.br.bancodehoras.core.user.data.UserRepositoryImpl;
import evroza.com.br.bancodehoras.feature.settings.reminder.alarm.ReminderAlarmManager;
import evroza.com.br.bancodehoras.feature.settings.alarm.data.source.local.AlarmPreferences;
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.local.rewards.RewardsDataSource;
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.local.rewards.RewardsSharedPrefDataSource;
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.BackupRemoteDataSource;
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.FireStoreRemoteDataSourceImpl;
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.mapper.AmountFireStoreMapper;
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.mapper.AppointmentFireStoreMapper;
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository;
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackupRepositoryImpl;

/**
 * Holder for the two module singletons; it has no instance state and exposes them only through
 * static getters.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class KoinModules {
    // Koin's module() creates a Module with createdAtStart and override both false and runs
    // DataModule.INSTANCE on it straight away, so all six definitions exist once this class is
    // initialized, while no instance is built until it is first looked up.
    private static final Module dataModule = org.koin.dsl.ModuleKt.module(false, false, KoinModules.DataModule.INSTANCE);
    // Built the same way for the core definitions; because createdAtStart is false, its two Single
    // definitions are also created lazily on first request rather than when Koin starts.
    private static final Module coreModule = org.koin.dsl.ModuleKt.module(false, false, KoinModules.CoreModule.INSTANCE);

    // Returns the one Module built at class initialization, so repeated calls hand Koin the same
    // definition set rather than rebuilding it.
    public static final Module getDataModule() {
        return dataModule;
    }

    // Also a shared instance; it holds the only Gson and CrashReporter registrations, so those
    // objects exist once per Koin application, not once per caller.
    public static final Module getCoreModule() {
        return coreModule;
    }

    // Registers the repositories and remote and auth sources. Every registration here uses
    // Kind.Factory. Resolving any of them needs types that only CoreModule registers:
    // AlarmPreferences, TimelineLocalDataSource, FirebaseFirestore, FirebaseAuth,
    // RewardsDataSource and the gson type.
    static final class DataModule extends Lambda implements Function1 {
        /**
         * Stateless singleton passed to module(); one shared object is enough because invoke keeps
         * nothing between calls.
         */
        public static final DataModule INSTANCE = new KoinModules.DataModule();

        /**
         * Generic entry point. The argument must be the module being filled in, or the cast fails;
         * Unit.INSTANCE is returned as the result.
         */
        @Override
        public Object invoke(Object o) {
            invoke((Module) o);
            return Unit.INSTANCE;
        }

        /**
         * Adds six factory definitions one after another. The sequence has no effect on lookups,
         * because each is keyed by class and resolved lazily, so a definition may request a type
         * added later or registered in the other module.
         */
        public final void invoke(Module module) {
            //Data Modules

            Function2 reminderAlarmManager = ReminderAlarmManagerDefinition.INSTANCE;
            // A null qualifier makes each binding the default one for its type, and it is reused
            // for every registration below.
            Qualifier qualifier = null;
            // With both arguments false, the options fall back to the module's own createdAtStart
            // and override settings, which module() also set to false.
            Options options = module.makeOptions(false, false);
            // Kind.Factory runs the Function2 on every get, so each consumer receives a new
            // ReminderAlarmManager. The empty list gives no secondary types, so only the
            // ReminderAlarmManager class finds this binding.
            BeanDefinition definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReminderAlarmManager.class), qualifier, reminderAlarmManager, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            // Because override is off, adding a second definition with the same class and
            // qualifier to this module fails instead of replacing the first.
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 timelineRepository = TimelineRepositoryDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            // Keyed by the concrete TimelineRepository class, so consumers ask for that class
            // directly.
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TimelineRepository.class), qualifier, timelineRepository, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 fireStoreRemoteDataSource = FireStoreRemoteDataSourceDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            // Bound under the BackupRemoteDataSource interface, although the definition returns
            // FireStoreRemoteDataSourceImpl. Lookups must ask for the interface, as
            // BackUpRepositoryDefinition does. A lookup by the Impl class matches no registration
            // here.
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BackupRemoteDataSource.class), qualifier, fireStoreRemoteDataSource, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 firebaseAuthDataSource = FirebaseAuthDataSourceDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            // Same rule: consumers resolve AuthDataSource, not FirebaseAuthDataSource.
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(AuthDataSource.class), qualifier, firebaseAuthDataSource, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 userRepositoryImpl = UserRepositoryDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            // Bound as UserProvider; the Impl class is not a lookup key.
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserProvider.class), qualifier, userRepositoryImpl, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 backUpRepositoryImpl = BackUpRepositoryDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            // Keyed by the BackUpRepository interface while the definition builds
            // BackupRepositoryImpl, the same pattern as the source bindings above.
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BackUpRepository.class), qualifier, backUpRepositoryImpl, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

        }

        /**
         * Arity 1 marks this lambda as a one-argument function for the Kotlin Lambda base class.
         */
        DataModule() {
            super(1);
        }

        // Each definition resolves its dependencies from the scope and builds the instance.
        static final class ReminderAlarmManagerDefinition extends Lambda<ReminderAlarmManager>
                implements Function2<Scope, DefinitionParameters, ReminderAlarmManager> {
            /**
             * Shared stateless instance that the bean definition calls on every factory lookup.
             */
            public static final ReminderAlarmManagerDefinition INSTANCE = new ReminderAlarmManagerDefinition();

            ReminderAlarmManagerDefinition() {
                super(2);
            }

            @Override
            public final ReminderAlarmManager invoke(Scope scope, DefinitionParameters parameters) {
                // A null qualifier and provider ask for the default binding with no runtime
                // parameters; the DefinitionParameters argument is not read.
                Qualifier qualifier = null;
                Function0 parametersProvider = null;
                // Context is registered in neither module, so it must be resolvable in the scope
                // by the time this runs, or the lookup throws.
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), qualifier, parametersProvider);
                // AlarmPreferences is a factory over SharedPreferences, so each
                // ReminderAlarmManager gets its own AlarmPreferences object.
                AlarmPreferences alarmPreferences = (AlarmPreferences) scope.get(Reflection.getOrCreateKotlinClass(AlarmPreferences.class), qualifier, parametersProvider);
                return new ReminderAlarmManager(context, alarmPreferences);
            }
        }

        static final class TimelineRepositoryDefinition extends Lambda<TimelineRepository>
                implements Function2<Scope, DefinitionParameters, TimelineRepository> {
            public static final TimelineRepositoryDefinition INSTANCE = new TimelineRepositoryDefinition();

            TimelineRepositoryDefinition() {
                super(2);
            }

            @Override
            public final TimelineRepository invoke(Scope scope, DefinitionParameters parameters) {
                Qualifier qualifier = null;
                Function0 parametersProvider = null;
                // Also a factory, so this repository gets a TimelineLocalDataSource separate from
                // the one handed to BackupRepositoryImpl, although both wrap whatever DAOs the
                // scope returns.
                TimelineLocalDataSource localDataSource = (TimelineLocalDataSource) scope.get(Reflection.getOrCreateKotlinClass(TimelineLocalDataSource.class), qualifier, parametersProvider);
                // Unlike most lookups in this module, this one uses a concrete class, which
                // matches how CoreModule keys it.
                TimelineSharedPrefDataSource sharedPrefDataSource = (TimelineSharedPrefDataSource) scope.get(Reflection.getOrCreateKotlinClass(TimelineSharedPrefDataSource.class), qualifier, parametersProvider);
                return new TimelineRepository(localDataSource, sharedPrefDataSource);
            }
        }

        static final class FireStoreRemoteDataSourceDefinition extends Lambda<FireStoreRemoteDataSourceImpl>
                implements Function2<Scope, DefinitionParameters, FireStoreRemoteDataSourceImpl> {
            public static final FireStoreRemoteDataSourceDefinition INSTANCE = new FireStoreRemoteDataSourceDefinition();

            FireStoreRemoteDataSourceDefinition() {
                super(2);
            }

            @Override
            public final FireStoreRemoteDataSourceImpl invoke(Scope scope, DefinitionParameters parameters) {
                Qualifier qualifier = null;
                Function0 parametersProvider = null;
                // Registered as a factory, but that factory returns
                // FirebaseFirestore.getInstance(), so every resolution sees the same default
                // instance.
                FirebaseFirestore firestore = (FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), qualifier, parametersProvider);
                // Both mappers resolve Gson with the same type and null qualifier, so
                // they hit the same registration. They cannot receive differently configured
                // instances unless a qualifier is added to both the registration and these
                // lookups.
                Gson amountGson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), qualifier, parametersProvider);
                AmountFireStoreMapper amountMapper = new AmountFireStoreMapper(amountGson);
                // The Gson binding is Kind.Single, so this second get returns the very object the
                // amount mapper already received.
                Gson appointmentGson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), qualifier, parametersProvider);
                AppointmentFireStoreMapper appointmentMapper = new AppointmentFireStoreMapper(appointmentGson);
                // The amount mapper is built first but passed last. The constructor takes the
                // appointment mapper second and the amount mapper third, so the two must not be
                // swapped.
                return new FireStoreRemoteDataSourceImpl(firestore, appointmentMapper, amountMapper);
            }
        }

        static final class FirebaseAuthDataSourceDefinition extends Lambda<FirebaseAuthDataSource>
                implements Function2<Scope, DefinitionParameters, FirebaseAuthDataSource> {
            public static final FirebaseAuthDataSourceDefinition INSTANCE = new FirebaseAuthDataSourceDefinition();

            FirebaseAuthDataSourceDefinition() {
                super(2);
            }

            @Override
            public final FirebaseAuthDataSource invoke(Scope scope, DefinitionParameters parameters) {
                Qualifier qualifier = null;
                Function0 parametersProvider = null;
                // Resolves through FirebaseAuthDefinition, which hands back the static default
                // instance.
                FirebaseAuth auth = (FirebaseAuth) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), qualifier, parametersProvider);
                return new FirebaseAuthDataSource(auth);
            }
        }

        static final class UserRepositoryDefinition extends Lambda<UserRepositoryImpl>
                implements Function2<Scope, DefinitionParameters, UserRepositoryImpl> {
            public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

            UserRepositoryDefinition() {
                super(2);
            }

            @Override
            public final UserRepositoryImpl invoke(Scope scope, DefinitionParameters parameters) {
                Qualifier qualifier = null;
                Function0 parametersProvider = null;
                // Resolves the interface key registered above; FirebaseAuthDataSource itself
                // is never a key.
                AuthDataSource authDataSource = (AuthDataSource) scope.get(Reflection.getOrCreateKotlinClass(AuthDataSource.class), qualifier, parametersProvider);
                // Built fresh on each lookup and bound as UserProvider, so callers only ever see
                // it through that interface.
                return new UserRepositoryImpl(authDataSource);
            }
        }

        static final class BackUpRepositoryDefinition extends Lambda<BackupRepositoryImpl>
                implements Function2<Scope, DefinitionParameters, BackupRepositoryImpl> {
            public static final BackUpRepositoryDefinition INSTANCE = new BackUpRepositoryDefinition();

            BackUpRepositoryDefinition() {
                super(2);
            }

            @Override
            public final BackupRepositoryImpl invoke(Scope scope, DefinitionParameters parameters) {
                Qualifier qualifier = null;
                Function0 parametersProvider = null;
                // A new TimelineLocalDataSource on each lookup, built from the AppointmentDao and
                // AmountDao in scope.
                TimelineLocalDataSource localDataSource = (TimelineLocalDataSource) scope.get(Reflection.getOrCreateKotlinClass(TimelineLocalDataSource.class), qualifier, parametersProvider);
                // Uses the interface key, matching the BackupRemoteDataSource registration in
                // this module. The other two sources come from CoreModule.
                BackupRemoteDataSource remoteDataSource = (BackupRemoteDataSource) scope.get(Reflection.getOrCreateKotlinClass(BackupRemoteDataSource.class), qualifier, parametersProvider);
                // Requested by interface; CoreModule's binding supplies a
                // RewardsSharedPrefDataSource for it.
                RewardsDataSource sharedPrefDataSource = (RewardsDataSource) scope.get(Reflection.getOrCreateKotlinClass(RewardsDataSource.class), qualifier, parametersProvider);
                // Arguments follow the constructor order: local source, then remote source, then
                // rewards source.
                return new BackupRepositoryImpl(localDataSource, remoteDataSource, sharedPrefDataSource);
            }
        }
    }

    // Registers the infrastructure layer, nine definitions in all. Apart from Context and the two
    // DAOs, every type these factories request is registered in this module.
    static final class CoreModule extends Lambda implements Function1 {
        /**
         * Stateless singleton passed to module(); it keeps nothing between calls.
         */
        public static final CoreModule INSTANCE = new KoinModules.CoreModule();

        @Override
        public Object invoke(Object o) {
            // Koin calls through the generic Function1 entry point. This casts to Module, fills it
            // through the typed overload below and returns Unit.
            invoke((Module) o);
            return Unit.INSTANCE;
        }

        /**
         * Each type here is registered once with a null qualifier, so lookups by class are
         * unambiguous. The order of registration does not matter, because dependencies such as
         * SharedPreferences are resolved only when a factory runs.
         */
        public final void invoke(Module module) {
            //Core Modules

            Function2 crashReporter = CrashReporterDefinition.INSTANCE;
            Qualifier qualifier = null;
            Options options = module.makeOptions(false, false);
            // CrashReporter and the gson type are the only registrations marked Kind.Single. Every
            // other core registration uses Kind.Factory.
            BeanDefinition definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(CrashReporter.class), qualifier, crashReporter, Kind.Single, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 gson = GsonDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            // As a Single, GsonDefinition runs once per Koin application and later lookups return
            // the cached object.
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(Gson.class), qualifier, gson, Kind.Single, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 sharedPreferences = SharedPreferencesDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            // A factory, so every lookup calls getSharedPreferences again. Android caches the
            // object per file name within a process, so consumers still share one in-memory view
            // of the file.
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, sharedPreferences, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 timelineLocalDataSource = TimelineLocalDataSourceDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            // Keyed by its concrete class; both the timeline and backup repositories resolve it,
            // and each gets a new instance.
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TimelineLocalDataSource.class), qualifier, timelineLocalDataSource, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 timelineSharedPrefDataSource = TimelineSharedPrefDataSourceDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TimelineSharedPrefDataSource.class), qualifier, timelineSharedPrefDataSource, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 alarmPreferences = AlarmPreferencesDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(AlarmPreferences.class), qualifier, alarmPreferences, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 firestoreInstance = FirestoreDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            // A factory over a static accessor: each lookup calls getInstance again but receives
            // the same default Firestore object.
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), qualifier, firestoreInstance, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 firebaseAuthInstance = FirebaseAuthDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            // Also a factory over the static accessor, so every lookup returns the same default
            // FirebaseAuth.
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(FirebaseAuth.class), qualifier, firebaseAuthInstance, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

            Function2 rewardsSharedPrefDataSource = RewardsSharedPrefDataSourceDefinition.INSTANCE;
            options = module.makeOptions(false, false);
            // Bound only under RewardsDataSource; a lookup by RewardsSharedPrefDataSource would
            // match no registration.
            definition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(RewardsDataSource.class), qualifier, rewardsSharedPrefDataSource, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
            ModuleKt.addDefinition(module.getDefinitions(), definition);

        }

        /**
         * Arity 1 marks this lambda as a one-argument function for the Kotlin Lambda base class.
         */
        CoreModule() {
            super(1);
        }

        static final class CrashReporterDefinition extends Lambda<CrashReporter>
                implements Function2<Scope, DefinitionParameters, CrashReporter> {
            public static final CrashReporterDefinition INSTANCE = new CrashReporterDefinition();

            CrashReporterDefinition() {
                super(2);
            }

            @Override
            public final CrashReporter invoke(Scope scope, DefinitionParameters parameters) {
                // Ignores scope and parameters. Because the binding is Single, this runs once, and
                // getInstance needs the default Firebase app to be initialized before the first
                // CrashReporter lookup.
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                return new CrashReporter(crashlytics);
            }
        }

        static final class GsonDefinition extends Lambda<Gson>
                implements Function2<Scope, DefinitionParameters, Gson> {
            public static final GsonDefinition INSTANCE = new GsonDefinition();

            GsonDefinition() {
                super(2);
            }

            @Override
            public final Gson invoke(Scope scope, DefinitionParameters parameters) {
                // A default-configured Gson. Both Firestore mappers share it, so changing its
                // settings here changes how both serialize.
                return new Gson();
            }
        }

        static final class SharedPreferencesDefinition extends Lambda<SharedPreferences>
                implements Function2<Scope, DefinitionParameters, SharedPreferences> {
            public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

            SharedPreferencesDefinition() {
                super(2);
            }

            @Override
            public final SharedPreferences invoke(Scope scope, DefinitionParameters parameters) {
                Qualifier qualifier = null;
                Function0 parametersProvider = null;
                // Context is the only dependency of this definition, and it is registered in
                // neither module.
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), qualifier, parametersProvider);
                // Timeline, alarm and rewards data all share this one "pref_key" file, so their
                // keys share one namespace. Renaming the file would leave earlier saved values
                // unread.
                return new ContextWrapper(context).getSharedPreferences("pref_key", Context.MODE_PRIVATE);
            }
        }

        static final class TimelineLocalDataSourceDefinition extends Lambda<TimelineLocalDataSource>
                implements Function2<Scope, DefinitionParameters, TimelineLocalDataSource> {
            public static final TimelineLocalDataSourceDefinition INSTANCE = new TimelineLocalDataSourceDefinition();

            TimelineLocalDataSourceDefinition() {
                super(2);
            }

            @Override
            public final TimelineLocalDataSource invoke(Scope scope, DefinitionParameters parameters) {
                Qualifier qualifier = null;
                Function0 parametersProvider = null;
                // Neither DAO is registered in either module, so both must be resolvable before
                // any timeline or backup repository is requested.
                AppointmentDao appointmentDao = (AppointmentDao) scope.get(Reflection.getOrCreateKotlinClass(AppointmentDao.class), qualifier, parametersProvider);
                AmountDao amountDao = (AmountDao) scope.get(Reflection.getOrCreateKotlinClass(AmountDao.class), qualifier, parametersProvider);
                return new TimelineLocalDataSource(appointmentDao, amountDao);
            }
        }

        static final class TimelineSharedPrefDataSourceDefinition extends Lambda<TimelineSharedPrefDataSource>
                implements Function2<Scope, DefinitionParameters, TimelineSharedPrefDataSource> {
            public static final TimelineSharedPrefDataSourceDefinition INSTANCE = new TimelineSharedPrefDataSourceDefinition();

            TimelineSharedPrefDataSourceDefinition() {
                super(2);
            }

            @Override
            public final TimelineSharedPrefDataSource invoke(Scope scope, DefinitionParameters parameters) {
                Qualifier qualifier = null;
                Function0 parametersProvider = null;
                SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, parametersProvider);
                return new TimelineSharedPrefDataSource(preferences);
            }
        }

        static final class AlarmPreferencesDefinition extends Lambda<AlarmPreferences>
                implements Function2<Scope, DefinitionParameters, AlarmPreferences> {
            public static final AlarmPreferencesDefinition INSTANCE = new AlarmPreferencesDefinition();

            AlarmPreferencesDefinition() {
                super(2);
            }

            @Override
            public final AlarmPreferences invoke(Scope scope, DefinitionParameters parameters) {
                Qualifier qualifier = null;
                Function0 parametersProvider = null;
                SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, parametersProvider);
                return new AlarmPreferences(preferences);
            }
        }

        static final class FirestoreDefinition extends Lambda<FirebaseFirestore>
                implements Function2<Scope, DefinitionParameters, FirebaseFirestore> {
            public static final FirestoreDefinition INSTANCE = new FirestoreDefinition();

            FirestoreDefinition() {
                super(2);
            }

            @Override
            public final FirebaseFirestore invoke(Scope scope, DefinitionParameters parameters) {
                // Returns the default Firestore instance; getInstance throws if the default
                // Firebase app has not been initialized.
                return FirebaseFirestore.getInstance();
            }
        }

        static final class FirebaseAuthDefinition extends Lambda<FirebaseAuth>
                implements Function2<Scope, DefinitionParameters, FirebaseAuth> {
            public static final FirebaseAuthDefinition INSTANCE = new FirebaseAuthDefinition();

            FirebaseAuthDefinition() {
                super(2);
            }

            @Override
            public final FirebaseAuth invoke(Scope scope, DefinitionParameters parameters) {
                // Taken from the static accessor. UserProvider and AuthDataSource depend
                // on this registration.
                return FirebaseAuth.getInstance();
            }
        }

        static final class RewardsSharedPrefDataSourceDefinition extends Lambda<RewardsSharedPrefDataSource>
                implements Function2<Scope, DefinitionParameters, RewardsSharedPrefDataSource> {
            public static final RewardsSharedPrefDataSourceDefinition INSTANCE = new RewardsSharedPrefDataSourceDefinition();

            RewardsSharedPrefDataSourceDefinition() {
                super(2);
            }

            @Override
            public final RewardsSharedPrefDataSource invoke(Scope scope, DefinitionParameters parameters) {
                Qualifier qualifier = null;
                Function0 parametersProvider = null;
                // Shares the "pref_key" file with the timeline and alarm sources. It is bound as
                // the RewardsDataSource interface, which BackUpRepositoryDefinition
                // resolves.
                SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, parametersProvider);
                return new RewardsSharedPrefDataSource(preferences);
            }
        }
    }
}
