/*
 * Signals that legal conditions must be accepted, and a default message is supplied.
 */
package app.daltatix.account.domain.exceptions

class UserMustAcceptLegalException(override val message: String = "must accept legal conditions") :
    Exception(message)
