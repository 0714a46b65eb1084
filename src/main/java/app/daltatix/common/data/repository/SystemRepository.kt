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
        return systemLocalDataSource.deviceId
    }

    fun setDeviceId(deviceId: String) {
        systemLocalDataSource.deviceId = deviceId
    }

    /**
     * The new id is stored before it is returned, so getDeviceId sees it even if the caller drops
     * the result.
     */
    fun generateDeviceId(): String?  {
        val deviceId = deviceIdGenerator.generate()
        systemLocalDataSource.deviceId = deviceId
        return deviceId
    }

    fun getNotificationId(): String? {
        return systemLocalDataSource.notificationId
    }

    fun saveNotificationId(notificationId: String) {
        systemLocalDataSource.notificationId = notificationId
    }

    /**
     * Stamps lastUpdate with the current time on every save; deviceId is not written here.
     */
    fun saveDeviceData(device: Device) {
        systemLocalDataSource.apply {
            notificationId = device.notificationId
            appBuildNumber = device.appBuildNumber
            versionSO = device.version
            deviceName = device.deviceName
            lastUpdate = Date()
        }
    }

    /**
     * Missing strings become empty, and os is fixed to "Android" rather than read from storage.
     */
    fun getStoredDevice(): StoredDevice {
        systemLocalDataSource.apply {
            return StoredDevice(
                deviceId = deviceId.orEmpty(),
                deviceName = deviceName.orEmpty(),
                os = "Android",
                version = versionSO.orEmpty(),
                notificationId = notificationId,
                appBuildNumber = appBuildNumber,
                lastUpdate = lastUpdate
            )
        }
    }
}
