package evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository

import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment

/**
 * Each operation has a plain form and a "For" form that takes a userId. saveAmountFor and
 * saveAppointmentFor yield a String where the plain saves yield nothing. getAppointmentCount and
 * getAppointmentCountFor return counts, not lists. updateAppointmentNote identifies the
 * appointment by id only.
 */
interface BackUpRepository {
   suspend fun clearAll()

   suspend fun deleteAmount(amount: Amount)

   suspend fun deleteAppointment(appointment: Appointment)

   suspend fun deleteAppointmentById(userId: String, appointmentId: String)

   suspend fun getAmounts(): List<Amount>

   suspend fun getAmountsFor(userId: String): List<Amount>

   suspend fun getAppointmentCount(): Int

   suspend fun getAppointmentCountFor(userId: String): Int

   suspend fun getAppointments(): List<Appointment>

   suspend fun getAppointmentsFor(userId: String): List<Appointment>

   suspend fun saveAmount(amount: Amount)

   suspend fun saveAmountFor(userId: String, amount: Amount): String

   suspend fun saveAppointment(appointment: Appointment)

   suspend fun saveAppointmentFor(userId: String, appointment: Appointment): String

   suspend fun saveRewardsCount(count: Int)

   suspend fun updateAmountCount(userId: String, count: Int)

   suspend fun updateAmount(amount: Amount)

   suspend fun updateAppointment(appointment: Appointment)

   suspend fun updateAppointmentNote(appointmentId: String, note: String)
}
