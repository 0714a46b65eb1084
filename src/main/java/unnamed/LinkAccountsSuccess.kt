/*
 * Serializable account event holding an email, a provider and a source.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LinkAccountsSuccess(
    val email: String,
    val provider: String,
    val source: String
) : AccountEvent()
