/*
 * Writes an old-layout database file with raw SQL and marks it as version 4. It then lets the
 * app's Koin graph open the same file so its migrations run, and compares the rows read back
 * through the DAOs with the ones written by hand. A second test opens with no file present and
 * expects the same version and table set, so both paths must end in one schema. Koin is stopped
 * after each test so the next application can start it again.
 */
package evroza.com.br.bancodehoras.core.database

import evroza.com.br.bancodehoras.core.dao.AmountDao
import evroza.com.br.bancodehoras.core.dao.AppointmentDao
import evroza.com.br.bancodehoras.core.dao.BankOfHoursDatabase
import evroza.com.br.bancodehoras.core.dao.getAllAmounts
import evroza.com.br.bancodehoras.core.dao.getAppointments
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment
import evroza.com.br.bancodehoras.feature.timeline.model.Clock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** Opens banco_de_horas.db through the app's Koin graph (DatabaseFactory and its migrations). */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    @After
    fun tearDown() = stopKoin()

    private val koin get() = GlobalContext.get()

    /**
     * Lists table names from sqlite_master. generateSequence stops at the first null, which
     * moveToNext returning false produces, and use closes the cursor.
     */
    private fun tables(db: BankOfHoursDatabase) =
        db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet()
        }

    @Test
    fun version4FileOpensAtVersion7WithItsRows() {
        val app = RuntimeEnvironment.getApplication()
        app.openOrCreateDatabase("banco_de_horas.db", 0, null).apply {
            // Four upper-case tables in the old layout; POINT and AMOUNT refer to CLOCK rows by
            // id.
            execSQL("CREATE TABLE CLOCK (ID INTEGER PRIMARY KEY AUTOINCREMENT, HOUR INTEGER, MINUTE INTEGER)")
            execSQL("CREATE TABLE POINT (ID INTEGER PRIMARY KEY AUTOINCREMENT, DATE INTEGER, IS_POSITIVE INTEGER, START_CLOCK INTEGER, END_CLOCK INTEGER)")
            execSQL("CREATE TABLE AMOUNT (ID INTEGER PRIMARY KEY AUTOINCREMENT, DATE INTEGER, IS_POSITIVE INTEGER, CLOCK INTEGER)")
            execSQL("CREATE TABLE BASE_MODEL (ID INTEGER PRIMARY KEY AUTOINCREMENT, DATE INTEGER)")
            // Clock ids run from 1 to 6. The points use the pairs 1–2 and 3–4 as start and end,
            // and the amounts use 5 and 6.
            listOf(arrayOf(1, 8, 0), arrayOf(2, 12, 30), arrayOf(3, 13, 15), arrayOf(4, 17, 45), arrayOf(5, 2, 10), arrayOf(6, 0, 45))
                .forEach { execSQL("INSERT INTO CLOCK VALUES (?, ?, ?)", it) }
            execSQL("INSERT INTO POINT VALUES (?, ?, ?, ?, ?)", arrayOf(1, 1577880000000L, 1, 1, 2))
            execSQL("INSERT INTO POINT VALUES (?, ?, ?, ?, ?)", arrayOf(2, 1577966400000L, 0, 3, 4))
            execSQL("INSERT INTO AMOUNT VALUES (?, ?, ?, ?)", arrayOf(1, 1578052800000L, 1, 5))
            execSQL("INSERT INTO AMOUNT VALUES (?, ?, ?, ?)", arrayOf(2, 1578139200000L, 0, 6))
            // Setting the SQLite user version to 4 is what makes the opener run the migrations
            // from 4. The file is closed so that the app's database opens it again.
            version = 4
            close()
        }

        // Sorted by id because the DAO's row order is not part of the check.
        val appointments = runBlocking { koin.get<AppointmentDao>().getAppointments() }.sortedBy { it.id }
        val amounts = runBlocking { koin.get<AmountDao>().getAllAmounts() }.sortedBy { it.id }

        // Each point becomes an appointment with both clocks resolved and their ids kept.
        // IS_POSITIVE 1 gives true and 0 gives false.
        assertEquals(listOf(
            Appointment(1, Date(1577880000000L), startClock = Clock(1, 8, 0), endClock = Clock(2, 12, 30), isPositive = true),
            Appointment(2, Date(1577966400000L), startClock = Clock(3, 13, 15), endClock = Clock(4, 17, 45), isPositive = false)
        ), appointments)
        assertEquals(listOf(
            Amount(1, Date(1578052800000L), clock = Clock(5, 2, 10), isPositive = true),
            Amount(2, Date(1578139200000L), clock = Clock(6, 0, 45), isPositive = false)
        ), amounts)
        val db = koin.get<BankOfHoursDatabase>()
        assertEquals(7, db.openHelper.readableDatabase.version)
        // Names are compared as exact strings. So besides dropping POINT and BASE_MODEL, the
        // migrated file must store amount in lower case, while CLOCK keeps its upper-case name.
        // The SQLite, Android and Room bookkeeping tables are removed before comparing.
        assertEquals(setOf("appointment", "amount", "CLOCK", "bank_of_hour"), tables(db) - setOf("android_metadata", "sqlite_sequence", "room_master_table"))
    }

    @Test
    fun freshInstallCreatesVersion7() {
        val db = koin.get<BankOfHoursDatabase>()
        // This DAO call opens the database, creating it from nothing.
        assertEquals(emptyList<Appointment>(), runBlocking { db.appointmentDao().getAppointments() })
        assertEquals(7, db.openHelper.readableDatabase.version)
        assertEquals(setOf("appointment", "amount", "CLOCK", "bank_of_hour"), tables(db) - setOf("android_metadata", "sqlite_sequence", "room_master_table"))
    }
}
