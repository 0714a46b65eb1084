/*
 * Exposes the legacy database user by passing on UserLegacyDbHelper's result unchanged.
 */
package app.daltatix.account.data.datasource.local

class UserLegacyLocalDataSource(private val userLegacyDbHelper: UserLegacyDbHelper) {
    fun getUser() = userLegacyDbHelper.getUser()
}
