/*
 * Describes a device with the same fields as Device except the user id, plus a last update date
 * that may be null.
 */
package app.daltatix.common.domain.model

import java.util.Date

data class StoredDevice(
    val deviceId: String,
    val deviceName: String,
    val os: String,
    val version: String,
    val notificationId: String,
    val appBuildNumber: Int,
    val lastUpdateDate: Date?,
)
