/*
 * Request body describing a device for a remote call; Gson serializes each field under the key
 * named in its SerializedName annotation.
 */
package app.daltatix.common.data.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class DeviceRequest(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("os")
    val os: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("notificationId")
    val notificationId: String,
    @SerializedName("appBuildNumber")
    val appBuildNumber: Int
)
