/*
 * Requests a guest for a device id and, on success only, saves the whole response, then maps it to
 * its user id, saves that and emits it.
 */
package app.daltatix.account.domain

import app.daltatix.account.data.repository.UserGuestRepository
import io.reactivex.Single

class GetUserGuestMigrationUseCase(private val userGuestRepository: UserGuestRepository) {
    fun getUserGuest(deviceId: String): Single<Int> {
        return userGuestRepository.getUserGuest(deviceId)
            .doOnSuccess { userGuestRepository.saveUserGuestToken(it) }
            .map { it.user.userId }
            .doOnSuccess { userGuestRepository.saveUserGuestId(it) }
    }
}
