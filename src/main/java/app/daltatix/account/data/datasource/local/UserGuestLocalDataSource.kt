/*
 * Persists the guest user's id and token in SharedPreferences under separate keys. The token is
 * written as a Gson JSON string and parsed back on read.
 */
package app.daltatix.account.data.datasource.local

import android.content.SharedPreferences
import androidx.core.content.edit
import app.daltatix.account.domain.model.UserToken
import com.google.gson.Gson

private const val USERGUEST_ID = "USERGUEST_ID"
private const val USERGUEST_TOKEN = "USERGUEST_TOKEN"

class UserGuestLocalDataSource(private val sharedPreferences: SharedPreferences, private val gson: Gson) {

    fun saveUserGuestId(userId: Int) {
        sharedPreferences.edit {
            putInt(
                USERGUEST_ID,
                userId
            )
        }
    }

    /**
     * Returns -1 when no guest id has been saved.
     */
    fun getUserGuestId(): Int {
        return sharedPreferences.getInt(USERGUEST_ID, -1)
    }


    fun saveUserGuestToken(userToken: UserToken){
        sharedPreferences.edit { putString(USERGUEST_TOKEN, gson.toJson(userToken)) }
    }

    /**
     * Returns null when no token was saved; otherwise parses the stored JSON back into a
     * UserToken.
     */
    fun getUserGuestToken(): UserToken? {
        return sharedPreferences.getString(USERGUEST_TOKEN, null)?.let { gson.fromJson(it, UserToken::class.java) }
    }

}
