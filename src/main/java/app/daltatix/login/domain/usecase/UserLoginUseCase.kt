/*
 * Signs in with email and password, records the token, the HABITACLIA provider and the user id,
 * then registers a device built from that id. Callers get only completion or an error, never the
 * user id.
 */
package app.daltatix.login.domain.usecase

import app.daltatix.account.data.repository.UserRepository
import app.daltatix.common.data.repository.SessionRepository
import app.daltatix.common.domain.GetDeviceUseCase
import app.daltatix.login.domain.model.LoginProvider

class UserLoginUseCase (private val userRepository: UserRepository,
                         private val sessionRepository: SessionRepository,
                         private val getDeviceUseCase: GetDeviceUseCase) {

        /**
         * The provider stored is HABITACLIA, whose value is credentials. An error from
         * registerDevice fails the Completable after the session and user id are already written.
         */
        fun loginUser(email: String, password: String) =
                userRepository.loginUser(email, password)
                        .doOnSuccess { sessionRepository.setUserToken(it) }
                        .doOnSuccess { sessionRepository.setLoginProvider(it, LoginProvider.HABITACLIA) }
                        .map { it.user.userId }
                        .doOnSuccess { userRepository.saveUserId(it) }
                        .map { getDeviceUseCase.getDevice(it) }
                        .flatMapCompletable { userRepository.registerDevice(it) }

    fun clearSessionStorage(){
        sessionRepository.clearSessionStorage()
    }
}
