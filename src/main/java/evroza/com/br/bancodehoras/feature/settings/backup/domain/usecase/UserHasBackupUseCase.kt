/*
 * Chooses which backup action to offer the logged-in user, working on the IO dispatcher. It reads
 * that user's remote backup quantity, then the remote and local amount and appointment lists. It
 * then returns a BackupAction from a when block in which the first matching branch wins.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

import evroza.com.br.bancodehoras.core.user.domain.GetUserLoggedUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.event.BackupAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserHasBackupUseCase(
  private val getUserLoggedUseCase: GetUserLoggedUseCase,
  private val repository: BackUpRepository
) {

  suspend operator fun invoke() = withContext(Dispatchers.IO) {
    val currentUser = getUserLoggedUseCase()
    val remoteBackupQuantity = repository.getBackupQuantityFor(currentUser.userId)
    val dataRemoteList = repository.getAmountsFor(currentUser.userId) +
      repository.getAppointmentsFor(currentUser.userId)
    val dataLocalList = repository.getAmounts() +
      repository.getAppointments()
    when {
      // A remote backup quantity of zero or below yields Dismiss.
      remoteBackupQuantity <= 0 -> BackupAction.Dismiss.INSTANCE
      // A quantity of 3, for example, matches here and returns Restore, while a quantity of 0 was
      // already caught by the branch above.
      remoteBackupQuantity > 0 -> BackupAction.Restore.INSTANCE
      dataLocalList.size < dataRemoteList.size -> BackupAction.Cancel.INSTANCE
      dataLocalList.size > dataRemoteList.size -> BackupAction.Confirm.INSTANCE
      else -> BackupAction.Backup.INSTANCE
    }
  }
}
