/*
 * Token response holding a name, the token, its expiry, domain, path and the nested user.
 */
package app.daltatix.account.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The expires text is parsed by UserTokenMapper as a UTC timestamp and reformatted as a GMT date
 * string.
 */
data class UserTokenResponse(@SerializedName("name") val name: String,
                             @SerializedName("token") val token: String,
                             @SerializedName("expires") val expires: String,
                             @SerializedName("domain") val domain: String,
                             @SerializedName("path") val path: String,
                             @SerializedName("user") val user: UserResponse)
