/*
 * An error that carries a message and prints itself as CodeExpired with that message.
 */
package unnamed

data class CodeExpiredError(override val message: String) : MessageError() {

    override fun toString(): String = "CodeExpired(message=$message)"
}
