/*
 * Assembles the Device record for this install from the caller's ids plus values read from
 * android.os.Build, with a fixed OS name and build number.
 */
package app.daltatix.common

import android.os.Build

import app.daltatix.common.domain.model.Device

object DeviceBuilder {

    fun build(deviceId: String, notificationId: String, userId: Int) =
        Device(
            deviceId = deviceId,
            deviceName = buildDeviceName(),
            os = "Android",
            version = Build.VERSION.RELEASE,
            notificationId = notificationId,
            appBuildNumber = 60600,
            userId = userId
        )

    private fun buildDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker: manufacturer "Maker" with model "Maker 5" gives "Maker 5",
        // while model "M5" gives "Maker M5".
        return if (model.startsWith(manufacturer)) {
            model
        } else {
            "$manufacturer $model"
        }
    }

}
