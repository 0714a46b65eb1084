/*
 * Copies the legacy device ID into both the system and session repositories so later lookups in
 * either find it.
 */
package app.daltatix.common.domain

import app.daltatix.common.data.repository.LegacySystemRepository
import app.daltatix.common.data.repository.SessionRepository
import app.daltatix.common.data.repository.SystemRepository

class MigrateDeviceIdUseCase(
    private val legacySystemRepository: LegacySystemRepository,
    private val systemRepository: SystemRepository,
    private val sessionRepository: SessionRepository
) {

    fun migrate() {
        val deviceId = legacySystemRepository.getLegacyDeviceId()
        // A null legacy ID leaves both stores unchanged, but an empty one is still written.
        deviceId?.let {
            systemRepository.setDeviceId(deviceId)
            sessionRepository.setDeviceId(deviceId)
        }
    }
}
