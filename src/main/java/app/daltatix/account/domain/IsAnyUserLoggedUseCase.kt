/*
 * Reports whether anyone is logged by comparing the session user id with -1, which counts as
 * nobody.
 */
package app.daltatix.account.domain

import app.daltatix.common.data.repository.SessionRepository

class IsAnyUserLoggedUseCase(private val sessionRepository: SessionRepository) {

    fun isAnyUserLogged(): Boolean {
        return sessionRepository.getSessionUserId() != -1
    }

}
