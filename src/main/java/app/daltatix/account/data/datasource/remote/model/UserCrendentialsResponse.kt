/*
 * Response wrapper whose JSON key "sharedSession" holds the user token payload.
 */
package app.daltatix.account.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class UserCrendentialsResponse(@SerializedName("sharedSession") val userTokenResponse: UserTokenResponse)
