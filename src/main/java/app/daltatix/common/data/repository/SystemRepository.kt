/*
 * Keeps device facts in SystemLocalDataSource: device id, notification id, build number, OS
 * version, device name and last update time. A new id from DeviceIdGenerator is written back at
 * once. getStoredDevice rebuilds a StoredDevice from what saveDeviceData and the id setters have
 * written.
 */
package app.daltatix.common.data.repository

import app.daltatix.common.data.DeviceIdGenerator
import app.daltatix.common.data.datasource.local.SystemLocalDataSource
import app.daltatix.common.domain.model.Device
import app.daltatix.common.domain.model.StoredDevice
import java.util.Date

class SystemRepository(
    private val systemLocalDataSource: SystemLocalDataSource,
    private val deviceIdGenerator: DeviceIdGenerator
) {

    fun getDeviceId(): String? {
        return systemLocalDataSource.getDeviceId()
    }

    fun setDeviceId(deviceId: String) {
        systemLocalDataSource.setDeviceId(deviceId)
    }

    fun generateDeviceId(): String  {
        val deviceId = deviceIdGenerator.generate()
        // Stored through the same setter as setDeviceId before it is returned.
        systemLocalDataSource.setDeviceId(deviceId)
        return deviceId
    }

    fun getNotificationId(): String {
        return systemLocalDataSource.getNotificationId()
    }

    fun saveNotificationId(notificationId: String) {
        systemLocalDataSource.setNotificationId(notificationId)
    }

    /**
     * Writes every Device field except userId, deviceId and os, and stamps the update time with
     * the moment of the call.
     */
    fun saveDeviceData(device: Device) {
        systemLocalDataSource.apply {
            setNotificationId(device.notificationId)
            setAppBuildNumber(device.appBuildNumber)
            setVersionSO(device.version)
            setDeviceName(device.deviceName)
            setLastUpdate(Date())
        }
    }

    fun getStoredDevice(): StoredDevice {
        systemLocalDataSource.apply {
            // A null id, name or version becomes an empty string, and os is always the fixed text
            // Android.
            return StoredDevice(
                deviceId = getDeviceId().orEmpty(),
                deviceName = getDeviceName().orEmpty(),
                os = "Android",
                version = getVersionSO().orEmpty(),
                notificationId = getNotificationId(),
                appBuildNumber = getAppBuildNumber(),
                lastUpdateDate = getLastUpdate()
            )
        }
    }
}
