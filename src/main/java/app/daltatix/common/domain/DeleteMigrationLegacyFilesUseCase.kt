/*
 * Deletes the legacy device file and then the legacy database file, logging rather than rethrowing
 * any failure.
 */
package app.daltatix.common.domain

import app.daltatix.common.data.repository.LegacySystemRepository
import timber.log.Timber

class DeleteMigrationLegacyFilesUseCase(
    private val legacySystemRepository: LegacySystemRepository
) {

    fun deleteFiles() {
        try {
            // If this throws, the database file deletion below is skipped.
            legacySystemRepository.deleteLegacyDeviceFile()
            legacySystemRepository.deleteLegacyDatabaseFile()
        } catch (e: Exception) {
            Timber.d("An error has been occurred deleting migration files")
        }
    }
}
