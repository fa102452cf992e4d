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
        // The user is resolved once, before the dispatcher switch, and scopes both local queries
        // below.
        val userId = getUserLoggedUseCase().userId

        withContext(Dispatchers.IO) {
            // Both remote lists are fetched before any delete runs; an empty remote list makes
            // every entry of this user a deletion candidate.
            val remoteAppointments = repository.getAppointments()
            val remoteAmounts = repository.getAmounts()

            // Only entries whose firestoreId is not in the lists fetched above are handled
            repository.getAppointmentsFor(userId)
                .filter { remoteAppointment -> remoteAppointment.firestoreId !in remoteAppointments.map { it.firestoreId } }
                .forEach { appointment ->
                    repository.insertAppointment(appointment)
                }
            repository.getAmountsFor(userId)
                .filter { remoteAmount -> remoteAmount.firestoreId !in remoteAmounts.map { it.firestoreId } }
                .forEach { amount ->
                    repository.insertAmount(amount)
                }
        }
    }
}
