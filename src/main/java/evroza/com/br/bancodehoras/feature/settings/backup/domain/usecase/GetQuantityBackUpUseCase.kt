/*
 * Returns the backup count stored for the currently logged-in user.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

import evroza.com.br.bancodehoras.core.user.domain.GetUserLoggedUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository

class GetQuantityBackUpUseCase(
    private val getUserLoggedUseCase: GetUserLoggedUseCase,
    private val repository: BackUpRepository
) {

    suspend operator fun invoke(): Int {
        // The user is looked up on each call, so the count follows whoever is logged in at that
        // moment.
        val userLogged = getUserLoggedUseCase()

        // Only the user's id is passed to the repository.
        return repository.getBackupQuantityFor(userLogged.userId)
    }
}
