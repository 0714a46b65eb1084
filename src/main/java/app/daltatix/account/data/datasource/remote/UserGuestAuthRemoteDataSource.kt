/*
 * Fetches a guest token for a device id by handing the call straight to the guest auth API, with
 * no status-code checks or error mapping of its own.
 */
package app.daltatix.account.data.datasource.remote

import app.daltatix.account.data.datasource.remote.model.UserTokenResponse
import app.daltatix.common.data.datasource.remote.model.DeviceIdRequest
import io.reactivex.Single

class UserGuestAuthRemoteDataSource(private val userGuestAuthApiInterface: UserGuestAuthApiInterface) {

    fun getUserGuestToken(deviceId: DeviceIdRequest):Single<UserTokenResponse>{
            return userGuestAuthApiInterface.getUserGuestToken(deviceId)
    }

}
