/*
 * Robolectric tests for the launcher TimelineActivity and for BalanceCalculator. The first test
 * checks a fresh install: the empty state, a one-time tour prompt tracked through the "firstOpen"
 * preference, and its analytics events. After saving entries, a second launch must list them
 * newest first with the balance, the title and the negative colors, and show no tour. The other
 * tests check the calculator's minute sums, durations across midnight and with missing clocks, and
 * the converter that turns signed minutes into an unsigned Clock plus a separate sign.
 */
package evroza.com.br.bancodehoras.feature.timeline

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.analytics.FirebaseAnalytics
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.feature.timeline.activity.TimelineActivity
import evroza.com.br.bancodehoras.feature.timeline.balance.BalanceCalculator
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment
import evroza.com.br.bancodehoras.feature.timeline.model.Clock
import evroza.com.br.bancodehoras.resetStandIns
import evroza.com.br.bancodehoras.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The launcher screen shows the stored timeline newest first and BalanceCalculator's balance. */
@RunWith(RobolectricTestRunner::class)
class TimelineLaunchTest {

    @Before fun setUp() = resetStandIns()

    @After fun tearDown() { stopKoin() }

    /**
     * Looks through the whole window for a shown view whose class name ends with "PromptView".
     */
    private fun TimelineActivity.promptShown(): Boolean = window.decorView.has { it.javaClass.name.endsWith("PromptView") && it.isShown }

    /**
     * Depth-first: checks this view first, then recurses into each child of a ViewGroup.
     */
    private fun View.has(match: (View) -> Boolean): Boolean =
        match(this) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).has(match) })

    private fun TimelineActivity.color(id: Int) = ContextCompat.getColor(this, id)

    /**
     * The app bar's background may be a plain ColorDrawable or a MaterialShapeDrawable; any other
     * type fails the cast.
     */
    private fun TimelineActivity.appBarColor() = when (val background = findViewById<View>(R.id.app_bar).background) {
        is ColorDrawable -> background.color
        else -> (background as MaterialShapeDrawable).fillColor!!.defaultColor
    }

    /**
     * Counts logged analytics events whose name, the pair's first value, equals the given name.
     */
    private fun tourEvents(name: String) = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.count { it.first == name }

    @Test
    fun newInstallShowsEmptyStateAndTourOnceThenStoredEntriesNewestFirstWithBalance() {
        val first = launch()
        // On a fresh install, the empty-state text and the tour prompt both appear.
        waitFor { first.findViewById<View>(R.id.textView2).visibility == View.VISIBLE && first.promptShown() }
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.textView3).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.recyclerPoints).visibility)
        assertEquals("0h00m", first.balance())
        val menu = first.findViewById<Toolbar>(R.id.toolbar).menu
        // The toolbar menu items appear in this order: share, filter, settings.
        assertEquals(listOf(R.id.action_share, R.id.action_filter, R.id.action_settings), (0 until menu.size()).map { menu.getItem(it).itemId })
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref_key", Context.MODE_PRIVATE)
        // The first launch turns "firstOpen" off in "pref_key", which is why the second launch
        // shows no prompt and each event is logged only once.
        waitFor { !prefs.getBoolean("firstOpen", true) }

        // +90 minutes of credit from the appointment minus a 120-minute amount gives -30, shown as
        // "0h30m" under the title "Saldo negativo".
        save(Appointment(date = day(2020, 3, 10), startClock = Clock(null, 8, 0), endClock = Clock(null, 9, 30), isPositive = true),
            Amount(date = day(2020, 3, 12), clock = Clock(null, 2, 0), isPositive = false))
        val second = launch()
        waitFor { second.listCount() == 2 && second.balance() == "0h30m" }
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.recyclerPoints).visibility)
        assertEquals(View.GONE, second.findViewById<View>(R.id.textView2).visibility)
        // Row 0 is the amount because 12/03 is newer than 10/03.
        val amountRow = second.row(0)
        assertEquals("Horas descontadas", amountRow.text(R.id.titleAmount))
        assertEquals("12/03/2020", amountRow.text(R.id.dateTimePoint))
        assertEquals("2h00m", amountRow.text(R.id.amountHour))
        val appointmentRow = second.row(1)
        assertEquals("10/03/2020", appointmentRow.text(R.id.dateTimePoint))
        assertEquals("8h00m", appointmentRow.text(R.id.startTime))
        assertEquals("9h30m", appointmentRow.text(R.id.endTime))
        assertEquals("Total: 1h30m", appointmentRow.text(R.id.amountTime))
        assertEquals("Saldo negativo", second.findViewById<Toolbar>(R.id.toolbar).title)
        // A negative balance gives the status bar and the app bar their "Down" colors.
        assertEquals(second.color(R.color.colorPrimaryDarkDown), second.window.statusBarColor)
        assertEquals(second.color(R.color.colorAccentDown), second.appBarColor())
        assertFalse(second.promptShown())
        assertEquals(1, tourEvents("first_time"))
        assertEquals(1, tourEvents("show_case_backup_viewed"))
    }

    private fun appointment(start: Clock?, end: Clock?, positive: Boolean?) =
        Appointment(date = day(2020, 3, 10), startClock = start, endClock = end, isPositive = positive)

    private fun amount(hour: Int?, minute: Int?, positive: Boolean?) =
        Amount(clock = if (hour == null && minute == null) null else Clock(null, hour, minute), isPositive = positive)

    @Test
    fun balanceIsCreditMinusDebtPlusAmountsAndNullSignsCountOnNeitherSide() {
        val calculator = BalanceCalculator()
        // +120 credit, -30 debit, and the null-signed 60 minutes are ignored: 120 − 30 = 90.
        val appointments = listOf(appointment(Clock(null, 8, 0), Clock(null, 10, 0), true),
            appointment(Clock(null, 10, 0), Clock(null, 10, 30), false), appointment(Clock(null, 7, 0), Clock(null, 8, 0), null))
        // +135, −45, the null-signed 300 ignored, the null clock adding 0, and Clock(null, null,
        // 20) adding 20: 135 − 45 + 20 = 110.
        val amounts = listOf(amount(2, 15, true), amount(0, 45, false), amount(5, 0, null), amount(null, null, true), amount(null, 20, true))
        assertEquals(90, calculator.appointmentMinutes(appointments))
        assertEquals(110, calculator.amountMinutes(amounts))
        // 90 from the appointments plus 110 from the amounts gives 200.
        assertEquals(200, calculator.totalMinutes(appointments, amounts))
        // Null lists count as zero.
        assertEquals(0, calculator.totalMinutes(null, null))
        // Only the negative 30-minute appointment gives -30.
        assertEquals(-30, calculator.totalMinutes(listOf(appointments[1]), null))
    }

    @Test
    fun anEndClockBeforeTheStartEndsNextDayAndMissingClocksCountAsMidnight() {
        val calculator = BalanceCalculator()
        // An end before the start runs into the next day: 22:00 → 2:00 is 120 + 120 = 240 minutes.
        assertEquals(240, calculator.durationMinutes(appointment(Clock(null, 22, 0), Clock(null, 2, 0), true)))
        // 9:40 → 9:10 the next day is 1440 − 30 = 1410 minutes.
        assertEquals(1410, calculator.durationMinutes(appointment(Clock(null, 9, 40), Clock(null, 9, 10), true)))
        // A missing start counts as 0:00, so the span ends at 1:30 after 90 minutes.
        assertEquals(90, calculator.durationMinutes(appointment(null, Clock(null, 1, 30), true)))
        // A null minute counts as 0: 13:00 → 14:15 is 75 minutes.
        assertEquals(75, calculator.durationMinutes(appointment(Clock(null, 13, null), Clock(null, 14, 15), true)))
        // With both clocks missing, 0:00 → 0:00 gives 0.
        assertEquals(0, calculator.durationMinutes(appointment(null, null, true)))
    }

    @Test
    fun minutesBecomeAnUnsignedClockAndTheSignIsKeptApart() {
        val converter = BalanceCalculator.converter
        // The sign is dropped: -90 minutes becomes 1h30m.
        assertEquals(Clock(null, 1, 30), converter.fromMinutes(-90))
        assertEquals(Clock(null, 10, 0), converter.fromMinutes(600))
        // Minutes are padded to two digits: 65 → "1h05m".
        assertEquals("1h05m", converter.fromMinutes(65).toString())
        // Zero counts as non-negative; only values below zero do not.
        assertTrue(converter.isNonNegative(0))
        assertFalse(converter.isNonNegative(-1))
    }
}
