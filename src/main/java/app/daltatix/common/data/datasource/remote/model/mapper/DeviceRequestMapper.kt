/*
 * Turns a domain Device into the DeviceRequest sent to the remote side, copying all seven fields
 * one to one with no conversion.
 */
package app.daltatix.common.data.datasource.remote.model.mapper

import app.daltatix.common.data.datasource.remote.model.DeviceRequest
import app.daltatix.common.domain.model.Device

class DeviceRequestMapper {
    fun map(device: Device): DeviceRequest {
        // Named arguments tie each value to its matching field.
        return DeviceRequest(
            userId = device.userId,
            deviceId = device.deviceId,
            deviceName = device.deviceName,
            os = device.os,
            version = device.version,
            notificationId = device.notificationId,
            appBuildNumber = device.appBuildNumber
        )
    }
}
