package app.daltatix.account.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Credentials sent to Auth/login.
 */
data class GetUserRequest(@SerializedName("email") val email: String,
                          @SerializedName("password") val password: String)
