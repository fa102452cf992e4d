/*
 * Runs sign-in and backup through the real activities: the timeline's settings sheet starts
 * sign-in, sign-in's result leads to the backup screen, and that screen's result back on the
 * timeline brings the success message. The Firebase classes used here keep users, documents and
 * recorded exceptions in static state, which resetStandIns clears before each test. That lets each
 * test read the remote data back directly to check what was sent. Results between activities are
 * passed by hand with receiveResult, since each activity is built separately. Two shadows make the
 * store fail, but only in the tests that install them.
 */
package evroza.com.br.bancodehoras.feature.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.firebase.ui.auth.LocalSignInActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.timeline.source.TimelineLocalDataSource
import evroza.com.br.bancodehoras.feature.error.TimeBankException
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.BackupRemoteDataSource
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.RegisterQuantityBackUpUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.BackUpActivity
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.BackupKnowMore
import evroza.com.br.bancodehoras.feature.timeline.activity.TimelineActivity
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment
import evroza.com.br.bancodehoras.feature.timeline.model.Clock
import evroza.com.br.bancodehoras.resetStandIns
import evroza.com.br.bancodehoras.waitFor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.util.Date

/** Sign-in and backup to the cloud store, from the settings sheet to the backup screen. */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Remote documents are kept under this user id, and signedIn signs in with it too.
     */
    private val user = LocalSignInActivity.LOCAL_UID
    private val koin get() = GlobalContext.get()
    private val local get() = koin.get<TimelineLocalDataSource>()

    @Before fun newInstall() = resetStandIns()

    @After fun stop() = stopKoin()

    /** The cloud store out of reach: each read fails and each add is cancelled. */
    @Implements(Query::class)
    class FailingReads {
        // Active only where a test lists it in @Config together with the firestore package as
        // instrumented, so that Robolectric can rewrite that class.
        @Implementation fun get(): Task<QuerySnapshot> = Tasks.forException(IOException("store unreachable"))
    }

    @Implements(CollectionReference::class)
    class CancelledAdds {
        /**
         * A cancelled task, so the add neither succeeds nor fails with an exception.
         */
        @Implementation fun add(data: Any): Task<DocumentReference> = Tasks.forCanceled()
    }

    /**
     * Without a firestoreId the appointment counts as not yet backed up.
     */
    private fun appointment(firestoreId: String? = null) =
        Appointment(null, Date(1_600_000_000_000), "manhã", null, firestoreId, Clock(null, 8, 0), Clock(null, 12, 0), true)

    private fun amount() = Amount(null, Date(1_600_100_000_000), "extra", null, null, Clock(null, 2, 30), true)

    private fun remote(kind: String) = FirebaseFirestore.getInstance().collection(kind).document("users").collection(user)

    /**
     * Reads .result straight away, which relies on get() returning an already completed task here;
     * a pending task would throw.
     */
    private fun remoteIds(kind: String) = remote(kind).get().result.map { it.id }.toSet()

    /**
     * single() fails unless a backup document exists. The tests compare quantity with Long values.
     */
    private fun remoteBackups() =
        remote("backup").orderBy("createdAt", Query.Direction.DESCENDING).limit(1).get().result.documents.single().data!!["quantity"]

    /**
     * Walks the view tree depth first. Buttons are TextViews, so their labels are included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches the activity's own window, which holds snackbars added to its content.
     */
    private fun Activity.shows(text: String) = text in texts(window.decorView)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun signedIn() = FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser(user, LocalSignInActivity.LOCAL_EMAIL))

    private fun openBackupScreen(intent: Intent? = null): Activity {
        val backup = Robolectric.buildActivity(BackUpActivity::class.java, intent).setup().get()
        // The title is filled after setup returns, so the screen is handed back only once the
        // title has text.
        waitFor { backup.text(R.id.backupTitle).isNotEmpty() }
        return backup
    }

    /** Opens the settings sheet from the toolbar menu, taps its backup button and gives the intent started for a result. */
    private fun tapBackupInSettings(timeline: TimelineActivity): Intent {
        shadowOf(timeline).clickMenuItem(R.id.action_settings)
        waitFor { timeline.supportFragmentManager.findFragmentByTag("SettingsBottomSheet")?.view != null }
        timeline.supportFragmentManager.findFragmentByTag("SettingsBottomSheet")!!.requireView()
            .findViewById<View>(R.id.settingBackupButton).performClick()
        // peek leaves the intent in the queue; the next call takes it off.
        waitFor { shadowOf(timeline).peekNextStartedActivityForResult() != null }
        return shadowOf(timeline).nextStartedActivityForResult.intent
    }

    /**
     * A tall screen gives the timeline list room to bind all three rows, which the final count of
     * sincronizado labels needs.
     */
    @Test
    @Config(qualifiers = "w360dp-h900dp")
    fun signInAndBackUpSendTheUnsyncedRowsToTheStore() {
        // One appointment is already in the store and its local copy carries that id, so only the
        // other appointment and the amount are unsynced.
        val syncedId = remote("appointments").add(appointment()).result.id
        runBlocking { listOf(appointment(), amount(), appointment(syncedId)).forEach { local.saveItem(it) } }
        val timeline = Robolectric.buildActivity(TimelineActivity::class.java).setup().get()

        val signInIntent = tapBackupInSettings(timeline)
        assertEquals(LocalSignInActivity::class.java.name, signInIntent.component!!.className)
        val signIn = Robolectric.buildActivity(LocalSignInActivity::class.java, signInIntent).setup().get()
        // Sign-in's result code is passed on to the timeline, which then starts the backup screen
        // for a result.
        shadowOf(timeline).receiveResult(signInIntent, shadowOf(signIn).resultCode, null)

        waitFor { shadowOf(timeline).peekNextStartedActivityForResult() != null }
        val backupIntent = shadowOf(timeline).nextStartedActivityForResult.intent
        val backup = openBackupScreen(backupIntent)
        // A new user starts with 2 backups and no ads watched.
        assertEquals("Você tem 2 backup(s) disponível(is)", backup.text(R.id.backupTitle))
        assertEquals("0 de 10 anúncios assistidos", backup.text(R.id.backupProgressBarLabel))

        backup.findViewById<View>(R.id.backupMake).performClick()
        waitFor { backup.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(backup).resultCode)
        // The timeline shows the success message only after it receives the backup screen's
        // RESULT_OK.
        shadowOf(timeline).receiveResult(backupIntent, Activity.RESULT_OK, null)
        waitFor { timeline.shows("Backup realizado com sucesso!") }

        val rows = runBlocking { local.getTimeline() }
        assertEquals(3, rows.size)
        assertEquals(rows.filterIsInstance<Appointment>().map { it.firestoreId }.toSet(), remoteIds("appointments"))
        // The already-synced appointment plus the new one make 2, so the synced row was not sent a
        // second time.
        assertEquals(2, remoteIds("appointments").size)
        assertEquals(rows.filterIsInstance<Amount>().map { it.firestoreId }.toSet(), remoteIds("amounts"))
        // One of the 2 backups was used.
        assertEquals(1L, remoteBackups())
        waitFor { texts(timeline.window.decorView).count { it == "sincronizado" } == 3 }
    }

    @Test
    fun cancelledSignInShowsTheConnectionMessage() {
        val timeline = Robolectric.buildActivity(TimelineActivity::class.java).setup().get()
        shadowOf(timeline).receiveResult(tapBackupInSettings(timeline), Activity.RESULT_CANCELED, null)

        waitFor { timeline.shows("Verifique sua conexão com a internet!") }
        assertNull(shadowOf(timeline).nextStartedActivityForResult)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun tenRewardsMakeOneMoreBackupAndResetTheCount() {
        signedIn()
        // 8 of the 10 rewarded ads are already watched.
        app.getSharedPreferences("pref_key", 0).edit().putInt("REWARDS_QTD_KEY", 8).commit()
        val backup = openBackupScreen()
        assertEquals("8 de 10 anúncios assistidos", backup.text(R.id.backupProgressBarLabel))

        backup.findViewById<View>(R.id.backupAds).performClick()
        waitFor { backup.text(R.id.backupProgressBarLabel) == "9 de 10 anúncios assistidos" }
        // Progress is the percentage of 10, so 9 watched gives 90.
        assertEquals(90, backup.findViewById<ProgressBar>(R.id.backupProgressBar).progress)
        assertEquals("Você tem 2 backup(s) disponível(is)", backup.text(R.id.backupTitle))

        backup.findViewById<View>(R.id.backupAds).performClick()
        // The tenth ad turns into one more backup, taking 2 to 3, and the ad count restarts at 0.
        waitFor { backup.text(R.id.backupTitle) == "Você tem 3 backup(s) disponível(is)" }
        assertEquals("0 de 10 anúncios assistidos", backup.text(R.id.backupProgressBarLabel))
        assertEquals(0, backup.findViewById<ProgressBar>(R.id.backupProgressBar).progress)
        // The count key is removed, not written as 0.
        assertFalse(app.getSharedPreferences("pref_key", 0).contains("REWARDS_QTD_KEY"))
        assertEquals(3L, remoteBackups())
    }

    @Test
    fun backupIsConsumedOnlyAfterBothSends() {
        signedIn()
        runBlocking { listOf(appointment(), amount()).forEach { local.saveItem(it) } }
        val real = koin.get<BackUpRepository>()
        // Replaces the repository with one that sends appointments as normal but throws on
        // amounts. It is loaded before the screen opens so the screen receives it.
        loadKoinModules(module(override = true) {
            factory<BackUpRepository> {
                object : BackUpRepository by real {
                    override suspend fun saveAmountFor(userId: String, amount: Amount): String = error("store unreachable")
                }
            }
        })
        val backup = openBackupScreen()

        backup.findViewById<View>(R.id.backupMake).performClick()
        waitFor { FirebaseCrashlytics.getInstance().recordedExceptions.isNotEmpty() }
        // Runs any queued main-looper work before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("store unreachable", FirebaseCrashlytics.getInstance().recordedExceptions.single().message)
        assertTrue(backup.shows("Verifique sua conexão com a internet!"))
        assertFalse(backup.isFinishing)
        // The appointment sent before the failure stays in the store, but the amount never arrives
        // and keeps no cloud id locally. The backup count stays at 2, so none is used.
        assertEquals(1, remoteIds("appointments").size)
        assertTrue(remoteIds("amounts").isEmpty())
        assertNull(runBlocking { local.getTimeline() }.filterIsInstance<Amount>().single().firestoreId)
        assertEquals(2L, remoteBackups())
        assertEquals("Você tem 2 backup(s) disponível(is)", backup.text(R.id.backupTitle))
    }

    @Test
    @Config(shadows = [FailingReads::class, CancelledAdds::class], instrumentedPackages = ["com.google.firebase.firestore"])
    fun eachStoreCallFailsInsteadOfHangingWhenTheStoreIsUnreachable() {
        val store = koin.get<BackupRemoteDataSource>()
        listOf<suspend () -> Any>(
            { store.saveAppointment(user, appointment()) }, { store.saveAmount(user, amount()) },
            { store.getAppointments(user) }, { store.getAmounts(user) }, { store.getBackupQuantity(user) }
        ).forEach { call ->
            val result = GlobalScope.async { runCatching { call() } }
            // Each call runs in GlobalScope.async and is polled here with waitFor, which keeps the
            // main looper idling while it runs; runBlocking on this thread alone would not do
            // that.
            waitFor { result.isCompleted }
            // Reads fail with the IOException and adds with the cancellation, and each must end as
            // a failure instead of staying pending.
            assertTrue(runBlocking { result.await() }.isFailure)
        }
    }

    /** The wait dialog closes when the backup check fails, with the connection message when the store is out of reach. */
    @Test
    @Config(shadows = [FailingReads::class], instrumentedPackages = ["com.google.firebase.firestore"])
    fun aFailedBackupCheckClosesTheWaitDialog() {
        signedIn()
        val backup = Robolectric.buildActivity(BackUpActivity::class.java).setup().get()
        // With a user signed in, opening the screen already checks backups. The failing read shows
        // the connection message and closes the dialog.
        waitFor { backup.shows("Verifique sua conexão com a internet!") && !ShadowDialog.getLatestDialog().isShowing }

        // Without a user, the check fails with TimeBankException instead.
        FirebaseAuth.getInstance().updateCurrentUser(null)
        backup.findViewById<View>(R.id.backupMake).performClick()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }

        signedIn()
        backup.findViewById<View>(R.id.backupMake).performClick()
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        val recorded = FirebaseCrashlytics.getInstance().recordedExceptions.map { it.javaClass }
        // One failure is recorded per round, in the order of the rounds.
        assertEquals(listOf(IOException::class.java, TimeBankException::class.java, IOException::class.java), recorded)
        assertFalse(backup.isFinishing)
    }

    @Test
    fun withoutABackupLeftOrPaymentNothingIsSentOrAdded() {
        signedIn()
        // The use case call sets the remote backup quantity to 0.
        runBlocking {
            local.saveItem(appointment())
            koin.get<RegisterQuantityBackUpUseCase>()(0)
        }
        val backup = openBackupScreen()
        assertEquals("Você tem 0 backup(s) disponível(is)", backup.text(R.id.backupTitle))

        // Tapping buy adds nothing; the title is still 0 afterwards.
        backup.findViewById<View>(R.id.backupBuy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        backup.findViewById<View>(R.id.backupMake).performClick()
        // With no backup left, trying to make one shows this message and sends nothing.
        waitFor { backup.shows("Você não possui backup disponível!") }
        assertFalse(backup.isFinishing)
        assertEquals("Você tem 0 backup(s) disponível(is)", backup.text(R.id.backupTitle))
        assertEquals(0L, remoteBackups())
        assertTrue(remoteIds("appointments").isEmpty())
    }

    @Test
    fun knowMoreOpensFromTheBackupMenuAndUpReturns() {
        signedIn()
        val backup = openBackupScreen()
        shadowOf(backup).clickMenuItem(R.id.action_know_more)
        // Started with startActivity, not for a result.
        val intent = shadowOf(backup).nextStartedActivity
        assertEquals(BackupKnowMore::class.java.name, intent.component!!.className)
        val knowMore = Robolectric.buildActivity(BackupKnowMore::class.java, intent).setup().get()
        // The up button finishes the screen.
        shadowOf(knowMore).clickMenuItem(android.R.id.home)
        assertTrue(knowMore.isFinishing)
    }
}
