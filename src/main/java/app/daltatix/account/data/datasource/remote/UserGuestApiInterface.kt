/*
 * Retrofit endpoint that registers or updates the device for a guest user, on a path separate from
 * signed-in users.
 */
package app.daltatix.account.data.datasource.remote

import app.daltatix.common.data.datasource.remote.model.DeviceRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT

interface UserGuestApiInterface {
    @PUT("Device/userguest")
    fun addOrUpdateDevice(@Body deviceRequest: DeviceRequest): Completable
}
