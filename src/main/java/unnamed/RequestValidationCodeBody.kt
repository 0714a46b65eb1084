/*
 * Serializable request body pairing a phone number with a MessageKind.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RequestValidationCodeBody(
    val phoneNumber: String,
    val validationType: MessageKind
)
