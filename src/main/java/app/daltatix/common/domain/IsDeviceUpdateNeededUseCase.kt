/*
 * Decides whether device data must be sent again by comparing the stored device with the current
 * one and checking the last update's age.
 */
package app.daltatix.common.domain

import app.daltatix.common.data.Clock
import app.daltatix.common.data.repository.SystemRepository
import app.daltatix.common.domain.model.Device

const val NUMBER_OF_DAYS_TO_UPDATE = 7

class IsDeviceUpdateNeededUseCase(
    private val systemRepository: SystemRepository,
    private val deviceClock: Clock
) {

    fun isNeeded(actualDeviceInfo: Device): Boolean {
        val storedDevice = systemRepository.getStoredDevice()
        // True on any field mismatch, a missing update date, or a date 7 or more days old, so 6
        // days with matching fields gives false; the null test keeps the !! from running on a
        // missing date.
        return storedDevice.notificationId != actualDeviceInfo.notificationId ||
            storedDevice.appBuildNumber != actualDeviceInfo.appBuildNumber ||
            storedDevice.deviceName != actualDeviceInfo.deviceName ||
            storedDevice.version != actualDeviceInfo.version ||
            storedDevice.lastUpdateDate == null ||
            deviceClock.getNumberOfDaysFromToday(storedDevice.lastUpdateDate!!) >= NUMBER_OF_DAYS_TO_UPDATE
    }
}
