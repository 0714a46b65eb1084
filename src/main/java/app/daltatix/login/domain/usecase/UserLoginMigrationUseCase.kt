/*
 * Signs in with email and password, stores the token and the HABITACLIA provider in the session,
 * and saves the user id. Unlike UserLoginUseCase, it registers no device.
 */
package app.daltatix.login.domain.usecase

import app.daltatix.account.data.repository.UserRepository
import app.daltatix.common.data.repository.SessionRepository
import app.daltatix.login.domain.model.LoginProvider

import io.reactivex.Single

class UserLoginMigrationUseCase (private val userRepository: UserRepository,
                                 private val sessionRepository: SessionRepository) {


    /**
     * Emits the user id as an Int. A failed login skips all three stores and reaches the
     * subscriber as an error.
     */
    fun loginUser(email: String, password: String): Single<Int> =
            userRepository.loginUser(email, password)
                    .doOnSuccess { sessionRepository.setUserToken(it) }
                    .doOnSuccess { sessionRepository.setLoginProvider(it, LoginProvider.HABITACLIA) }
                    .map { it.user.userId }
                    .doOnSuccess { userRepository.saveUserId(it) }
}
