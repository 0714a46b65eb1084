package unnamed

import kotlinx.serialization.Serializable

/** The signed-in user (`GET /v1/users/user`). */
@Serializable
data class UserDto(
    val userId: Int = 0,
    val name: String? = null,
    val email: String? = null,
    val isVerified: Boolean = false,
)
