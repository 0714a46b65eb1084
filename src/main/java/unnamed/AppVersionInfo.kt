/*
 * Holds a version name, which may be null, and a numeric version code.
 */
package unnamed

data class AppVersionInfo(val versionName: String?, val versionCode: Long)
