/*
 * Logs out by removing only the stored user id through the user repository.
 */
package app.daltatix.account.domain

import app.daltatix.account.data.repository.UserRepository
import app.daltatix.common.OpenClassOnDebug

@OpenClassOnDebug
class UserLogOutUseCase(private val userRepository: UserRepository) {

    fun logOut() {
        userRepository.removeUserId()
    }

}
