/*
 * Reads and deletes the legacy device id file and database file that LegacyLocalDataSource
 * supplies. Every method wraps its file access in try/catch and logs any exception with Timber. It
 * then returns null or nothing, so callers cannot tell a missing file from a failed access.
 */
package app.daltatix.common.data.repository

import app.daltatix.common.data.datasource.local.LegacyLocalDataSource
import java.io.File
import timber.log.Timber

class LegacySystemRepository(
    private val legacyLocalDataSource: LegacyLocalDataSource
) {

    fun getLegacyDeviceId(): String? {
        return try {
            // Reads the whole file as text; a null file yields null without reaching the catch.
            legacyLocalDataSource.getDeviceFile()?.readText()
        } catch (e: Exception) {
            Timber.e("An error has been occurred while accessing legacy installationFile")
            null
        }
    }

    fun getLegacyUserDatabase(): File? {
        var databaseFolder: File? = null
        try {
            // Hands back the File object itself, without checking that it exists.
            legacyLocalDataSource.getDatabaseFile()?.apply{
                databaseFolder = this
            }
        } catch (e: Exception) {
            Timber.e("An error has been occurred while accessing legacy installationFile")
        }
        return databaseFolder
    }

    fun deleteLegacyDeviceFile() {
        try {
            legacyLocalDataSource.getDeviceFile()?.delete()
        } catch (e: Exception) {
            Timber.e("An error has been occurred while deleting legacy installationFile")
        }
    }

    fun deleteLegacyDatabaseFile() {
        try {
            legacyLocalDataSource.getDatabaseFile()?.delete()
        } catch (e: Exception) {
            Timber.e("An error has been occurred while deleting legacy databaseFile")
        }
    }
}
