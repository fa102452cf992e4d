package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

import evroza.com.br.bancodehoras.core.user.domain.GetUserLoggedUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository

class RegisterQuantityBackUpUseCase(
    private val getUserLoggedUseCase: GetUserLoggedUseCase,
    private val repository: BackUpRepository
) {
    /**
     * Passes quantity unchecked as the logged-in user's backup quantity; zero or negative values go
     * through.
     */
    suspend operator fun invoke(quantity: Int) {
        val userId = getUserLoggedUseCase().userId
        repository.saveBackupQuantityFor(userId, quantity)
    }
}
