/*
 * Checks the two outgoing shares. The share button sends a fixed text with the balance shown on
 * screen. The share menu item sends the store link and logs an analytics event. sent checks the
 * chooser wrapper and returns the text of the send intent it carries.
 */
package evroza.com.br.bancodehoras

import android.content.Intent
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import evroza.com.br.bancodehoras.core.timeline.repository.TimelineRepository
import evroza.com.br.bancodehoras.core.timeline.repository.saveTimelineItem
import evroza.com.br.bancodehoras.feature.timeline.launch
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Clock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The balance (share button) and the store link (menu) go out through ACTION_SEND choosers. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private val link = "https://play.google.com/store/apps/details?id=com.example.bancodehoras"

    /**
     * Each test starts from resetStandIns and stops the global Koin context afterwards, so the
     * next test's launch can start its own.
     */
    @Before fun setUp() = resetStandIns()

    @After fun tearDown() { stopKoin() }

    /**
     * Fails unless the intent is a chooser with this title wrapping a plain-text ACTION_SEND.
     * Returns that inner intent's text.
     */
    private fun sent(chooser: Intent, title: String): String {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun shareButtonSendsTheBalanceOnScreen() {
        runBlocking {
            // Saved before launch so the timeline shows it when it loads. The amount is negative,
            // yet the balance text reads 2h15m without a sign.
            GlobalContext.get().get<TimelineRepository>().saveTimelineItem(Amount(date = Date(), clock = Clock(null, 2, 15), isPositive = false))
        }
        val activity = launch()
        val amountTime = activity.findViewById<TextView>(R.id.amountTime)
        waitFor { amountTime.text.toString() == "2h15m" }
        activity.findViewById<android.view.View>(R.id.buttonShareBankOfHour).performClick()
        // Takes the intent the activity started on the click, as recorded by Robolectric.
        val text = sent(shadowOf(activity).nextStartedActivity, "Compartilhar banco de horas via")
        // The space after the balance, before the blank line, is part of the expected text.
        assertEquals("Banco de Horas App\n\nValor atual do banco de horas: 2h15m \n\nBaixe já: $link", text)
    }

    @Test
    fun shareMenuLogsAndSendsTheStoreLink() {
        val activity = launch()
        shadowOf(activity).clickMenuItem(R.id.action_share)
        assertEquals(link, sent(shadowOf(activity).nextStartedActivity, "Compartilhar via"))
        // The first element of the last logged event must be share_app.
        assertEquals("share_app", FirebaseAnalytics.getInstance(activity).loggedEvents.last().first)
    }
}
