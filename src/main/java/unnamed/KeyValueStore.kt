package unnamed

import android.content.SharedPreferences

/** A local store of string values: the screens read its preferences and write through [put]. */
class KeyValueStore(@JvmField val preferences: SharedPreferences) {
    fun put(key: String, value: String?) = preferences.edit().putString(key, value).apply()
}
