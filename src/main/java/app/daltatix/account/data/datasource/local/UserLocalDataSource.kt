/*
 * Stores the signed-in user's id in SharedPreferences under a single key. Saving overwrites the
 * previous id, and removing deletes the key.
 */
package app.daltatix.account.data.datasource.local

import android.content.SharedPreferences
import androidx.core.content.edit

private const val USER_ID = "USER_ID"

class UserLocalDataSource(private val sharedPreferences: SharedPreferences) {

    fun saveUserId(userId: Int) {
        sharedPreferences.edit {
            putInt(
                USER_ID,
                userId
            )
        }
    }

    /**
     * Returns -1 when no id is stored, including after removeUserId.
     */
    fun getUserId(): Int {
        return sharedPreferences.getInt(USER_ID, -1)
    }

    fun removeUserId() {
        sharedPreferences.edit { remove(
            USER_ID
        ) }
    }

}
