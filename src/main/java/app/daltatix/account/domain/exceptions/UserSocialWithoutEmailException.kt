/*
 * Signals a social user without an email, and a default message is supplied.
 */
package app.daltatix.account.domain.exceptions

class UserSocialWithoutEmailException(override val message: String = "User from social has no email informed") :
    Exception(message)
