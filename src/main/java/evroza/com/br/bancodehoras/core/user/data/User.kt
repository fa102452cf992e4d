/*
 * Holds the identifier and email that describe a signed-in user.
 */
package evroza.com.br.bancodehoras.core.user.data

data class User(
    val userId: String,
    val email: String
)
