/*
 * Fetches a guest user for a device id, stores its token both in the session and in the guest
 * repository, then saves and emits the guest user id.
 */
package app.daltatix.login.domain.usecase

import app.daltatix.account.data.repository.UserGuestRepository
import app.daltatix.common.OpenClassOnDebug
import app.daltatix.common.data.repository.SessionRepository

@OpenClassOnDebug
class UserGuestLoginUseCase (private val userGuestRepository: UserGuestRepository, private val sessionRepository: SessionRepository) {

    /**
     * Returns a Single of the user id. The stores run only on success and in the listed order, and
     * no device is registered here.
     */
    fun login(deviceId: String) =
            userGuestRepository.getUserGuest(deviceId)
                    .doOnSuccess { sessionRepository.setUserToken(it) }
                    .doOnSuccess { userGuestRepository.saveUserGuestToken(it) }
                    .map { it.user.userId }
                    .doOnSuccess { userGuestRepository.saveUserGuestId(it) }
}
