/*
 * An AppError that wraps a Throwable and compares causes by message chain rather than by identity
 * or type.
 */
package unnamed

class ThrowableError(override val message: String, val cause: Throwable) : AppError() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A different runtime class is never equal, even when both are AppErrors.
        if (other != null && ThrowableError::class.java != other.javaClass) return false
        return other is AppError &&
            message == other.message &&
            cause.equalThrowables(other.throwableOrNull())
    }

    override fun hashCode(): Int {
        // Only the cause's own message is hashed. Equal causes share that message, so the hash
        // stays consistent with equals.
        return message.hashCode() * 31 + (cause.message?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ThrowableError(message=$message, cause=$cause)"
    }

    companion object {
        /**
         * Two throwables match when both are null, the same instance, or have equal messages and
         * matching causes all the way down. Their types are ignored, so an IOException("x")
         * matches an IllegalStateException("x").
         */
        fun Throwable?.equalThrowables(errorToContinue: Throwable?): Boolean {
            return this == null && errorToContinue == null || this === errorToContinue ||
                    this != null && errorToContinue != null &&
                    this.message == errorToContinue.message &&
                    this.cause.equalThrowables(errorToContinue.cause)
        }
    }
}
