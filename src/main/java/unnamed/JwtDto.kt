package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The auth API's JWT for the signed-in session (its `auth/jwt`), as JwtDtoSerializer names the fields (Ktor and Retrofit/Gson). */
@Serializable
data class JwtDto(
    val id: Long,
    @SerialName("auth_token") @SerializedName("auth_token") val token: String,
    @SerialName("expires_in") @SerializedName("expires_in") val expiresIn: String,
)
