/*
 * Increases the stored backup count by the given quantity by reading the current count and writing
 * back the sum, e.g. 2 + 3 stores 5.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

class AddBackupUseCase(
    private val getQuantityBackUpUseCase: GetQuantityBackUpUseCase,
    private val registerQuantityBackUpUseCase: RegisterQuantityBackUpUseCase
) {

    suspend operator fun invoke(quantity: Int) {
        val currentQuantity = getQuantityBackUpUseCase()
        registerQuantityBackUpUseCase(currentQuantity + quantity)
    }
}
