/*
 * Registers or updates the signed-in user's device by forwarding the request unchanged to the user
 * API endpoint.
 */
package app.daltatix.account.data.datasource.remote

import app.daltatix.common.data.datasource.remote.model.DeviceRequest
import io.reactivex.Completable

class UserRemoteDataSource(private val userApiInterface: UserApiInterface) {

    fun addOrUpdateDevice(deviceRequest: DeviceRequest): Completable {
        return userApiInterface.addOrUpdateDevice(deviceRequest)
    }

}
