/*
 * Assembles a Device for the given user from the device ID, generated if absent, and the current
 * notification ID, using DeviceBuilder.
 */
package app.daltatix.common.domain

import app.daltatix.common.DeviceBuilder
import app.daltatix.common.domain.model.Device

class GetDeviceUseCase(
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val getNotificationIdUseCase: GetNotificationIdUseCase
) {

    fun getDevice(userId: Int): Device {
        val deviceId = getDeviceIdUseCase.getDeviceId()
        val notificationId = getNotificationIdUseCase.getNotificationId()

        return DeviceBuilder.build(deviceId, notificationId, userId)
    }

}
