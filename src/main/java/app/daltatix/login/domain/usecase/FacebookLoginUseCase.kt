/*
 * Signs a user in with a Facebook token and writes the result into the session before registering
 * a device for the returned user id. The session token and provider are set first, then the user
 * id is saved, and only then is a device built from that id and registered.
 */
package app.daltatix.login.domain.usecase

import app.daltatix.account.data.repository.UserRepository
import app.daltatix.common.data.repository.SessionRepository
import app.daltatix.common.domain.GetDeviceUseCase
import app.daltatix.login.domain.model.LoginProvider

class FacebookLoginUseCase (private val userRepository: UserRepository,
                         private val sessionRepository: SessionRepository,
                         private val getDeviceUseCase: GetDeviceUseCase) {

    /**
     * Each side effect runs only if the previous step succeeds. If registerDevice fails, the
     * Completable errors even though the token, provider and user id were already stored.
     */
    fun login(token: String, userHasAcceptedLegal: Boolean? = null) =
            userRepository.facebookLogin(token, userHasAcceptedLegal)
                    .doOnSuccess { sessionRepository.setUserToken(it) }
                    .doOnSuccess { sessionRepository.setLoginProvider(it, LoginProvider.FACEBOOK) }
                    .map { it.user.userId }
                    .doOnSuccess { userRepository.saveUserId(it) }
                    .map { getDeviceUseCase.getDevice(it) }
                    .flatMapCompletable { userRepository.registerDevice(it) }

    fun clearSessionStorage(){
        sessionRepository.clearSessionStorage()
    }
}
