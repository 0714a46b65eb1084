/*
 * Declares a Retrofit POST that fetches a JWT, sending the given session string as the Cookie
 * header.
 */
package unnamed

import retrofit2.http.POST
import retrofit2.http.Header

interface SecurityApi {

    @POST("security/api/auth/jwt")
    suspend fun fetchJwt(@Header("Cookie") hSession: String): JwtResponse
}
