package evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource

import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment

/**
 * Every call is scoped by the user string. All methods except saveBackupQuantity suspend, and the
 * result type is the declared one, e.g. List<Amount> for getAmounts.
 */
interface BackupRemoteDataSource {

    fun saveBackupQuantity(user: String, quantity: Int): Int

    suspend fun getAppointments(user: String): List<Appointment>

    suspend fun removeAppointment(user: String, id: String)

    suspend fun saveAmount(user: String, amount: Amount): String

    suspend fun saveAppointment(user: String, appointment: Appointment): String

    suspend fun getAmounts(user: String): List<Amount>

    suspend fun removeAmount(user: String, id: String)

    suspend fun getBackupQuantity(user: String): Int

}
