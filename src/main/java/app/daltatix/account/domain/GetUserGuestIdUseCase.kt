/*
 * Returns the guest user id exactly as the guest repository reports it, without caching or checks.
 */
package app.daltatix.account.domain

import app.daltatix.account.data.repository.UserGuestRepository

class GetUserGuestIdUseCase(private val userGuestRepository: UserGuestRepository) {

    fun getUserGuestId(): Int {
        return userGuestRepository.getUserGuestId()
    }

}
