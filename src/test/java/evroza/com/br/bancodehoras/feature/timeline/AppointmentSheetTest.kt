/*
 * Robolectric tests for the appointment sheet, opened from the positive and the negative FAB. Each
 * test picks a date and times through the sheet's picker dialogs, saves, and then checks the
 * stored appointment, the row texts, the indicator icon and the balance. Further tests check that
 * EditAppointmentViewModel's update methods each change one field and that the constructor's flag
 * sets the sign and the button background. The last test round-trips rows with null clocks through
 * AppointmentDao. Screen helpers come from TimelineScreen.kt, and the DAO and the repository come
 * from Koin's GlobalContext.
 */
package evroza.com.br.bancodehoras.feature.timeline

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.dao.AppointmentDao
import evroza.com.br.bancodehoras.core.dao.getAppointments
import evroza.com.br.bancodehoras.core.dao.insertAppointment
import evroza.com.br.bancodehoras.core.util.formatDate
import evroza.com.br.bancodehoras.feature.appointmentdialog.AppointmentBottomSheet
import evroza.com.br.bancodehoras.feature.appointmentedit.EditAppointmentViewModel
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment
import evroza.com.br.bancodehoras.feature.timeline.model.Clock
import evroza.com.br.bancodehoras.resetStandIns
import evroza.com.br.bancodehoras.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The FAB's appointment sheet stores a positive or negative appointment and the timeline takes it in. */
@RunWith(RobolectricTestRunner::class)
class AppointmentSheetTest {

    @Before fun setUp() = resetStandIns()

    @After fun tearDown() { stopKoin() }

    /**
     * Reads the BottomSheetBehavior of the material design_bottom_sheet container inside the
     * dialog; dialog!! requires the sheet to be showing.
     */
    private fun AppointmentBottomSheet.expanded() =
        BottomSheetBehavior.from(dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)).state == BottomSheetBehavior.STATE_EXPANDED

    @Test
    fun fabSheetSavesPositiveThenNegativeAppointment() {
        val activity = launch()
        var sheet = activity.openSheet<AppointmentBottomSheet>(R.id.positiveTime, "AppointmentBottomSheet")
        // Fields are read only once the sheet has finished expanding.
        waitFor { sheet.expanded() }
        val view = sheet.requireView()
        // The positiveTime FAB gives the Save button the positive selector.
        assertEquals(R.drawable.selector_rounded_button_positive, view.findViewById<View>(R.id.buttonSave).backgroundResId())
        sheet.pickDate(R.id.appointmenDate, 2020, 3, 10)
        // pickTime gives the picker's title and its 24-hour flag: the start field opens "Início",
        // the end field "Fim", and both use 24 hours.
        assertEquals("Início" to true, sheet.pickTime(R.id.initialTime, 8, 0))
        assertEquals("Fim" to true, sheet.pickTime(R.id.endTime, 9, 30))
        assertEquals("10/03/2020", view.text(R.id.appointmenDate))
        // Times are shown as hours, "h", two-digit minutes, "m": 8:00 → "8h00m".
        assertEquals("8h00m", view.text(R.id.initialTime))
        assertEquals("9h30m", view.text(R.id.endTime))
        view.findViewById<EditText>(R.id.description).setText("Reunião")
        view.findViewById<View>(R.id.buttonSave).performClick()

        // From 8:00 to 9:30 is 90 minutes of credit, so the balance reads "1h30m".
        waitFor { sheet.isClosed() && activity.listCount() == 1 && activity.balance() == "1h30m" }
        val saved = stored().single() as Appointment
        assertEquals(listOf("10/03/2020", Clock(null, 8, 0), Clock(null, 9, 30), "Reunião", true),
            listOf(saved.date!!.formatDate(), saved.startClock, saved.endClock, saved.description, saved.isPositive))
        val row = activity.row(0)
        assertEquals(listOf("10/03/2020", "8h00m", "9h30m", "Total: 1h30m", "Reunião"),
            listOf(R.id.dateTimePoint, R.id.startTime, R.id.endTime, R.id.amountTime, R.id.description).map { row.text(it) })
        // The positive entry shows the trending-up icon.
        assertEquals(R.drawable.baseline_trending_up_white_24, row.findViewById<ImageView>(R.id.imgIndicator).resId())

        // The type argument is inferred from the var, which already holds an
        // AppointmentBottomSheet.
        sheet = activity.openSheet(R.id.negativeTime, "AppointmentBottomSheet")
        assertEquals(R.drawable.selector_rounded_button_negative, sheet.requireView().findViewById<View>(R.id.buttonSave).backgroundResId())
        // No date and no description are set for this one, only start and end times.
        sheet.pickTime(R.id.initialTime, 10, 0)
        sheet.pickTime(R.id.endTime, 10, 45)
        sheet.requireView().findViewById<View>(R.id.buttonSave).performClick()
        // 90 minutes of credit minus 45 of debit leaves 45 → "0h45m".
        waitFor { sheet.isClosed() && activity.listCount() == 2 && activity.balance() == "0h45m" }
        // The only stored appointment without a description is the negative one, and it must be
        // saved with isPositive false.
        assertEquals(false, stored().map { it as Appointment }.single { it.description == null }.isPositive)
        // The newly saved negative entry sits at position 0 and shows the trending-down icon.
        assertEquals(R.drawable.baseline_trending_down_white_24, activity.row(0).findViewById<ImageView>(R.id.imgIndicator).resId())
        assertEquals("Total: 0h45m", activity.row(0).text(R.id.amountTime))
    }

    @Test
    fun eachSheetUpdateKeepsTheOtherFieldsAndTheSignSetsTheButton() {
        // The third argument true makes the edited appointment positive.
        val model = EditAppointmentViewModel(RuntimeEnvironment.getApplication(), repository(), true)
        model.updateDescription("a")
        // updateTime sets the start clock and updateClock sets the end clock, as the asserted
        // values below show.
        model.updateTime(8, 15)
        model.updateClock(17, 45)
        // The month passed here is zero-based: 2 gives March, read back as "10/03/2020".
        model.updateDate(2020, 2, 10)
        model.updateDescription("b")
        // The later updates replace only their own field: start becomes 9:00 and the description
        // "b", while the end stays 17:45.
        model.updateTime(9, 0)
        val appointment = model.appointment.value!!
        assertEquals(listOf("10/03/2020", Clock(null, 9, 0), Clock(null, 17, 45), "b", true),
            listOf(appointment.date!!.formatDate(), appointment.startClock, appointment.endClock, appointment.description, appointment.isPositive))
        assertEquals(R.drawable.selector_rounded_button_positive, model.buttonRes.value)

        // With false the sign is negative and the button takes the negative selector.
        val negative = EditAppointmentViewModel(RuntimeEnvironment.getApplication(), repository(), false)
        assertEquals(false, negative.appointment.value!!.isPositive)
        assertEquals(R.drawable.selector_rounded_button_negative, negative.buttonRes.value)
    }

    @Test
    fun appointmentRowRoundTripsWithNullClocksAndNullSign() {
        val dao = GlobalContext.get().get<AppointmentDao>()
        val partial = Appointment(date = Date(1_600_000_000_000), firestoreId = "doc1", endClock = Clock(null, 9, null))
        // A Clock whose fields are all null, in contrast to the partial end clock above, which
        // keeps its hour.
        val empty = Appointment(description = "sem horas", startClock = Clock(null, null, null))
        val ids = runBlocking { listOf(dao.insertAppointment(partial), dao.insertAppointment(empty)) }
        val read = runBlocking { dao.getAppointments() }.associateBy { it.id }
        assertEquals(partial.copy(id = ids[0]), read[ids[0]])
        // The all-null clock is read back as a null startClock, while the partial Clock(null, 9,
        // null) survives as it is.
        assertEquals(empty.copy(id = ids[1], startClock = null), read[ids[1]])
        // A sign never set stays null in the database.
        assertNull(read[ids[1]]!!.isPositive)
    }
}
