/*
 * Returns the stored device ID, or has the repository generate one when none is stored.
 */
package app.daltatix.common.domain

import app.daltatix.common.OpenClassOnDebug
import app.daltatix.common.data.repository.SystemRepository

@OpenClassOnDebug
class GetDeviceIdUseCase(private val systemRepository: SystemRepository) {

    fun getDeviceId(): String {
        return systemRepository.getDeviceId()
            ?: systemRepository.generateDeviceId()
    }

}
