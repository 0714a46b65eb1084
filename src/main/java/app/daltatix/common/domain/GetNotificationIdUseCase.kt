/*
 * Returns the notification ID exactly as the system repository reports it, without fallback or
 * caching.
 */
package app.daltatix.common.domain

import app.daltatix.common.OpenClassOnDebug
import app.daltatix.common.data.repository.SystemRepository

@OpenClassOnDebug
class GetNotificationIdUseCase(private val systemRepository: SystemRepository) {

    fun getNotificationId(): String {
        return systemRepository.getNotificationId()
    }

}
