package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository

class AddRewardsQuantityAndAddBackUpRemoteIfNeededUseCase(
    private val getQuantityBackUpUseCase: GetQuantityBackUpUseCase,
    private val registerQuantityBackUpUseCase: RegisterQuantityBackUpUseCase,
    private val backUpRepository: BackUpRepository
) {

    suspend operator fun invoke(quantity: Int) {
        val currentQuantity = backUpRepository.getRewardsCount()
        // Below 10 the count is only stored. At 10 or more (e.g. 8 + 5 = 13), one remote backup is
        // added, the rewards count is cleared, and the excess is dropped.
        if (currentQuantity + quantity < 10) {
            backUpRepository.saveRewardsCount(currentQuantity + quantity)
        } else {
            val newQuantityOfBackUpRemote = getQuantityBackUpUseCase() + 1
            registerQuantityBackUpUseCase(newQuantityOfBackUpRemote)
            backUpRepository.clearRewardsCount()
        }
    }
}
