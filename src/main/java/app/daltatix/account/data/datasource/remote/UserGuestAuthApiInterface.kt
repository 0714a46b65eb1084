/*
 * Retrofit endpoint that gets a guest token by posting the device id. Unlike the login calls, it
 * returns the parsed body, not the raw Response.
 */
package app.daltatix.account.data.datasource.remote

import app.daltatix.account.data.datasource.remote.model.UserTokenResponse
import app.daltatix.common.data.datasource.remote.model.DeviceIdRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface UserGuestAuthApiInterface {

    @POST("Auth/userguest")
    fun getUserGuestToken(@Body deviceId: DeviceIdRequest):Single<UserTokenResponse>

}
