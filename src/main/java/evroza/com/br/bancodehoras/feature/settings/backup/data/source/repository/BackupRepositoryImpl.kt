/*
 * Implements the backup repository by passing each call to one of three injected sources.
 * Device-side amounts and appointments go to the local timeline store. Per-user copies keyed by
 * user id go to the remote backup source, and a stored count goes to the rewards source. No state
 * is held beyond these sources, and no method here relies on another having run first.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository

import evroza.com.br.bancodehoras.core.timeline.source.TimelineLocalDataSource
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.local.rewards.RewardsDataSource
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.local.rewards.clearRewardsCount
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.local.rewards.getRewardsCount
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.local.rewards.saveRewardsCount
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.BackupRemoteDataSource
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment

class BackupRepositoryImpl(
  private val localDataSource: TimelineLocalDataSource,
  private val remoteDataSource: BackupRemoteDataSource,
  private val rewardsDataSource: RewardsDataSource
) : BackUpRepository {

  /**
   * Both inserts use the same saveItem, so amounts and appointments share one local timeline
   * store.
   */
  override suspend fun insertAmount(amount: Amount) = localDataSource.saveItem(amount)
  override suspend fun insertAppointment(appointment: Appointment) = localDataSource.saveItem(appointment)

  /**
   * Loads the whole timeline and keeps only Amount entries, in timeline order; an empty timeline
   * gives an empty list.
   */
  override suspend fun getAmounts() = localDataSource.getTimeline().filterIsInstance<Amount>()
  override suspend fun getAppointments(): List<Appointment> = localDataSource.getTimeline().filterIsInstance<Appointment>()

  /**
   * Updates and deletes below also use the shared generic updateItem and removeItem for both
   * types.
   */
  override suspend fun updateAmount(amount: Amount) = localDataSource.updateItem(amount)

  override suspend fun updateAppointment(appointment: Appointment) = localDataSource.updateItem(appointment)

  override suspend fun deleteAmount(amount: Amount) = localDataSource.removeItem(amount)

  override suspend fun deleteAppointment(appointment: Appointment) = localDataSource.removeItem(appointment)
  //region Remote
  override suspend fun saveAmountFor(userId: String, amount: Amount): String = remoteDataSource.saveAmount(userId, amount)
  /**
   * The rewards methods call clearRewardsCount, saveRewardsCount and getRewardsCount, which are
   * imported from the rewards package and called on rewardsDataSource.
   */
  override suspend fun clearRewardsCount() = rewardsDataSource.clearRewardsCount()
  override suspend fun saveRewardsCount(value: Int) = rewardsDataSource.saveRewardsCount(value)
  /**
   * Returns whatever String the remote source yields for the saved appointment.
   */
  override suspend fun saveAppointmentFor(userId: String, appointment: Appointment): String = remoteDataSource.saveAppointment(
    userId,
    appointment
  )

  /**
   * Remote reads are scoped by userId, while the local getAmounts and getAppointments take no
   * user.
   */
  override suspend fun getAmountsFor(userId: String): List<Amount> = remoteDataSource.getAmounts(userId)

  override suspend fun getAppointmentsFor(userId: String): List<Appointment> = remoteDataSource.getAppointments(userId)
  override suspend fun getRewardsCount(): Int = rewardsDataSource.getRewardsCount()

  /**
   * The remote count is the user's backup quantity, read by getBackupQuantity.
   */
  override suspend fun getBackupQuantityFor(userId: String): Int = remoteDataSource.getBackupQuantity(userId)

  override suspend fun saveBackupQuantityFor(userId: String, quantity: Int) {
    // The quantity is handed to saveBackupQuantity and its result is discarded.
    remoteDataSource.saveBackupQuantity(userId, quantity)
  }

  /**
   * Remote deletes take only the ids, while the local deletes take the full Amount or Appointment
   * object.
   */
  override suspend fun deleteAmountById(userId: String, amountId: String) = remoteDataSource.removeAmount(userId, amountId)

  override suspend fun deleteAppointmentById(userId: String, appointmentId: String) = remoteDataSource.removeAppointment(
    userId,
    appointmentId
  )
  //endregion
}
