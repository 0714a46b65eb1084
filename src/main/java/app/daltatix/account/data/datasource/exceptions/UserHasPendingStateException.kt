/*
 * Thrown by credential login when the login endpoint answers with HTTP status 202.
 */
package app.daltatix.account.data.datasource.exceptions

class UserHasPendingStateException : Throwable()
