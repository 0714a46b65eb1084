/*
 * Holds one cookie's name, value, expiry, domain and path as plain strings.
 */
package app.daltatix.common.domain.model

data class Cookie(
    val name: String,
    val value: String,
    val expires: String,
    val domain: String,
    val path: String,
)
