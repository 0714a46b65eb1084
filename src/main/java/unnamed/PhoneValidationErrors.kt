package unnamed

/** A message that the phone validation screen shows for a failure. */
abstract class MessageError {
    abstract val message: String
}

data class InvalidPhoneMessage(override val message: String) : MessageError()
data class AlreadyValidatedMessage(override val message: String) : MessageError()
data class CodeNotSentMessage(override val message: String) : MessageError()
data class ContactSupportMessage(override val message: String) : MessageError()
data class UnsupportedCountryMessage(override val message: String) : MessageError()
data class OperatorNotSupportedMessage(override val message: String) : MessageError()
data class UnsupportedValidationTypeMessage(override val message: String) : MessageError()
data class UndefinedMessage(override val message: String) : MessageError()
data class CodeNotValidMessage(override val message: String) : MessageError()
data class AttemptsExhaustedMessage(override val message: String) : MessageError()
data class GenericMessage(override val message: String) : MessageError()

/** A failure of the contact API's phone validation, by the reason that the API gives. */
open class PhoneValidationException(cause: Throwable? = null) : Exception(cause)

class InvalidPhoneException(cause: Throwable? = null) : PhoneValidationException(cause)
class PhoneAlreadyValidatedException : PhoneValidationException()
class CodeAlreadyRequestedException : PhoneValidationException()
class CodeNotSentException : PhoneValidationException()
class ContactSupportException : PhoneValidationException()
class UnsupportedCountryException : PhoneValidationException()
class OperatorNotSupportedException : PhoneValidationException()
class UnsupportedValidationTypeException : PhoneValidationException()
class UndefinedException : PhoneValidationException()
class CodeNotValidException : PhoneValidationException()
class CodeExpiredException : PhoneValidationException()
class AttemptsExhaustedException : PhoneValidationException()

/** The reason of a failure as analytics reports it, with the event it goes in. */
abstract class AnalyticsReason(private val reason: String, @JvmField val eventName: String) {
    fun getReason(): String = reason
}

/** A failure of the phone step (asking for a code). */
class ReasonTag(reason: String) : AnalyticsReason(reason, "Send Phone Code Failed")

/** A failure of the code step (checking a code). */
class ReasonCodeTag(reason: String) : AnalyticsReason(reason, "Code Validation Failed")

/** The sending state of the phone validation screen. */
enum class ValidationStatus { LOADING }
