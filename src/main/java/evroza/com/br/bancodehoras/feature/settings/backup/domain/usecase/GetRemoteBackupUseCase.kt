package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

import evroza.com.br.bancodehoras.core.user.domain.GetUserLoggedUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetRemoteBackupUseCase(
    private val repository: BackUpRepository,
    private val getUserLoggedUseCase: GetUserLoggedUseCase
) {
    suspend operator fun invoke() {
        // The user is resolved once, before the dispatcher switch, and scopes both remote queries
        // below.
        val userId = getUserLoggedUseCase().userId

        withContext(Dispatchers.IO) {
            // Both local lists are read before any insert runs; an empty local list makes every
            // cloud entry of this user an insert candidate.
            val localAppointments = repository.getAppointments()
            val localAmounts = repository.getAmounts()

            // Only cloud entries whose firestoreId is not in the local lists read above are inserted
            repository.getAppointmentsFor(userId)
                .filter { remoteAppointment -> remoteAppointment.firestoreId !in localAppointments.map { it.firestoreId } }
                .forEach { appointment ->
                    repository.insertAppointment(appointment)
                }
            repository.getAmountsFor(userId)
                .filter { remoteAmount -> remoteAmount.firestoreId !in localAmounts.map { it.firestoreId } }
                .forEach { amount ->
                    repository.insertAmount(amount)
                }
        }
    }
}
