/*
 * Handles signed-in user accounts: three login paths and the locally kept user id. Email/password,
 * Google and Facebook logins each wrap their input in a request for the auth remote source. Each
 * maps the response through the same UserTokenMapper, so all of them yield a domain UserToken.
 * Device registration maps a Device to a request for the user remote source. Login results are not
 * stored here; callers save the id through saveUserId and clear it with removeUserId.
 */
package app.daltatix.account.data.repository

import app.daltatix.account.data.datasource.local.UserLocalDataSource
import app.daltatix.account.data.datasource.remote.UserAuthRemoteDataSource
import app.daltatix.account.data.datasource.remote.UserRemoteDataSource
import app.daltatix.account.data.datasource.remote.model.FacebookApiRequest
import app.daltatix.account.data.datasource.remote.model.GetUserRequest
import app.daltatix.account.data.datasource.remote.model.GoogleSignInRequest
import app.daltatix.account.data.datasource.remote.model.mapper.UserTokenMapper
import app.daltatix.account.domain.model.UserToken
import app.daltatix.common.data.datasource.remote.model.mapper.DeviceRequestMapper
import app.daltatix.common.domain.model.Device
import io.reactivex.Completable
import io.reactivex.Single

class UserRepository(
        private val userRemoteDataSource: UserRemoteDataSource,
        private val userAuthRemoteDataSource: UserAuthRemoteDataSource,
        private val userLocalDataSource: UserLocalDataSource,
        private val deviceRequestMapper: DeviceRequestMapper,
        private val userTokenMapper: UserTokenMapper
) {

    fun loginUser(email: String, password: String): Single<UserToken> {
        return userAuthRemoteDataSource.credentialsLogin(GetUserRequest(email, password)).map { userTokenMapper.map(it) }
    }

    /**
     * userHasAcceptedLegal defaults to null and goes into the request unchanged; this class does
     * not decide what a null value means.
     */
    fun googleLogin(token: String, userHasAcceptedLegal: Boolean? = null): Single<UserToken> {
        return userAuthRemoteDataSource.googleLogin(GoogleSignInRequest(token, userHasAcceptedLegal)).map { userTokenMapper.map(it) }
    }

    fun facebookLogin(token: String, userHasAcceptedLegal: Boolean? = null): Single<UserToken> {
        return userAuthRemoteDataSource.facebookLogin(FacebookApiRequest(token, userHasAcceptedLegal)).map { userTokenMapper.map(it) }
    }

    fun saveUserId(userId: Int) {
        userLocalDataSource.saveUserId(userId)
    }

    fun removeUserId() {
        userLocalDataSource.removeUserId()
    }

    fun registerDevice(device: Device): Completable {
        return userRemoteDataSource.addOrUpdateDevice(deviceRequestMapper.map(device))
    }

    fun getUserId(): Int {
        return userLocalDataSource.getUserId()
    }
}
