/*
 * Saves the session user id as the user id only when it is not -1 and differs from the given guest
 * id.
 */
package app.daltatix.account.domain

import app.daltatix.account.data.repository.UserRepository
import app.daltatix.common.data.repository.SessionRepository

class MigrateUserLoggedFromSocialUseCase(
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository
) {

    fun migrate(userGuestId: Int) {
        val sessionUserId = sessionRepository.getSessionUserId()

        // With guest 10, session 42 saves 42, while session 10 or -1 saves nothing.
        if (sessionUserId != userGuestId && sessionUserId != -1) {
            userRepository.saveUserId(sessionUserId)
        }
    }
}
