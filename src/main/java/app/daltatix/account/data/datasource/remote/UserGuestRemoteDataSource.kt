/*
 * Registers or updates the guest's device by forwarding the request to the guest API; the returned
 * Completable runs only when subscribed.
 */
package app.daltatix.account.data.datasource.remote

import app.daltatix.common.data.datasource.remote.model.DeviceRequest
import io.reactivex.Completable

class UserGuestRemoteDataSource(private val userGuestApiInterface: UserGuestApiInterface) {
    fun addOrUpdateDevice(deviceRequest: DeviceRequest): Completable {
        return userGuestApiInterface.addOrUpdateDevice(deviceRequest)
    }
}
