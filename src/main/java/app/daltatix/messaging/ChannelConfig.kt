/*
 * Describes one notification channel by id, string resources and importance, and builds the
 * platform channel with its name and description resolved through a context.
 */
package app.daltatix.messaging

import android.app.NotificationChannel
import android.content.Context
import androidx.annotation.StringRes

data class ChannelConfig(
    val id: String,
    @StringRes val nameRes: Int,
    @StringRes val descriptionRes: Int,
    val importance: Int = 3, // [NotificationManager.IMPORTANCE_DEFAULT]
) {

    /**
     * Needs API 26 or later, since NotificationChannel only exists from Android O;
     * createAllChannels checks this before calling.
     */
    fun buildChannel(context: Context): NotificationChannel {
        return NotificationChannel(id, context.getString(nameRes), importance).apply {
            description = context.getString(descriptionRes)
        }
    }
}
