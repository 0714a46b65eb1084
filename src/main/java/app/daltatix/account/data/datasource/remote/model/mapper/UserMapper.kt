/*
 * Converts a UserResponse into the domain User from its userId; UserTokenMapper uses it for the
 * nested user.
 */
package app.daltatix.account.data.datasource.remote.model.mapper

import app.daltatix.account.data.datasource.remote.model.UserResponse
import app.daltatix.account.domain.model.User

class UserMapper {

    fun map(userGuestResponse: UserResponse): User {
        return with(userGuestResponse) {
            User(userId)
        }
    }
}
