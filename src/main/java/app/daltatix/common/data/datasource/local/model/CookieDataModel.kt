/*
 * Holds one stored cookie's name, value, expiry, domain and path.
 */
package app.daltatix.common.data.datasource.local.model

data class CookieDataModel(
    val name: String,
    val value: String,
    val expires: String,
    val domain: String,
    val path: String)
