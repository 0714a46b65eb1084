/*
 * Signs a user in with a Google token, stores the token and the Google provider in the session,
 * and saves the user id. It then builds a device from that id and registers it, so the caller only
 * learns whether the whole chain completed.
 */
package app.daltatix.login.domain.usecase

import app.daltatix.account.data.repository.UserRepository
import app.daltatix.common.data.repository.SessionRepository
import app.daltatix.common.domain.GetDeviceUseCase
import app.daltatix.login.domain.model.LoginProvider

class GoogleLoginUseCase (private val userRepository: UserRepository,
                         private val sessionRepository: SessionRepository,
                         private val getDeviceUseCase: GetDeviceUseCase) {

    /**
     * A failed googleLogin skips every store. A failure in registerDevice still leaves the session
     * and user id written, while the returned Completable reports the error.
     */
    fun login(token: String, userHasAcceptedLegal: Boolean? = null) =
            userRepository.googleLogin(token, userHasAcceptedLegal)
                    .doOnSuccess { sessionRepository.setUserToken(it) }
                    .doOnSuccess { sessionRepository.setLoginProvider(it, LoginProvider.GOOGLE) }
                    .map { it.user.userId }
                    .doOnSuccess { userRepository.saveUserId(it) }
                    .map { getDeviceUseCase.getDevice(it) }
                    .flatMapCompletable { userRepository.registerDevice(it) }

    fun clearSessionStorage(){
        sessionRepository.clearSessionStorage()
    }
}
