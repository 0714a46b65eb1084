/*
 * Passes session reads and writes straight through to SessionLocalDataSource, with no caching,
 * checks or conversion of its own.
 */
package app.daltatix.common.data.repository

import app.daltatix.account.domain.model.UserToken
import app.daltatix.common.data.datasource.local.SessionLocalDataSource
import app.daltatix.login.domain.model.LoginProvider

class SessionRepository(private val sessionLocalDataSource: SessionLocalDataSource) {

    /**
     * The user id is the data source's getSessionTokenId value, returned unchanged.
     */
    fun getSessionUserId(): Int {
        return sessionLocalDataSource.getSessionTokenId()
    }

    fun setUserToken(userToken: UserToken) {
        sessionLocalDataSource.setUserToken(userToken)
    }

    /**
     * The provider is stored together with the token it applies to.
     */
    fun setLoginProvider(userToken: UserToken, loginProvider: LoginProvider) {
        sessionLocalDataSource.setLoginProvider(userToken, loginProvider)
    }

    fun getDeviceId(): String {
        return sessionLocalDataSource.getDeviceId()
    }

    fun setDeviceId(deviceId: String) {
        sessionLocalDataSource.setDeviceId(deviceId)
    }

    fun clearSessionStorage() {
        sessionLocalDataSource.clearSessionStorage()
    }
}
