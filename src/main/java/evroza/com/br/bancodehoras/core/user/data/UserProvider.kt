/*
 * Suspending lookup of the current User, whose result may be null.
 */
package evroza.com.br.bancodehoras.core.user.data

interface UserProvider {
   suspend fun getUser(): User?
}
