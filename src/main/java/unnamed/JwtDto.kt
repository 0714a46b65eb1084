package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The auth API's JWT for the signed-in session (its `auth/jwt`), as JwtDtoSerializer names the fields. */
@Serializable
data class JwtDto(
    val id: Long,
    @SerialName("auth_token") val token: String,
    @SerialName("expires_in") val expiresIn: String,
)
