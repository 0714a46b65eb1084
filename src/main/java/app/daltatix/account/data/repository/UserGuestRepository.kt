/*
 * Serves the guest account by pairing remote calls with local storage. Fetching a guest token
 * sends the device id to the auth remote source and maps its response to the domain UserToken.
 * Device registration maps a domain Device into a request for the other remote source. The guest
 * id and token are only read and written through the local source. This class does not store a
 * fetched token itself, so a caller must pass it to saveUserGuestToken.
 */
package app.daltatix.account.data.repository

import app.daltatix.account.data.datasource.local.UserGuestLocalDataSource
import app.daltatix.account.data.datasource.remote.UserGuestAuthRemoteDataSource
import app.daltatix.account.data.datasource.remote.UserGuestRemoteDataSource
import app.daltatix.account.data.datasource.remote.model.mapper.UserTokenMapper
import app.daltatix.account.domain.model.UserToken
import app.daltatix.common.data.datasource.remote.model.DeviceIdRequest
import app.daltatix.common.data.datasource.remote.model.mapper.DeviceRequestMapper
import app.daltatix.common.domain.model.Device
import io.reactivex.Completable
import io.reactivex.Single

class UserGuestRepository(
        private val userGuestLocalDataSource: UserGuestLocalDataSource,
        private val userGuestAuthRemoteDataSource: UserGuestAuthRemoteDataSource,
        private val userGuestRemoteDataSource: UserGuestRemoteDataSource,
        private val deviceRequestMapper: DeviceRequestMapper,
        private val userTokenMapper: UserTokenMapper
) {

    fun getUserGuest(deviceId: String): Single<UserToken> {
        return userGuestAuthRemoteDataSource.getUserGuestToken(DeviceIdRequest(deviceId)).map {
            userTokenMapper.map(it)
        }
    }

    fun registerDevice(device: Device): Completable {
        return userGuestRemoteDataSource.addOrUpdateDevice(deviceRequestMapper.map(device))
    }

    fun saveUserGuestId(userId: Int) {
        userGuestLocalDataSource.saveUserGuestId(userId)
    }

    fun getUserGuestId(): Int {
        return userGuestLocalDataSource.getUserGuestId()
    }

    /**
     * The result is nullable, so callers must handle the case where no token is stored.
     */
    fun getUserGuestToken(): UserToken? {
        return userGuestLocalDataSource.getUserGuestToken()
    }

    fun saveUserGuestToken(userToken: UserToken) {
        userGuestLocalDataSource.saveUserGuestToken(userToken)
    }
}
