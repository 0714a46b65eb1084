/*
 * Locates files left by an older install in the app's private directory. Each getter returns the
 * File only if it exists, otherwise null.
 */
package app.daltatix.common.data.datasource.local

import java.io.File

class LegacyLocalDataSource(private val filesPrivateDir: File) {

    fun getDeviceFile(): File? =
        File(filesPrivateDir, LEGACY_FILENAME_DEVICE)
            .run { takeIf { exists() } }

    fun getDatabaseFile(): File? =
        File(filesPrivateDir, LEGACY_DATABASE_NAME)
            .run { takeIf { exists() } }

}

private const val LEGACY_DATABASE_NAME = "Habitaclia.store"
private const val LEGACY_FILENAME_DEVICE = "INSTALLATION"
