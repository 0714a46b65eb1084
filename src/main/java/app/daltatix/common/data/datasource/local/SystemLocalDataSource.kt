/*
 * Persists device registration fields in SharedPreferences under fixed keys, with one getter and
 * one setter per field. The last-update date is stored as text in DeviceClock's pattern. Setters
 * use apply, so the write reaches disk asynchronously.
 */
package app.daltatix.common.data.datasource.local

import android.content.SharedPreferences

import app.daltatix.common.data.DeviceClock

import java.util.Date

class SystemLocalDataSource(private val sharedPreferences: SharedPreferences) {

    fun getLastUpdate(): Date? {
        val dateString = sharedPreferences.getString(LAST_UPDATE_DEVICE_DATE, null)
        // A missing key gives null. A stored string that does not match the pattern makes parse
        // throw ParseException.
        return if (dateString == null) {
            null
        } else {
            DeviceClock.fromString(dateString)
        }
    }

    fun setLastUpdate(date: Date?) {
        // A null date is ignored, so any previously stored value is kept.
        date?.let {
            val dateString = DeviceClock.toString(date)
            sharedPreferences.edit().putString(LAST_UPDATE_DEVICE_DATE, dateString).apply()
        }
    }

    fun getDeviceId(): String? {
        return sharedPreferences.getString(DEVICE_ID, null)
    }

    fun setDeviceId(deviceId: String?) {
        // Passing null to putString removes the key, so getDeviceId then returns null.
        sharedPreferences.edit().putString(DEVICE_ID, deviceId).apply()
    }

    fun getNotificationId(): String {
        // A missing value reads as an empty string, never null.
        return sharedPreferences.getString(NOTIFICATION_ID, null) ?: ""
    }

    fun setNotificationId(notificationId: String) {
        sharedPreferences.edit().putString(NOTIFICATION_ID, notificationId).apply()
    }

    fun getAppBuildNumber(): Int {
        // Defaults to 0 when no build number has been saved.
        return sharedPreferences.getInt(APP_BUILD_NUMBER, 0)
    }

    fun setAppBuildNumber(appBuildNumber: Int) {
        sharedPreferences.edit().putInt(APP_BUILD_NUMBER, appBuildNumber).apply()
    }

    fun getVersionSO(): String? {
        return sharedPreferences.getString(VER_SO, null)
    }

    fun setVersionSO(versionSO: String?) {
        sharedPreferences.edit().putString(VER_SO, versionSO).apply()
    }

    fun getDeviceName(): String? {
        return sharedPreferences.getString(DEVICE_NAME, null)
    }

    fun setDeviceName(deviceName: String?) {
        sharedPreferences.edit().putString(DEVICE_NAME, deviceName).apply()
    }

}

/**
 * These are the preference keys. Renaming one orphans the values already written under the old
 * key.
 */
private const val LAST_UPDATE_DEVICE_DATE = "LAST_UPDATE_DEVICE_DATE"
private const val DEVICE_ID = "DEVICE_ID"
private const val NOTIFICATION_ID = "NOTIFICATION_ID"
private const val DEVICE_NAME = "DEVICE_NAME"
private const val VER_SO = "VER_SO"
private const val APP_BUILD_NUMBER = "APP_BUILD_NUMBER"
