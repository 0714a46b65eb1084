/*
 * Message error carrying the given message for an already-requested phone code.
 */
package unnamed

data class PhoneCodeAlreadyRequested(override val message: String) : MessageError()
