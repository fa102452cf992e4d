package evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository

import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment

/**
 * The plain operations work on this device's timeline and rewards count; the "For" and "ById"
 * forms take a userId and work on that user's cloud backup. saveAmountFor and saveAppointmentFor
 * yield the new cloud id.
 */
interface BackUpRepository {
   suspend fun clearRewardsCount()

   suspend fun insertAmount(amount: Amount)

   suspend fun insertAppointment(appointment: Appointment)

   suspend fun deleteAppointmentById(userId: String, appointmentId: String)

   suspend fun getAmounts(): List<Amount>

   suspend fun getAmountsFor(userId: String): List<Amount>

   suspend fun getRewardsCount(): Int

   suspend fun getBackupQuantityFor(userId: String): Int

   suspend fun getAppointments(): List<Appointment>

   suspend fun getAppointmentsFor(userId: String): List<Appointment>

   suspend fun updateAmount(amount: Amount)

   suspend fun saveAmountFor(userId: String, amount: Amount): String

   suspend fun updateAppointment(appointment: Appointment)

   suspend fun saveAppointmentFor(userId: String, appointment: Appointment): String

   suspend fun saveRewardsCount(count: Int)

   suspend fun saveBackupQuantityFor(userId: String, quantity: Int)

   suspend fun deleteAmount(amount: Amount)

   suspend fun deleteAppointment(appointment: Appointment)

   suspend fun deleteAmountById(userId: String, amountId: String)
}
