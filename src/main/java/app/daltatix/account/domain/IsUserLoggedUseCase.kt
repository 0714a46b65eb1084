/*
 * Reports the user as logged only when the session user id equals the stored user id and that id
 * is not -1.
 */
package app.daltatix.account.domain

import app.daltatix.account.data.repository.UserRepository
import app.daltatix.common.data.repository.SessionRepository

class IsUserLoggedUseCase(
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository
) {

    fun isUserLogged(): Boolean {
        val sessionUserId = sessionRepository.getSessionUserId()
        val userId = userRepository.getUserId()
        // For example, session 5 with stored 5 gives true, -1 with -1 gives false, and 5 with 7
        // gives false.
        return sessionUserId == userId && userId != -1
    }
}
