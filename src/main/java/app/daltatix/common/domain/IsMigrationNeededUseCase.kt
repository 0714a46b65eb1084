/*
 * Reports whether device data from the legacy system must be migrated.
 */
package app.daltatix.common.domain

import app.daltatix.common.data.repository.LegacySystemRepository
import app.daltatix.common.data.repository.SystemRepository

class IsMigrationNeededUseCase(
    private val legacySystemRepository: LegacySystemRepository,
    private val systemRepository: SystemRepository
) {

    fun isNeeded(): Boolean {
        val legacyDeviceId = legacySystemRepository.getLegacyDeviceId()
        val actualDeviceId = systemRepository.getDeviceId()
        val legacyUserDatabase = legacySystemRepository.getLegacyUserDatabase()

        // True only if a non-empty legacy device ID exists, the current device ID is null or
        // empty, and the legacy user database exists; a null database counts as absent.
        return (!legacyDeviceId.isNullOrEmpty()
                && actualDeviceId.isNullOrEmpty()
                && ((legacyUserDatabase?.exists()) ?: false))
    }
}
