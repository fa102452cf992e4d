/*
 * Drives the timeline screen through the filter bottom sheet. openSheet opens it from the menu,
 * pick sets a date through the picker it opens, and the filter button applies the range. The range
 * shows a banner and narrows the list and balance. daysAgo builds dates at fixed times, and the
 * last test queries the repository directly with exact millisecond bounds.
 */
package evroza.com.br.bancodehoras

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import evroza.com.br.bancodehoras.core.timeline.repository.getTimelineBetween
import evroza.com.br.bancodehoras.feature.filter.FilterBottomSheet
import evroza.com.br.bancodehoras.feature.timeline.activity.TimelineActivity
import evroza.com.br.bancodehoras.feature.timeline.balance
import evroza.com.br.bancodehoras.feature.timeline.datepicker.DatePickerFragment
import evroza.com.br.bancodehoras.feature.timeline.launch
import evroza.com.br.bancodehoras.feature.timeline.listCount
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment
import evroza.com.br.bancodehoras.feature.timeline.model.Clock
import evroza.com.br.bancodehoras.feature.timeline.repository
import evroza.com.br.bancodehoras.feature.timeline.save
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** The filter sheet narrows the list to a date range; the clear-filter button brings the whole list back. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {
    /**
     * Matches the dd/MM/yyyy text on the date buttons and in the banner, in the default time zone
     * like daysAgo.
     */
    private val format = SimpleDateFormat("dd/MM/yyyy")

    @Before fun setUp() = resetStandIns()

    @After fun tearDown() { stopKoin() }

    /**
     * Milliseconds are zeroed, so two calls with the same arguments give equal Dates. Hour 12 is
     * the default, and pick uses only the year, month and day.
     */
    private fun daysAgo(days: Int, hour: Int = 12, minute: Int = 0, second: Int = 0): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -days); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second); set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * Both clocks are whole hours, so an appointment from 8 to 12 counts 4h.
     */
    private fun appointment(date: Date, start: Int, end: Int, positive: Boolean) =
        Appointment(date = date, startClock = Clock(null, start, 0), endClock = Clock(null, end, 0), isPositive = positive)

    private fun amount(date: Date, hour: Int, minute: Int, positive: Boolean) =
        Amount(date = date, clock = Clock(null, hour, minute), isPositive = positive)

    /**
     * Waits for the dialog to show, not just for the fragment, so the button lookups find its
     * views.
     */
    private fun TimelineActivity.openSheet(): FilterBottomSheet {
        shadowOf(this).clickMenuItem(R.id.action_filter)
        waitFor { supportFragmentManager.findFragmentByTag("FilterBottomSheet")?.let { (it as FilterBottomSheet).dialog?.isShowing } == true }
        return supportFragmentManager.findFragmentByTag("FilterBottomSheet") as FilterBottomSheet
    }

    private fun FilterBottomSheet.button(id: Int) = dialog!!.findViewById<Button>(id)

    /** Presses a date button and picks [date] in the date picker it opens. */
    private fun FilterBottomSheet.pick(buttonId: Int, date: Date) {
        button(buttonId).performClick()
        // The picker lives in the sheet's child fragment manager, not the activity's.
        waitFor { (childFragmentManager.findFragmentByTag("DatePickerDialogCustom") as DatePickerFragment?)?.dialog?.isShowing == true }
        val picker = (childFragmentManager.findFragmentByTag("DatePickerDialogCustom") as DatePickerFragment).dialog as DatePickerDialog
        val calendar = Calendar.getInstance().apply { time = date }
        // Calendar.MONTH is zero-based, as updateDate expects.
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting for removal keeps the next pick from finding this picker while it is still going
        // away.
        waitFor { childFragmentManager.findFragmentByTag("DatePickerDialogCustom") == null }
    }

    /** Entries at the first and the last moment of the bound days are kept, whatever time of day the dates were picked. */
    @Test
    fun filterThenClear() {
        // 4h + 2h - 1h30 + 3h gives the 7h30m balance. The second entry sits at midnight, and the
        // third one second before the next midnight.
        save(appointment(daysAgo(40), 8, 12, true), appointment(daysAgo(20, 0), 8, 10, true),
            amount(daysAgo(3, 23, 59, 59), 1, 30, false), amount(daysAgo(1), 3, 0, true))
        val activity = launch()
        waitFor { activity.listCount() == 4 }
        assertEquals("7h30m", activity.balance())

        var sheet = activity.openSheet()
        val monthAgo = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
        // Before any pick, the range runs from one month ago to today.
        assertEquals(format.format(monthAgo), sheet.button(R.id.buttonFilterStartDate).text.toString())
        assertEquals(format.format(Date()), sheet.button(R.id.buttonFilterEndDate).text.toString())
        // Picks are made at noon, yet the entries at midnight on day 20 and at 23:59:59 on day 3
        // stay in the range.
        sheet.pick(R.id.buttonFilterStartDate, daysAgo(20))
        sheet.pick(R.id.buttonFilterEndDate, daysAgo(3))
        assertEquals(format.format(daysAgo(20)), sheet.button(R.id.buttonFilterStartDate).text.toString())
        sheet.button(R.id.buttonFilter).performClick()

        val banner = "filtro aplicado de ${format.format(daysAgo(20))} à ${format.format(daysAgo(3))}"
        waitFor { activity.findViewById<TextView>(R.id.filterDescription).text.toString() == banner }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.containerFilter).visibility)
        // The two entries from day 20 to day 3 give 2h - 1h30 = 0h30m. The 40-day and 1-day
        // entries fall outside.
        waitFor { activity.listCount() == 2 && activity.balance() == "0h30m" }
        waitFor { sheet.dialog?.isShowing != true }

        sheet = activity.openSheet()
        assertEquals(format.format(daysAgo(20)), sheet.button(R.id.buttonFilterStartDate).text.toString())
        assertEquals(format.format(daysAgo(3)), sheet.button(R.id.buttonFilterEndDate).text.toString())
        sheet.pick(R.id.buttonFilterStartDate, daysAgo(3))
        sheet.button(R.id.buttonFilter).performClick()
        // Only the -1h30 amount remains. The balance shows 1h30m without a sign, and the title
        // carries it.
        waitFor { activity.listCount() == 1 && activity.balance() == "1h30m" }
        assertEquals("Saldo negativo", activity.supportActionBar!!.title)
        waitFor { sheet.dialog?.isShowing != true }

        // Clearing brings back all four entries and hides the filter container.
        activity.findViewById<View>(R.id.buttonClearFilter).performClick()
        waitFor { activity.listCount() == 4 && activity.balance() == "7h30m" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.containerFilter).visibility)
    }

    @Test
    fun startAfterEndShowsToastAndFiltersNothing() {
        // 2h + 1h gives 3h00m.
        save(appointment(daysAgo(10), 8, 10, true), amount(daysAgo(2), 1, 0, true))
        val activity = launch()
        waitFor { activity.listCount() == 2 }
        val sheet = activity.openSheet()
        sheet.pick(R.id.buttonFilterStartDate, daysAgo(1))
        // The start falls four days after the end, which is refused.
        sheet.pick(R.id.buttonFilterEndDate, daysAgo(5))
        sheet.button(R.id.buttonFilter).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Data inválida!" }
        assertEquals(2, activity.listCount())
        assertEquals("3h00m", activity.balance())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.containerFilter).visibility)
        // The refusal leaves the sheet open and the list unfiltered.
        assertTrue(sheet.dialog!!.isShowing)

        // A start day with no end day is refused the same way.
        ShadowToast.reset()
        // Clears the end date on the activity-scoped TimelineViewModel. The toast that follows
        // shows the sheet's check sees the null.
        ViewModelProvider(activity).get(TimelineViewModel::class.java).setEndDate(null)
        sheet.button(R.id.buttonFilter).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Data inválida!" }
        assertEquals(2, activity.listCount())
    }

    /** The between query of both tables keeps entries dated exactly on either bound; a null bound matches nothing. */
    @Test
    fun betweenIncludesBothBoundsInBothTablesAndNullBoundMatchesNothing() {
        // end is start plus 86,400,000 ms, one day later.
        val start = Date(1_600_000_000_000)
        val end = Date(1_600_086_400_000)
        // Two entries sit on each bound, one per table. Two more lie 1 ms outside, one before
        // start and one after end.
        save(appointment(start, 8, 9, true), amount(end, 1, 0, true),
            amount(start, 2, 0, false), appointment(end, 9, 10, false),
            appointment(Date(start.time - 1), 8, 9, true), amount(Date(end.time + 1), 1, 0, true))
        val found = runBlocking { repository().getTimelineBetween(start, end) }
        // Results come newest first, so the two end-dated entries lead.
        assertEquals(listOf(end, end, start, start), found.map { it.date })
        assertEquals(2, found.filterIsInstance<Appointment>().size)
        assertEquals(2, found.filterIsInstance<Amount>().size)
        // A null bound on either side yields an empty list rather than an open range.
        assertEquals(0, runBlocking { repository().getTimelineBetween(null, end) }.size)
        assertEquals(0, runBlocking { repository().getTimelineBetween(start, null) }.size)
    }
}
