package evroza.com.br.bancodehoras.core.di;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import b.f.a.m;
import app.collections.i;
import app.collections.k;
import b.x;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;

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

import org.a.c.c.e;
import org.a.c.c.f;

/**
 * Wires the app's objects for lookup by type. The core module supplies the shared pieces:
 * preferences, Firebase handles, gson, the local timeline source and the crash reporter. The data
 * module builds repositories and data sources on top of them. Several data definitions resolve
 * core types, so the two modules only work when loaded together.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class KoinModules {
    // Both modules are built once, when the class is initialised, from the singleton INSTANCE
    // builders. The getters below always hand out these same objects.
    private static final org.a.c.g.a_2 dataModule = org.a.d.b_2.a(false, false, (b.f.a.b_2) KoinModules.DataModule.INSTANCE, 3, (Object) null);
    private static final org.a.c.g.a_2 coreModule = org.a.d.b_2.a(false, false, (b.f.a.b_2) KoinModules.CoreModule.INSTANCE, 3, (Object) null);

    public static final org.a.c.g.a_2 getDataModule() {
        return dataModule;
    }

    public static final org.a.c.g.a_2 getCoreModule() {
        return coreModule;
    }

    // Registers the repositories and remote and auth sources. Every registration here uses
    // e.Factory. Resolving any of them needs types that only CoreModule registers:
    // AlarmPreferences, TimelineLocalDataSource, FirebaseFirestore, FirebaseAuth,
    // RewardsDataSource and the gson type.
    static final class DataModule extends i implements b.f.a.b_2 {
        public static final DataModule INSTANCE = new KoinModules.DataModule();

        /**
         * Generic entry point. The argument must be the module being filled in, or the cast fails;
         * x.a is returned as the result.
         */
        @Override
        public Object a(Object o) {
            invoke((org.a.c.g.a_2) o);
            return x.a;
        }

        /**
         * Each block passes a definition object without calling it, so no dependency is built
         * while registering. That is why the blocks need not follow dependency order.
         */
        public final void invoke(org.a.c.g.a_2 $receiver) {
            //Data Modules

            b.f.a.m reminderAlarmManager = (b.f.a.m) ReminderAlarmManagerDefinition.INSTANCE;
            // The single null qualifier is shared by every registration and lookup in this class.
            // Each type is therefore keyed by its class alone and can sensibly be bound only once.
            org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
            org.a.c.g.a_2 module = $receiver;
            f options = org.a.c.g.a_2.a(module, false, false, 2, null);
            org.a.c.c.d_2 definitions = org.a.c.c.d_2.a;
            org.a.c.c.a_2 definition = new org.a.c.c.a_2(module.a(), k.a(ReminderAlarmManager.class), qualifier, reminderAlarmManager, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

            b.f.a.m timelineRepository = (b.f.a.m) TimelineRepositoryDefinition.INSTANCE;
            module = $receiver;
            options = org.a.c.g.a_2.a(module, false, false, 2, null);
            definitions = org.a.c.c.d_2.a;
            definition = new org.a.c.c.a_2(module.a(), k.a(TimelineRepository.class), qualifier, timelineRepository, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);


            b.f.a.m fireStoreRemoteDataSource = (b.f.a.m) FireStoreRemoteDataSourceDefinition.INSTANCE;
            module = $receiver;
            options = org.a.c.g.a_2.a(module, false, false, 2, null);
            definitions = org.a.c.c.d_2.a;
            // Bound under the BackupRemoteDataSource interface, although the definition returns
            // FireStoreRemoteDataSourceImpl. Lookups must ask for the interface, as
            // BackUpRepositoryDefinition does. A lookup by the Impl class matches no registration
            // here.
            definition = new org.a.c.c.a_2(module.a(), k.a(BackupRemoteDataSource.class), qualifier, fireStoreRemoteDataSource, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

            b.f.a.m firebaseAuthDataSource = (b.f.a.m) FirebaseAuthDataSourceDefinition.INSTANCE;
            module = $receiver;
            options = org.a.c.g.a_2.a(module, false, false, 2, null);
            definitions = org.a.c.c.d_2.a;
            // Same rule: consumers resolve AuthDataSource, not FirebaseAuthDataSource.
            definition = new org.a.c.c.a_2(module.a(), k.a(AuthDataSource.class), qualifier, firebaseAuthDataSource, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

            b.f.a.m userRepositoryImpl = (b.f.a.m) UserRepositoryDefinition.INSTANCE;
            module = $receiver;
            options = org.a.c.g.a_2.a(module, false, false, 2, null);
            definitions = org.a.c.c.d_2.a;
            // Bound as UserProvider; the Impl class is not a lookup key.
            definition = new org.a.c.c.a_2(module.a(), k.a(UserProvider.class), qualifier, userRepositoryImpl, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

            b.f.a.m backUpRepositoryImpl = (b.f.a.m) BackUpRepositoryDefinition.INSTANCE;
            module = $receiver;
            options = org.a.c.g.a_2.a(module, false, false, 2, null);
            definitions = org.a.c.c.d_2.a;
            // Bound as BackUpRepository; the Impl class is not a lookup key.
            definition = new org.a.c.c.a_2(module.a(), k.a(BackUpRepository.class), qualifier, backUpRepositoryImpl, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

        }

        DataModule() {
            super(1);
        }

        // Each definition resolves its dependencies from the scope and builds the instance.
        static final class ReminderAlarmManagerDefinition extends i<ReminderAlarmManager>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, ReminderAlarmManager> {
            public static final ReminderAlarmManagerDefinition INSTANCE = new ReminderAlarmManagerDefinition();

            ReminderAlarmManagerDefinition() {
                super(2);
            }

            @Override
            public final ReminderAlarmManager a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
                b.f.a.a_2 parametersProvider = (b.f.a.a_2) null;
                Context context = (Context) scope.b(k.a(Context.class), qualifier, parametersProvider);
                AlarmPreferences alarmPreferences = (AlarmPreferences) scope.b(k.a(AlarmPreferences.class), qualifier, parametersProvider);
                return new ReminderAlarmManager(context, alarmPreferences);
            }
        }

        static final class TimelineRepositoryDefinition extends i<TimelineRepository>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, TimelineRepository> {
            public static final TimelineRepositoryDefinition INSTANCE = new TimelineRepositoryDefinition();

            TimelineRepositoryDefinition() {
                super(2);
            }

            @Override
            public final TimelineRepository a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
                b.f.a.a_2 parametersProvider = (b.f.a.a_2) null;
                // Both sources are CoreModule registrations. With DataModule loaded alone, this
                // lookup fails when the repository is first requested.
                TimelineLocalDataSource localDataSource = (TimelineLocalDataSource) scope.b(k.a(TimelineLocalDataSource.class), qualifier, parametersProvider);
                TimelineSharedPrefDataSource sharedPrefDataSource = (TimelineSharedPrefDataSource) scope.b(k.a(TimelineSharedPrefDataSource.class), qualifier, parametersProvider);
                return new TimelineRepository(localDataSource, sharedPrefDataSource);
            }
        }

        static final class FireStoreRemoteDataSourceDefinition extends i<FireStoreRemoteDataSourceImpl>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, FireStoreRemoteDataSourceImpl> {
            public static final FireStoreRemoteDataSourceDefinition INSTANCE = new FireStoreRemoteDataSourceDefinition();

            FireStoreRemoteDataSourceDefinition() {
                super(2);
            }

            @Override
            public final FireStoreRemoteDataSourceImpl a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
                b.f.a.a_2 parametersProvider = (b.f.a.a_2) null;
                FirebaseFirestore firestore = (FirebaseFirestore) scope.b(k.a(FirebaseFirestore.class), qualifier, parametersProvider);
                // Both mappers resolve com.google.d.e with the same type and null qualifier, so
                // they hit the same registration. They cannot receive differently configured
                // instances unless a qualifier is added to both the registration and these
                // lookups.
                com.google.d.e backupGson = (com.google.d.e) scope.b(k.a(com.google.d.e.class), qualifier, parametersProvider);
                AmountFireStoreMapper backupJsonMapper = new AmountFireStoreMapper(backupGson);
                com.google.d.e documentGson = (com.google.d.e) scope.b(k.a(com.google.d.e.class), qualifier, parametersProvider);
                AppointmentFireStoreMapper documentJsonMapper = new AppointmentFireStoreMapper(documentGson);
                // The backup mapper is built first but passed last. The constructor takes the
                // document mapper second and the backup mapper third, so the two must not be
                // swapped.
                return new FireStoreRemoteDataSourceImpl(firestore, documentJsonMapper, backupJsonMapper);
            }
        }

        static final class FirebaseAuthDataSourceDefinition extends i<FirebaseAuthDataSource>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, FirebaseAuthDataSource> {
            public static final FirebaseAuthDataSourceDefinition INSTANCE = new FirebaseAuthDataSourceDefinition();

            FirebaseAuthDataSourceDefinition() {
                super(2);
            }

            @Override
            public final FirebaseAuthDataSource a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
                b.f.a.a_2 parametersProvider = (b.f.a.a_2) null;
                FirebaseAuth auth = (FirebaseAuth) scope.b(k.a(FirebaseAuth.class), qualifier, parametersProvider);
                return new FirebaseAuthDataSource(auth);
            }
        }

        static final class UserRepositoryDefinition extends i<UserRepositoryImpl>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, UserRepositoryImpl> {
            public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

            UserRepositoryDefinition() {
                super(2);
            }

            @Override
            public final UserRepositoryImpl a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
                b.f.a.a_2 parametersProvider = (b.f.a.a_2) null;
                // Resolves the interface key registered above; FirebaseAuthDataSource itself
                // is never a key.
                AuthDataSource authDataSource = (AuthDataSource) scope.b(k.a(AuthDataSource.class), qualifier, parametersProvider);
                return new UserRepositoryImpl(authDataSource);
            }
        }

        static final class BackUpRepositoryDefinition extends i<BackupRepositoryImpl>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, BackupRepositoryImpl> {
            public static final BackUpRepositoryDefinition INSTANCE = new BackUpRepositoryDefinition();

            BackUpRepositoryDefinition() {
                super(2);
            }

            @Override
            public final BackupRepositoryImpl a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
                b.f.a.a_2 parametersProvider = (b.f.a.a_2) null;
                TimelineLocalDataSource localDataSource = (TimelineLocalDataSource) scope.b(k.a(TimelineLocalDataSource.class), qualifier, parametersProvider);
                // Uses the interface key, matching the BackupRemoteDataSource registration in
                // this module. The other two sources come from CoreModule.
                BackupRemoteDataSource remoteDataSource = (BackupRemoteDataSource) scope.b(k.a(BackupRemoteDataSource.class), qualifier, parametersProvider);
                RewardsDataSource sharedPrefDataSource = (RewardsDataSource) scope.b(k.a(RewardsDataSource.class), qualifier, parametersProvider);
                return new BackupRepositoryImpl(localDataSource, remoteDataSource, sharedPrefDataSource);
            }
        }
    }

    // Registers platform and Firebase handles, gson and the preference-backed sources. The sources
    // and the two Firebase handles are looked up by DataModule definitions.
    static final class CoreModule extends i implements b.f.a.b_2 {
        public static final CoreModule INSTANCE = new KoinModules.CoreModule();

        @Override
        public Object a(Object o) {
            invoke((org.a.c.g.a_2) o);
            return x.a;
        }

        public final void invoke(org.a.c.g.a_2 $receiver) {
            //Core Modules

            b.f.a.m crashReporter = (b.f.a.m) CrashReporterDefinition.INSTANCE;
            org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
            org.a.c.g.a_2 module = $receiver;
            f options = module.a(false, false);
            org.a.c.c.d_2 definitions = org.a.c.c.d_2.a;
            // CrashReporter and the gson type are the only registrations marked e.Single. Every
            // other core registration uses e.Factory.
            org.a.c.c.a_2 definition = new org.a.c.c.a_2(module.a(), k.a(CrashReporter.class), qualifier, crashReporter, e.Single, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

            b.f.a.m gson = (b.f.a.m) GsonDefinition.INSTANCE;
            module = $receiver;
            options = module.a(false, false);
            definitions = org.a.c.c.d_2.a;
            definition = new org.a.c.c.a_2(module.a(), k.a(com.google.d.e.class), qualifier, gson, e.Single, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

            b.f.a.m sharedPreferences = (b.f.a.m) SharedPreferencesDefinition.INSTANCE;
            module = $receiver;
            options = org.a.c.g.a_2.a(module, false, false, 2, null);
            definitions = org.a.c.c.d_2.a;
            // All preference-backed sources resolve this key, so they all read and write the one
            // file opened by SharedPreferencesDefinition.
            definition = new org.a.c.c.a_2(module.a(), k.a(SharedPreferences.class), qualifier, sharedPreferences, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

            b.f.a.m timelineLocalDataSource = (b.f.a.m) TimelineLocalDataSourceDefinition.INSTANCE;
            module = $receiver;
            options = org.a.c.g.a_2.a(module, false, false, 2, null);
            definitions = org.a.c.c.d_2.a;
            definition = new org.a.c.c.a_2(module.a(), k.a(TimelineLocalDataSource.class), qualifier, timelineLocalDataSource, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

            b.f.a.m timelineSharedPrefDataSource = (b.f.a.m) TimelineSharedPrefDataSourceDefinition.INSTANCE;
            module = $receiver;
            options = org.a.c.g.a_2.a(module, false, false, 2, null);
            definitions = org.a.c.c.d_2.a;
            definition = new org.a.c.c.a_2(module.a(), k.a(TimelineSharedPrefDataSource.class), qualifier, timelineSharedPrefDataSource, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

            b.f.a.m alarmPreferences = (b.f.a.m) AlarmPreferencesDefinition.INSTANCE;
            module = $receiver;
            options = org.a.c.g.a_2.a(module, false, false, 2, null);
            definitions = org.a.c.c.d_2.a;
            definition = new org.a.c.c.a_2(module.a(), k.a(AlarmPreferences.class), qualifier, alarmPreferences, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

            b.f.a.m firestoreInstance = (b.f.a.m) FirestoreDefinition.INSTANCE;
            module = $receiver;
            options = org.a.c.g.a_2.a(module, false, false, 2, null);
            definitions = org.a.c.c.d_2.a;
            definition = new org.a.c.c.a_2(module.a(), k.a(FirebaseFirestore.class), qualifier, firestoreInstance, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

            b.f.a.m firebaseAuthInstance = (b.f.a.m) FirebaseAuthDefinition.INSTANCE;
            module = $receiver;
            options = org.a.c.g.a_2.a(module, false, false, 2, null);
            definitions = org.a.c.c.d_2.a;
            definition = new org.a.c.c.a_2(module.a(), k.a(FirebaseAuth.class), qualifier, firebaseAuthInstance, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

            b.f.a.m rewardsSharedPrefDataSource = (b.f.a.m) RewardsSharedPrefDataSourceDefinition.INSTANCE;
            module = $receiver;
            options = org.a.c.g.a_2.a(module, false, false, 2, null);
            definitions = org.a.c.c.d_2.a;
            definition = new org.a.c.c.a_2(module.a(), k.a(RewardsDataSource.class), qualifier, rewardsSharedPrefDataSource, e.Factory, b.a.h.a(), options, null, 128, null);
            org.a.c.g.b_2.a(module.d(), definition);

        }

        CoreModule() {
            super(1);
        }

        /**
         * Reaches Crashlytics through its static accessor, not through the scope. It therefore
         * depends on no other registration.
         */
        static final class CrashReporterDefinition extends i<CrashReporter>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, CrashReporter> {
            public static final CrashReporterDefinition INSTANCE = new CrashReporterDefinition();

            CrashReporterDefinition() {
                super(2);
            }

            @Override
            public final CrashReporter a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                // Firebase's static getInstance accessors require the default FirebaseApp to be
                // initialised before first resolution. Otherwise they throw.
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                return new CrashReporter(crashlytics);
            }
        }

        static final class GsonDefinition extends i<com.google.d.e>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, com.google.d.e> {
            public static final GsonDefinition INSTANCE = new GsonDefinition();

            GsonDefinition() {
                super(2);
            }

            @Override
            public final com.google.d.e a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                // A default-configured gson instance. Every consumer of this type, including both
                // backup mappers, gets this configuration.
                return new com.google.d.e();
            }
        }

        static final class SharedPreferencesDefinition extends i<SharedPreferences>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, SharedPreferences> {
            public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

            SharedPreferencesDefinition() {
                super(2);
            }

            @Override
            public final SharedPreferences a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
                b.f.a.a_2 parametersProvider = (b.f.a.a_2) null;
                // Context has no registration in this class; it must already be available in the
                // scope.
                Context context = (Context) scope.b(k.a(Context.class), qualifier, parametersProvider);
                // Mode 0 is Context.MODE_PRIVATE. Timeline, alarm and rewards data all share this
                // one "pref_key" file, so their keys share one namespace. Renaming the file would
                // leave earlier saved values unread.
                return new ContextWrapper(context).getSharedPreferences("pref_key", 0);
            }
        }

        static final class TimelineLocalDataSourceDefinition extends i<TimelineLocalDataSource>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, TimelineLocalDataSource> {
            public static final TimelineLocalDataSourceDefinition INSTANCE = new TimelineLocalDataSourceDefinition();

            TimelineLocalDataSourceDefinition() {
                super(2);
            }

            @Override
            public final TimelineLocalDataSource a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
                b.f.a.a_2 parametersProvider = (b.f.a.a_2) null;
                // Neither DAO type is registered in this class. Both must be resolvable in the
                // same scope, or building the local source fails.
                AppointmentDao timelineDao = (AppointmentDao) scope.b(k.a(AppointmentDao.class), qualifier, parametersProvider);
                AmountDao timelineEntryDao = (AmountDao) scope.b(k.a(AmountDao.class), qualifier, parametersProvider);
                return new TimelineLocalDataSource(timelineDao, timelineEntryDao);
            }
        }

        static final class TimelineSharedPrefDataSourceDefinition extends i<TimelineSharedPrefDataSource>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, TimelineSharedPrefDataSource> {
            public static final TimelineSharedPrefDataSourceDefinition INSTANCE = new TimelineSharedPrefDataSourceDefinition();

            TimelineSharedPrefDataSourceDefinition() {
                super(2);
            }

            @Override
            public final TimelineSharedPrefDataSource a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
                b.f.a.a_2 parametersProvider = (b.f.a.a_2) null;
                // Reads the shared "pref_key" file; its keys must not collide with those of
                // AlarmPreferences or the rewards source.
                SharedPreferences preferences = (SharedPreferences) scope.b(k.a(SharedPreferences.class), qualifier, parametersProvider);
                return new TimelineSharedPrefDataSource(preferences);
            }
        }

        static final class AlarmPreferencesDefinition extends i<AlarmPreferences>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, AlarmPreferences> {
            public static final AlarmPreferencesDefinition INSTANCE = new AlarmPreferencesDefinition();

            AlarmPreferencesDefinition() {
                super(2);
            }

            @Override
            public final AlarmPreferences a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
                b.f.a.a_2 parametersProvider = (b.f.a.a_2) null;
                // Same shared preferences file as the timeline and rewards sources.
                SharedPreferences preferences = (SharedPreferences) scope.b(k.a(SharedPreferences.class), qualifier, parametersProvider);
                return new AlarmPreferences(preferences);
            }
        }

        static final class FirestoreDefinition extends i<FirebaseFirestore>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, FirebaseFirestore> {
            public static final FirestoreDefinition INSTANCE = new FirestoreDefinition();

            FirestoreDefinition() {
                super(2);
            }

            @Override
            public final FirebaseFirestore a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                // Taken from the static accessor, not from the scope, so this definition needs no
                // other registration.
                FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                return firestore;
            }
        }

        static final class FirebaseAuthDefinition extends i<FirebaseAuth>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, FirebaseAuth> {
            public static final FirebaseAuthDefinition INSTANCE = new FirebaseAuthDefinition();

            FirebaseAuthDefinition() {
                super(2);
            }

            @Override
            public final FirebaseAuth a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                // Taken from the static accessor. UserProvider and AuthDataSource depend
                // on this registration.
                FirebaseAuth instance = FirebaseAuth.getInstance();
                return instance;
            }
        }

        static final class RewardsSharedPrefDataSourceDefinition extends i<RewardsSharedPrefDataSource>
                implements m<org.a.c.k.b_2, org.a.c.h.a_2, RewardsSharedPrefDataSource> {
            public static final RewardsSharedPrefDataSourceDefinition INSTANCE = new RewardsSharedPrefDataSourceDefinition();

            RewardsSharedPrefDataSourceDefinition() {
                super(2);
            }

            @Override
            public final RewardsSharedPrefDataSource a(org.a.c.k.b_2 scope, org.a.c.h.a_2 parameters) {
                org.a.c.i.a_2 qualifier = (org.a.c.i.a_2) null;
                b.f.a.a_2 parametersProvider = (b.f.a.a_2) null;
                // Shares the "pref_key" file with the timeline and alarm sources. It is bound as
                // the RewardsDataSource interface, which BackUpRepositoryDefinition
                // resolves.
                SharedPreferences preferences = (SharedPreferences) scope.b(k.a(SharedPreferences.class), qualifier, parametersProvider);
                return new RewardsSharedPrefDataSource(preferences);
            }
        }
    }
}
