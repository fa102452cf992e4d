/*
 * Robolectric tests that drive the amount bottom sheet the way a user does, then check what the
 * repository stores, the timeline row, the balance text and the bar title. Other tests call
 * AmountViewModel's range flags directly and round-trip rows through AmountDao with null fields.
 * The screen helpers (launch, openSheet, pickDate, stored, row) come from TimelineScreen.kt in the
 * same package. The DAO and the repository are looked up through Koin's GlobalContext, so each
 * test needs the Koin context that setUp leaves running.
 */
package evroza.com.br.bancodehoras.feature.timeline

import android.view.View
import android.widget.EditText
import android.widget.ToggleButton
import com.google.android.material.textfield.TextInputLayout
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.dao.AmountDao
import evroza.com.br.bancodehoras.core.dao.getAllAmounts
import evroza.com.br.bancodehoras.core.dao.insertAmount
import evroza.com.br.bancodehoras.core.util.formatDate
import evroza.com.br.bancodehoras.feature.amount.AmountBottomSheet
import evroza.com.br.bancodehoras.feature.amount.viewmodel.AmountViewModel
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Clock
import evroza.com.br.bancodehoras.resetStandIns
import evroza.com.br.bancodehoras.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** The FAB's amount sheet stores an amount of hours and minutes, and refuses out-of-range values. */
@RunWith(RobolectricTestRunner::class)
class AmountSheetTest {

    @Before fun setUp() = resetStandIns()

    /**
     * stopKoin clears the global Koin context after each test, so the next test's GlobalContext
     * lookups see only what its own setUp provides.
     */
    @After fun tearDown() { stopKoin() }

    /**
     * requireView throws while the sheet has no view, so call this only after openSheet has
     * returned.
     */
    private fun AmountBottomSheet.field(id: Int) = requireView().findViewById<EditText>(id)

    /** Types [digits] one key at a time where the cursor stands. */
    private fun EditText.type(digits: String) = digits.forEach { text.insert(selectionEnd.coerceAtLeast(0), it.toString()) }

    /**
     * Gives null when no error is set, which is how the tests check that an error has cleared.
     */
    private fun AmountBottomSheet.error(id: Int) = requireView().findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun fabSheetSavesNegativeAmount() {
        val activity = launch()
        // Taps the includeAmountTime FAB and waits until the dialog tagged "AmountBottomSheet" is
        // showing.
        val sheet = activity.openSheet<AmountBottomSheet>(R.id.includeAmountTime, "AmountBottomSheet")
        // Month 3 is one-based here; pickDate subtracts 1 for the picker, so the field reads
        // "12/03/2020".
        sheet.pickDate(R.id.amountDate, 2020, 3, 12)
        sheet.field(R.id.hour).type("2")
        sheet.field(R.id.minute).type("30")
        sheet.field(R.id.description).setText("Folga")
        val toggle = sheet.requireView().findViewById<ToggleButton>(R.id.toggleButton)
        // One tap flips the sign to negative: the toggle takes the negative selector, and the
        // saved amount has isPositive false.
        toggle.performClick()
        assertEquals(R.drawable.selector_rounded_button_negative, toggle.backgroundResId())
        // Reads the fields back before saving, to prove the sheet shows what was picked and typed.
        assertEquals(listOf("12/03/2020", "2", "30"), listOf(R.id.amountDate, R.id.hour, R.id.minute).map { sheet.requireView().text(it) })
        sheet.requireView().findViewById<View>(R.id.buttonSave).performClick()

        // The balance text has no sign: a 2h30m debit shows as "2h30m", and the minus appears only
        // in the "Saldo negativo" title checked below.
        waitFor { sheet.isClosed() && activity.listCount() == 1 && activity.balance() == "2h30m" }
        // single() fails unless exactly one item is stored, so the save must not create
        // duplicates.
        val saved = stored().single() as Amount
        assertEquals(listOf("12/03/2020", Clock(null, 2, 30), "Folga", false),
            listOf(saved.date!!.formatDate(), saved.clock, saved.description, saved.isPositive))
        val row = activity.row(0)
        assertEquals(listOf("Horas descontadas", "12/03/2020", "2h30m", "Folga"),
            listOf(R.id.titleAmount, R.id.dateTimePoint, R.id.amountHour, R.id.description).map { row.text(it) })
        assertEquals("Saldo negativo", activity.supportActionBar!!.title)
    }

    @Test
    fun typedDigitsOutOfRangeErrorsAndRefusedSave() {
        val sheet = launch().openSheet<AmountBottomSheet>(R.id.includeAmountTime, "AmountBottomSheet")
        val hour = sheet.field(R.id.hour)
        val minute = sheet.field(R.id.minute)
        // A digit typed before the shown "0" replaces it; one typed at the start of a number drops its last digit.
        hour.text.insert(0, "3")
        // Inserting at index 0 of the shown "0" gives "3", not "30".
        assertEquals("3", hour.text.toString())
        hour.type("5")
        // Trace: "3" plus a typed "5" gives "35"; inserting "1" at the start would make "135", and
        // dropping the last digit leaves "13".
        hour.text.insert(0, "1")
        assertEquals("13", hour.text.toString())
        minute.text.insert(0, "7")
        assertEquals("7", minute.text.toString())
        // Clearing the field brings the shown "0" back instead of leaving it empty.
        minute.text.clear()
        assertEquals("0", minute.text.toString())

        // These digits push the hour past the 0–10000 range checked in the test below, so the hour
        // container shows the error.
        hour.type("001")
        assertEquals("Valor inválido", sheet.error(R.id.containerinputHour))
        // With a field in error, Save shows only the toast and does not dismiss the sheet.
        sheet.requireView().findViewById<View>(R.id.buttonSave).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Corrija os valores inválidos antes de salvar." }
        // Deleting the last digit brings the hour back into range, and its error clears.
        hour.text.delete(hour.length() - 1, hour.length())
        assertEquals(null, sheet.error(R.id.containerinputHour))
        // 60 is one past the largest valid minute, 59.
        minute.type("60")
        assertEquals("Valor inválido", sheet.error(R.id.containerinputMinute))
        // The reset empties the latest toast, so the wait below can only pass on a toast from the
        // second refused save.
        ShadowToast.reset()
        sheet.requireView().findViewById<View>(R.id.buttonSave).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Corrija os valores inválidos antes de salvar." }
        assertTrue(stored().isEmpty())
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    fun hoursRunFrom0To10000AndMinutesFrom0To59() {
        val model = AmountViewModel(RuntimeEnvironment.getApplication(), repository())
        // Each setter publishes a pair whose second value is true when the input is out of range:
        // -1 → true, 0 → false, 10000 → false, 10001 → true.
        val hours = listOf(-1, 0, 10000, 10001).map { model.setAmount(it); model.amountLiveData.value!!.second }
        val minutes = listOf(-1, 0, 59, 60).map { model.setMinutes(it); model.minutesLiveData.value!!.second }
        assertEquals(listOf(true, false, false, true), hours)
        assertEquals(listOf(true, false, false, true), minutes)
    }

    @Test
    fun amountRowRoundTripsWithNullClockAndNullSign() {
        val dao = GlobalContext.get().get<AmountDao>()
        val synced = Amount(date = Date(1_600_000_000_000), firestoreId = "doc1", clock = null, isPositive = null)
        val partial = Amount(description = "meia", clock = Clock(null, 3, null), isPositive = false)
        // The ids returned by insert are used to look up the rows read back.
        val ids = runBlocking { listOf(dao.insertAmount(synced), dao.insertAmount(partial)) }
        // Keying by id keeps the checks independent of the order the DAO returns rows in.
        val read = runBlocking { dao.getAllAmounts() }.associateBy { it.id }
        // Equality with only the id filled in shows that a null clock, a null sign and a Clock
        // whose minute is null all come back unchanged.
        assertEquals(synced.copy(id = ids[0]), read[ids[0]])
        assertEquals(partial.copy(id = ids[1]), read[ids[1]])
    }
}
