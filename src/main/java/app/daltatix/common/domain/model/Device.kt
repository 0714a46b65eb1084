/*
 * Describes a client device, including its app build number and the numeric id of its user.
 */
package app.daltatix.common.domain.model

data class Device(
    val deviceId: String,
    val deviceName: String,
    val os: String,
    val version: String,
    val notificationId: String,
    val appBuildNumber: Int,
    val userId: Int,
)
