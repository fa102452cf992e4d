/*
 * Uploads each locally stored amount with a null firestoreId to the logged user's remote backup.
 * It then writes the returned id into that amount locally, so later runs filter it out.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.domain.usecase

import evroza.com.br.bancodehoras.core.user.domain.GetUserLoggedUseCase
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.repository.BackUpRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendRemoteBackUpAmountsUseCase constructor(
    private val repository: BackUpRepository,
    private val getUserLoggedUseCase: GetUserLoggedUseCase
) {
    suspend operator fun invoke() {
        val userId = getUserLoggedUseCase().userId
        withContext(Dispatchers.Default) {
            val amounts = repository.getAmounts().filter { it.firestoreId == null }
            // map is eager, so every save finishes before the first update runs. If any save
            // throws, no amount gets its id stored locally.
            amounts.map {
                val id = repository.saveAmountFor(userId, it)
                it.copy(firestoreId = id)
            }.forEach {
                repository.updateAmount(it)
            }
        }
    }
}
