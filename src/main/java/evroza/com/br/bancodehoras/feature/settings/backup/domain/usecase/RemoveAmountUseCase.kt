/*
 * Deletes an amount from local storage and, when it has a firestoreId, also from the logged-in
 * user's cloud copy.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

import evroza.com.br.bancodehoras.core.logging.CrashReporter
import evroza.com.br.bancodehoras.core.user.domain.GetUserLoggedUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository
import evroza.com.br.bancodehoras.feature.timeline.model.Amount

class RemoveAmountUseCase(
    private val repository: BackUpRepository,
    private val getUserLoggedUseCase: GetUserLoggedUseCase,
    private val logger: CrashReporter
) {
    suspend operator fun invoke(amount: Amount) {
        repository.deleteAmount(amount)
        // A null firestoreId skips the remote step. Errors from the user lookup or the remote
        // delete are recorded and swallowed, so the local delete still stands.
        amount.firestoreId?.let {
            try {
                val userId = getUserLoggedUseCase().userId
                repository.deleteAmountById(userId, it)
            } catch (t: Throwable) {
                logger.recordException(t)
            }
        }
    }
}
