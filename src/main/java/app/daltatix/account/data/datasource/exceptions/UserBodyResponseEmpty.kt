/*
 * Signals that a login response came back with no body; thrown by UserAuthRemoteDataSource.
 */
package app.daltatix.account.data.datasource.exceptions

class UserBodyResponseEmpty : Throwable()
