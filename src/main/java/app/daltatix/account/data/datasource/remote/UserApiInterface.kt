/*
 * Retrofit endpoint that registers or updates the device for the signed-in user with a PUT
 * request.
 */
package app.daltatix.account.data.datasource.remote

import app.daltatix.common.data.datasource.remote.model.DeviceRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT

interface UserApiInterface {
    @PUT("Device/user")
    fun addOrUpdateDevice(@Body deviceRequest: DeviceRequest): Completable
}
