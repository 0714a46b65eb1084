/*
 * Response holding the numeric user id read from JSON key "userId".
 */
package app.daltatix.account.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class UserResponse(@SerializedName("userId") val userId: Int)
