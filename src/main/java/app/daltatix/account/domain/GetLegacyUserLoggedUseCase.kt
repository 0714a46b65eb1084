/*
 * Reads the legacy migration user straight from the repository and returns it unchanged, null
 * included.
 */
package app.daltatix.account.domain

import app.daltatix.account.data.repository.UserLegacyRepository
import app.daltatix.account.domain.model.UserLegacyMigration

class GetLegacyUserLoggedUseCase(private val userLegacyRepository: UserLegacyRepository) {
    fun getUser(): UserLegacyMigration? = userLegacyRepository.getUser()
}
