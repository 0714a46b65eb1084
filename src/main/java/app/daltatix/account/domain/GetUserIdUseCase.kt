/*
 * Returns the stored user id exactly as the user repository reports it.
 */
package app.daltatix.account.domain

import app.daltatix.account.data.repository.UserRepository

class GetUserIdUseCase(private val userRepository: UserRepository) {

    fun getUserId(): Int {
        return userRepository.getUserId()
    }

}
