/*
 * Returns the provider's user and throws TimeBankException when the provider returns null.
 */
package evroza.com.br.bancodehoras.core.user.domain

import evroza.com.br.bancodehoras.core.user.data.UserProvider
import evroza.com.br.bancodehoras.feature.error.TimeBankException

class GetUserLoggedUseCase(
    private val repository: UserProvider
) {

    suspend operator fun invoke() = repository.getUser() ?: throw TimeBankException()
}
