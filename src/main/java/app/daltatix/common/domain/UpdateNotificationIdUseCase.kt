/*
 * Saves a new notification ID locally, then registers a device built from it with the guest user
 * repository.
 */
package app.daltatix.common.domain

import app.daltatix.account.data.repository.UserGuestRepository
import app.daltatix.common.DeviceBuilder
import app.daltatix.common.data.repository.SystemRepository
import io.reactivex.Completable

class UpdateNotificationIdUseCase(
    private val systemRepository: SystemRepository,
    private val userGuestRepository: UserGuestRepository
) {

    fun updateNotificationId(notificationId: String): Completable {
        // This runs when the method is called, not on subscription, so the ID stays saved even if
        // registration fails or is never subscribed.
        systemRepository.saveNotificationId(notificationId)

        val device = DeviceBuilder.build(
            deviceId = systemRepository.getDeviceId() ?: "",
            notificationId = notificationId,
            userId = userGuestRepository.getUserGuestId()
        )

        return userGuestRepository.registerDevice(device)
    }
}
