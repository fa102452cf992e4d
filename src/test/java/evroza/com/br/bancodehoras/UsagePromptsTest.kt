/*
 * Drives the app's use counter, stored under "adsCount" in the Koin-provided SharedPreferences,
 * and checks which prompt each count brings, first through launched activities and then by calling
 * the timeline view model directly. Each test starts from library state cleared by resetStandIns.
 * Each test stops Koin at the end, so the next test's application can start a new graph. Most
 * checks poll with waitFor, because counting and prompts finish on later main-looper turns, not
 * inside the call that triggers them.
 */
package evroza.com.br.bancodehoras

import android.app.Activity
import android.app.ProgressDialog
import android.content.SharedPreferences
import android.view.View
import android.widget.TextView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository
import evroza.com.br.bancodehoras.core.timeline.repository.saveTimelineItem
import evroza.com.br.bancodehoras.feature.timeline.launch
import evroza.com.br.bancodehoras.feature.timeline.event.TimelineEvent
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Clock
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel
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
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** The usage count drives the update prompt, the backup suggestion, the review request and the interstitial. */
@RunWith(RobolectricTestRunner::class)
class UsagePromptsTest {
    /**
     * A getter, not a stored value, so each access reaches the Koin context running for the
     * current test.
     */
    private val koin get() = GlobalContext.get()
    private val prefs get() = koin.get<SharedPreferences>()

    @Before fun setUp() = resetStandIns()

    @After fun tearDown() { stopKoin() }

    /** Saves [count] amounts not yet backed up (no cloud id). */
    private fun saveUnsynced(count: Int) = runBlocking {
        // Each row is a one-hour positive amount with no cloud id, the kind of row the backup
        // suggestion counts.
        repeat(count) { koin.get<TimelineRepository>().saveTimelineItem(Amount(date = Date(), clock = Clock(null, 1, 0), isPositive = true)) }
    }

    /**
     * Keeps only the event names from the logged pairs of name and parameters.
     */
    private fun events(activity: Activity) = FirebaseAnalytics.getInstance(activity).loggedEvents.map { it.first }

    @Test
    fun fabPressesOpenTheBackupSuggestionAtTheFifthUse() {
        // The rows are saved before launch, so they are already present when the fifth use is
        // counted.
        saveUnsynced(5)
        val activity = launch()
        // Launching counts as the first use.
        waitFor { prefs.getInt("adsCount", 0) == 1 }
        val fabs = listOf(R.id.positiveTime, R.id.negativeTime, R.id.includeAmountTime, R.id.positiveTime)
        // Presses 0 to 3 raise the count to 2, 3, 4 and 5, and the sheet must stay absent before
        // each press, so only the press that reaches 5 may open it.
        for ((press, fab) in fabs.withIndex()) {
            assertNull(activity.supportFragmentManager.findFragmentByTag("SuggestBackupBottomSheet"))
            activity.findViewById<View>(fab).performClick()
            waitFor { prefs.getInt("adsCount", 0) == press + 2 }
        }
        waitFor { activity.supportFragmentManager.findFragmentByTag("SuggestBackupBottomSheet") != null }
        assertEquals(5, prefs.getInt("adsCount", 0))
    }

    @Test
    fun pendingUpdateRunsTheFlexibleFlow() {
        // resetStandIns leaves no update available, so this call is what makes the launch find
        // one.
        AppUpdateManager.setUpdateAvailability(UpdateAvailability.UPDATE_AVAILABLE, 1)
        val activity = launch()
        waitFor { AppUpdateManager.isUpdateFlowStarted() }
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(progress.isShowing)
        // Passing RESULT_OK to the activity with this request code closes the update dialog and
        // logs the success event.
        shadowOf(activity).callOnActivityResult(12345, Activity.RESULT_OK, null)
        assertFalse(progress.isShowing)
        assertTrue("inappupdate_success" in events(activity))

        // Reports a download in progress and then a finished one; only the finished state is
        // expected to bring the snackbar.
        AppUpdateManager.setInstallState(InstallStatus.DOWNLOADING, 1_048_576, 4_194_304)
        AppUpdateManager.setInstallState(InstallStatus.DOWNLOADED, 4_194_304, 4_194_304)
        val content = activity.findViewById<View>(android.R.id.content)
        waitFor { content.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("A nova versão foi baixada.", content.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        val install = content.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Instalar", install.text.toString())
        // The install action ends the flow, which shows as the started flag turning false.
        install.performClick()
        waitFor { !AppUpdateManager.isUpdateFlowStarted() }
    }

    @Test
    fun reviewRequestFailureReportsBack() {
        // With 4 stored, the launch counts the fifth use, which is where the review is requested.
        prefs.edit().putInt("adsCount", 4).commit()
        val activity = launch()
        waitFor { "in_app_review_failure" in events(activity) }
        assertEquals(5, prefs.getInt("adsCount", 0))
        // The default is true, so this waits until the key is actually written as false, not
        // merely absent.
        waitFor { !prefs.getBoolean("inAppReviewIsViewed", true) }
    }

    /** Runs one counted use on a new view model with the count stored before it; returns the events it posts. */
    private fun countedUse(storedCount: Int, update: Boolean = false, firstTime: Boolean = false): List<TimelineEvent> {
        prefs.edit().putInt("adsCount", storedCount).commit()
        val viewModel = koin.get<TimelineViewModel>()
        if (update) {
            AppUpdateManager.setUpdateAvailability(UpdateAvailability.UPDATE_AVAILABLE, 1)
            // Gives the view model the update info the manager reports, as the activity would,
            // before the counted use.
            AppUpdateManagerFactory.create(null).appUpdateInfo.addOnSuccessListener { viewModel.appUpdateInfo = it }
            waitFor { viewModel.appUpdateInfo != null }
        }
        val seen = mutableListOf<TimelineEvent>()
        // observeForever needs no lifecycle owner, so events are collected without an activity.
        viewModel.uiEvents.observeForever { seen += it }
        runBlocking { viewModel.showAdsOrInAppReview(firstTime) }
        // Every branch, the update one included, must leave the update info cleared.
        assertNull(viewModel.appUpdateInfo)
        return seen
    }

    /** Order: pending update, then backup suggestion (multiple of 5), then review (5 or more, multiple of 5), then interstitial (multiple of 3). */
    @Test
    fun branchOrderOfShowAdsOrInAppReview() {
        // A first-time call neither posts nor counts, so the stored 14 is left unchanged.
        assertEquals(emptyList<TimelineEvent>(), countedUse(14, firstTime = true))
        assertEquals(14, prefs.getInt("adsCount", 0))
        // 14 becomes 15. There are no unsynced rows yet, so the review branch posts Loaded and the
        // review is then marked as viewed.
        assertEquals(listOf(TimelineEvent.Loaded.INSTANCE), countedUse(14))
        waitFor { prefs.getBoolean("inAppReviewIsViewed", false) }
        // 2 becomes 3, a multiple of 3 only, so the interstitial branch runs and posts Failed.
        assertEquals(listOf(TimelineEvent.Failed.INSTANCE), countedUse(2))
        // 3 becomes 4, which matches no branch.
        assertEquals(emptyList<TimelineEvent>(), countedUse(3))
        saveUnsynced(4)
        // 9 becomes 10 with four unsynced rows, and the result is the same Loaded as the review at
        // 15. With the fifth row added next, a count of 15 posts Done instead.
        assertEquals(listOf(TimelineEvent.Loaded.INSTANCE), countedUse(9))
        saveUnsynced(1)
        assertEquals(listOf(TimelineEvent.Done.INSTANCE), countedUse(14))
        // 15 becomes 16, which matches no branch.
        assertEquals(emptyList<TimelineEvent>(), countedUse(15))
        // A pending update takes precedence at 15 even with five unsynced rows: StartUpdate is
        // posted and Done is not.
        val update = countedUse(14, update = true)
        assertTrue(update.any { it is TimelineEvent.StartUpdate })
        assertFalse(TimelineEvent.Done.INSTANCE in update)
        assertEquals(15, prefs.getInt("adsCount", 0))
    }
}
