/*
 * Request body carrying a single device id, serialized by Gson as deviceId.
 */
package app.daltatix.common.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class DeviceIdRequest(
    @SerializedName("deviceId")
    val deviceId: String
)
