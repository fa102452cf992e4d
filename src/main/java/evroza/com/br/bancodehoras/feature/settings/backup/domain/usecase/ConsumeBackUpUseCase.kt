/*
 * Uses up one backup by reading the current count and storing it one lower, e.g. 3 becomes 2.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

class ConsumeBackUpUseCase(
    private val getQuantityBackUpUseCase: GetQuantityBackUpUseCase,
    private val registerQuantityBackUpUseCase: RegisterQuantityBackUpUseCase
) {

    suspend operator fun invoke() {
        val currentQuantity = getQuantityBackUpUseCase() - 1
        registerQuantityBackUpUseCase(currentQuantity)
    }
}
