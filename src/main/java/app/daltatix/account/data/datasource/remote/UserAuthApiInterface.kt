/*
 * Retrofit endpoints for credential, Google and Facebook login. Each wraps the raw Response in a
 * Single so callers can check the HTTP status code before reading the body. Credential login
 * returns a credentials wrapper, while the social logins return the token response directly.
 */
package app.daltatix.account.data.datasource.remote

import app.daltatix.account.data.datasource.remote.model.FacebookApiRequest
import app.daltatix.account.data.datasource.remote.model.GetUserRequest
import app.daltatix.account.data.datasource.remote.model.GoogleSignInRequest
import app.daltatix.account.data.datasource.remote.model.UserCrendentialsResponse
import app.daltatix.account.data.datasource.remote.model.UserTokenResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UserAuthApiInterface {
    @POST("Auth/login")
    fun login(@Body getUserRequest: GetUserRequest): Single<Response<UserCrendentialsResponse>>

    @POST("Auth/google")
    fun googleLogin(@Body googleSignInRequest: GoogleSignInRequest): Single<Response<UserTokenResponse>>

    @POST("Auth/facebook")
    fun facebookLogin(@Body facebookApiRequest: FacebookApiRequest): Single<Response<UserTokenResponse>>
}
