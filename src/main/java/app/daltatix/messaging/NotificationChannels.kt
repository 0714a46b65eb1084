/*
 * Registers the app's four notification channels with the system in one call. Three
 * high-importance alert and remarketing channels stay private, while the default-importance
 * channel is public so other code can reference it. createAllChannels resolves each config into a
 * platform channel and hands it to the notification manager. It does nothing below Android O.
 */
package app.daltatix.messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.daltatix.R

/**
 * The system keys saved channels by these ids, so renaming one creates a new channel and the old
 * one stays in the user's settings.
 */
private const val DEFAULT_CHANNEL_ID = "default_channel"
private const val ALERT_PROPERTY_CHANNEL_ID = "alertas_inmueble"
private const val ALERT_LIST_CHANNEL_ID = "alertas_listado"
private const val REMARKETING_CHANNEL_ID = "remarketing"

object NotificationChannels {

    private val alertListChannel = ChannelConfig(
        id = ALERT_LIST_CHANNEL_ID,
        nameRes = R.string.notif_channel_alert_list_name,
        descriptionRes = R.string.notif_channel_alert_list_description,
        importance = NotificationManager.IMPORTANCE_HIGH,
    )

    private val alertProperty = ChannelConfig(
        id = ALERT_PROPERTY_CHANNEL_ID,
        nameRes = R.string.notif_channel_alert_property_name,
        descriptionRes = R.string.notif_channel_alert_property_description,
        importance = NotificationManager.IMPORTANCE_HIGH,
    )

    private val remarketingChannel = ChannelConfig(
        id = REMARKETING_CHANNEL_ID,
        nameRes = R.string.notif_channel_remarketing_name,
        descriptionRes = R.string.notif_channel_remarketing_description,
        importance = NotificationManager.IMPORTANCE_HIGH,
    )

    /**
     * No importance is given, so this channel takes ChannelConfig's default of 3.
     */
    val defaultChannel = ChannelConfig(
        id = DEFAULT_CHANNEL_ID,
        nameRes = R.string.notif_channel_default_name,
        descriptionRes = R.string.notif_channel_default_description,
    )

    fun createAllChannels(context: Context) {
        // Channels don't exist before API 26, so older devices skip creation entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val manager = NotificationManagerCompat.from(context)
        val channels = listOf(alertListChannel, alertProperty, remarketingChannel, defaultChannel)
            .map { it.buildChannel(context) }

        // Re-creating an existing id only updates its name and description, so an importance
        // changed here won't reach channels already created on a device.
        channels.forEach(manager::createNotificationChannel)
    }
}
