/*
 * Reads the legacy local user and converts it to a UserLegacyMigration of its username and
 * password, or null when none is stored.
 */
package app.daltatix.account.data.repository

import app.daltatix.account.data.datasource.local.UserLegacyLocalDataSource
import app.daltatix.account.domain.model.UserLegacyMigration

class UserLegacyRepository(
        private val userLegacyLocalDataSource: UserLegacyLocalDataSource
) {

    fun getUser(): UserLegacyMigration? {
        return userLegacyLocalDataSource.getUser()?.let { UserLegacyMigration(it.username, it.password) }
    }
}
