/*
 * Robolectric tests for removing timeline entries. Removal through a row's popup "Remover" shrinks
 * the list, the balance, the stored data and, for a row with a firestoreId, the matching Firestore
 * document. The removal use cases take the cloud step only for rows that carry a firestoreId; when
 * that step fails, the failure is recorded in Crashlytics and the local row is deleted anyway. A
 * last test checks that AppointmentDao and AmountDao update and delete only the row they are
 * given. The Firestore helpers read Task.result straight away, which needs those tasks to be
 * already complete.
 */
package evroza.com.br.bancodehoras.feature.timeline

import android.view.View
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import evroza.com.br.bancodehoras.R
import evroza.com.br.bancodehoras.core.dao.AmountDao
import evroza.com.br.bancodehoras.feature.amount.AmountBottomSheet
import evroza.com.br.bancodehoras.feature.appointmentdialog.AppointmentBottomSheet
import evroza.com.br.bancodehoras.core.dao.AppointmentDao
import evroza.com.br.bancodehoras.core.dao.deleteAmount
import evroza.com.br.bancodehoras.core.dao.deleteAppointment
import evroza.com.br.bancodehoras.core.dao.getAllAmounts
import evroza.com.br.bancodehoras.core.dao.getAppointments
import evroza.com.br.bancodehoras.core.dao.insertAmount
import evroza.com.br.bancodehoras.core.dao.insertAppointment
import evroza.com.br.bancodehoras.core.dao.updateAmount
import evroza.com.br.bancodehoras.core.dao.updateAppointment
import evroza.com.br.bancodehoras.feature.error.TimeBankException
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.RemoveAmountUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase.RemoveAppointmentUseCase
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment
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

/** A row's "Remover" deletes it from the list, the balance, the database and, when it was backed up, the cloud store. */
@RunWith(RobolectricTestRunner::class)
class RemoveEntryTest {

    @Before fun setUp() = resetStandIns()

    @After fun tearDown() { stopKoin() }

    /**
     * The cloud path is <kind>/users/u1, using the same user id "u1" that signIn sets.
     */
    private fun cloud(kind: String): CollectionReference = FirebaseFirestore.getInstance().collection(kind).document("users").collection("u1")

    private fun CollectionReference.count() = get().result!!.documents.size

    /**
     * Makes "u1" the current user, matching the cloud path above, so the cloud step can resolve
     * the user.
     */
    private fun signIn() = FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser("u1", "u1@example.com"))

    /**
     * Failures that removal reports to Crashlytics; the tests expect it empty or a fixed count.
     */
    private fun recorded() = FirebaseCrashlytics.getInstance().recordedExceptions

    @Test
    fun removesSyncedAppointmentAndUnsyncedAmountThroughTheRowMenu() {
        signIn()
        // The new document's id is stored as the appointment's firestoreId, which links the local
        // row to this cloud document.
        val documentId = cloud("appointments").add(mapOf("description" to "backed up")).result!!.id
        save(Appointment(date = day(2020, 3, 10), firestoreId = documentId, description = "Treinamento", startClock = Clock(null, 8, 0), endClock = Clock(null, 10, 0), isPositive = true),
            Amount(date = day(2020, 3, 12), description = "Folga", clock = Clock(null, 1, 0), isPositive = true))
        val activity = launch()
        // 8:00–10:00 gives 120 minutes, plus the 60-minute amount, so the balance reads "3h00m".
        waitFor { activity.listCount() == 2 && activity.balance() == "3h00m" }
        // Row 1 is the appointment, dated 10/03, below the amount dated 12/03; it reads
        // "sincronizado" because it has a firestoreId.
        assertEquals("sincronizado", activity.row(1).text(R.id.sync))

        activity.removeRow(1)
        // Removing the 2h appointment leaves only the 1h amount.
        waitFor { activity.listCount() == 1 && activity.balance() == "1h00m" }
        assertTrue(stored().single() is Amount)
        // The cloud document was deleted as well.
        assertEquals(0, cloud("appointments").count())

        // New entries without description or cloud id may take a removed row's view; they show neither.
        val appointmentSheet = activity.openSheet<AppointmentBottomSheet>(R.id.negativeTime, "AppointmentBottomSheet")
        // Only the end time is set; the missing start counts as midnight, so this is 30 minutes of
        // debit and 1h00m becomes 0h30m.
        appointmentSheet.pickTime(R.id.endTime, 0, 30)
        appointmentSheet.requireView().findViewById<View>(R.id.buttonSave).performClick()
        waitFor { activity.listCount() == 2 && activity.balance() == "0h30m" }
        // Row 0 is the new appointment; neither a description nor a sync label may remain from a
        // recycled view.
        activity.row(0).assertBare()

        // Position 1 now holds the "Folga" amount, below the new appointment.
        activity.removeRow(1)
        waitFor { activity.listCount() == 1 }
        activity.removeRow(0)
        // With nothing left, the empty-state text shows and the balance reads "0h00m".
        waitFor { activity.findViewById<View>(R.id.textView2).visibility == View.VISIBLE && activity.balance() == "0h00m" }
        assertTrue(stored().isEmpty())
        // Neither removed row had a firestoreId, so no cloud step ran and nothing was recorded.
        assertTrue(recorded().isEmpty())

        val amountSheet = activity.openSheet<AmountBottomSheet>(R.id.includeAmountTime, "AmountBottomSheet")
        // Inserting "1" before the shown "0" makes the hour "1", as AmountSheetTest shows.
        amountSheet.requireView().findViewById<EditText>(R.id.hour).text.insert(0, "1")
        amountSheet.requireView().findViewById<View>(R.id.buttonSave).performClick()
        waitFor { activity.listCount() == 1 && activity.balance() == "1h00m" }
        activity.row(0).assertBare()
    }

    /**
     * A bare row hides its description and shows an empty sync label.
     */
    private fun View.assertBare() = assertEquals(listOf(View.GONE, ""), listOf(findViewById<View>(R.id.description).visibility, text(R.id.sync)))

    @Test
    fun cloudStepRunsOnlyForSyncedRowsAndItsFailureIsOnlyRecorded() {
        val removeAppointment = GlobalContext.get().get<RemoveAppointmentUseCase>()
        val removeAmount = GlobalContext.get().get<RemoveAmountUseCase>()
        // One local and one synced entry of each kind; the id "gone" has no matching cloud
        // document.
        save(Appointment(description = "local", isPositive = true), Appointment(description = "synced", firestoreId = "gone", isPositive = true),
            Amount(description = "local", clock = null, isPositive = true), Amount(description = "synced", firestoreId = "gone", clock = null, isPositive = true))
        val rows = stored()

        // Nobody is signed in, so a cloud step would fail on the user lookup and be recorded.
        runBlocking { removeAppointment(rows.first { it is Appointment && it.firestoreId == null } as Appointment) }
        runBlocking { removeAmount(rows.first { it is Amount && it.firestoreId == null } as Amount) }
        // Local-only removals skip the cloud step, so nothing is recorded.
        assertTrue(recorded().isEmpty())
        // Only the two synced entries remain.
        assertEquals(2, stored().size)

        runBlocking { removeAppointment(rows.first { it is Appointment && it.firestoreId != null } as Appointment) }
        runBlocking { removeAmount(rows.first { it is Amount && it.firestoreId != null } as Amount) }
        // With no user signed in, each cloud step fails, and each failure is recorded as a
        // TimeBankException.
        assertEquals(listOf(TimeBankException::class.java, TimeBankException::class.java), recorded().map { it.javaClass })
        // The local rows are deleted even though their cloud step failed.
        assertTrue(stored().isEmpty())

        signIn()
        val documentId = cloud("amounts").add(mapOf("description" to "backed up")).result!!.id
        save(Amount(firestoreId = documentId, clock = null, isPositive = true))
        runBlocking { removeAmount(stored().single() as Amount) }
        // The cloud document is removed, and the count stays at the earlier 2, so this removal
        // recorded no failure.
        assertEquals(0, cloud("amounts").count())
        assertEquals(2, recorded().size)
    }

    @Test
    fun daoDeleteAndUpdateTouchOnlyTheirRow() {
        val appointments = GlobalContext.get().get<AppointmentDao>()
        val amounts = GlobalContext.get().get<AmountDao>()
        runBlocking {
            // Each expected model carries the id that insert returned, so it can be compared with
            // what the DAO reads back.
            val first = Appointment(description = "a1", isPositive = true).let { it.copy(id = appointments.insertAppointment(it)) }
            val second = Appointment(description = "a2", isPositive = false).let { it.copy(id = appointments.insertAppointment(it)) }
            appointments.updateAppointment(first.copy(description = "a1 edited", startClock = Clock(null, 7, 0)))
            // The expected order is insertion order; the unedited second row is unchanged.
            assertEquals(listOf(first.copy(description = "a1 edited", startClock = Clock(null, 7, 0)), second), appointments.getAppointments())
            // A model holding only the matching id is enough to delete the row.
            appointments.deleteAppointment(Appointment(id = first.id))
            assertEquals(listOf(second), appointments.getAppointments())

            val one = Amount(description = "m1", clock = Clock(null, 1, 0), isPositive = true).let { it.copy(id = amounts.insertAmount(it)) }
            val two = Amount(description = "m2", clock = Clock(null, 2, 0), isPositive = false).let { it.copy(id = amounts.insertAmount(it)) }
            amounts.updateAmount(two.copy(description = "m2 edited"))
            assertEquals(listOf(one, two.copy(description = "m2 edited")), amounts.getAllAmounts())
            // The unedited copy still deletes the edited row, since only the id has to match.
            amounts.deleteAmount(two)
            assertEquals(listOf(one), amounts.getAllAmounts())
        }
    }
}
