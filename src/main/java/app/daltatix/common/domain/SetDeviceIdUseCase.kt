/*
 * Writes the device ID to the session only when the current session ID is blank, keeping any
 * existing one.
 */
package app.daltatix.common.domain

import app.daltatix.common.data.repository.SessionRepository

class SetDeviceIdUseCase(private val sessionRepository: SessionRepository) {

    fun setDeviceId(deviceId: String) {
        if (sessionRepository.getDeviceId().isBlank()) {
            sessionRepository.setDeviceId(deviceId)
        }
    }
}
