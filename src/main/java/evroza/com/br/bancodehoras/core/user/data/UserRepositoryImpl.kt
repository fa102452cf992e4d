/*
 * Maps the data source's current user to a User, or null when none.
 */
package evroza.com.br.bancodehoras.core.user.data

class UserRepositoryImpl(
    private val dataSource: AuthDataSource
) : UserProvider {

    override suspend fun getUser(): User? {
        return dataSource.getCurrentUser()?.let {
            // A null email becomes an empty string.
            User(it.uid, it.email ?: "")
        }
    }
}
