/*
 * Holds a named token with its expiry, domain and path, plus its user.
 */
package app.daltatix.account.domain.model

data class UserToken(
    val name: String,
    val token: String,
    val expires: String,
    val domain: String,
    val path: String,
    val user: User
)
