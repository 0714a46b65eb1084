/*
 * Holds a user read from the legacy database; the password may be null.
 */
package app.daltatix.account.data.datasource.local.model

class UserLegacyDatabase(val username: String, val password: String?)
