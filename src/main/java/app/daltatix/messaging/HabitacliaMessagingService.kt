/*
 * Turns push messages that carry a notification payload into tray notifications that open the
 * app's launch activity, and passes each new push token to the injected DeviceRegistrar.
 * onMessageReceived ignores data-only messages and fills a missing title or body from string
 * resources. It copies the three utm values from the message data into the launch intent's extras.
 * A notification is posted only when the notification permission is granted, under a random id
 * that is also the PendingIntent request code.
 */
package app.daltatix.messaging

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.daltatix.R

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import device.DeviceRegistrar

import java.util.Random

import notification.NotificationChannelType

import org.koin.android.ext.android.inject

class HabitacliaMessagingService : FirebaseMessagingService() {

    /**
     * Koin resolves this lazily on first access, which happens only in onNewToken.
     */
    private val registrar: DeviceRegistrar by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A data-only message has no notification block, so it returns here and nothing is shown.
        val localNotification = remoteMessage.notification ?: return

        val title = localNotification.title
            ?: applicationContext.resources.getString(R.string.app_name)

        val body = localNotification.body
            ?: applicationContext.resources.getString(R.string.notification_empty_body)

        // A key missing from the data map yields null, and that null is still put into the intent
        // extras below.
        val utmSource = remoteMessage.data["utm_source"] as String?
        val utmMedium = remoteMessage.data["utm_medium"] as String?
        val utmCampaign = remoteMessage.data["utm_campaign"] as String?

        val context = applicationContext
        // Without the permission the message is dropped silently; nothing is stored or shown
        // later.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // Messages without a channel fall back to the default channel
            val channelId = localNotification.channelId ?: NotificationChannelType.DEFAULT.id

            // This is null when the package has no launcher activity, and the apply block is then
            // skipped.
            var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            intent?.apply {
                putExtra("android_channel_id", localNotification.channelId)
                putExtra("utm_source", utmSource)
                putExtra("utm_medium", utmMedium)
                putExtra("utm_campaign", utmCampaign)
                // SINGLE_TOP lets an activity already on top receive this intent in onNewIntent
                // instead of being stacked again.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            // The notification id doubles as the request code, so each message keeps its own
            // PendingIntent and extras. FLAG_IMMUTABLE is required from
            // Android 12.
            val notificationId = Random().nextInt()
            // FLAG_UPDATE_CURRENT replaces the extras if a PendingIntent with the same request
            // code already exists.
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            val builder = NotificationCompat.Builder(context, channelId)
            builder.setDefaults(1)
            builder.setTicker(title)
            builder.setContentTitle(title)
            builder.setContentText(body)
            builder.setSmallIcon(R.drawable.ic_launcher)
            builder.setColor(context.resources.getColor(R.color.colorPrimary, context.theme))
            builder.setContentIntent(pendingIntent)
            builder.setPriority(1)
            // The notification is dismissed from the tray once the user taps it.
            builder.setAutoCancel(true)
            val notificationForTray = builder.build()

            val notificationManager = NotificationManagerCompat.from(context)
            // Each message gets a fresh random id, so a new message adds a separate entry rather
            // than replacing an earlier one.
            notificationManager.notify(notificationId, notificationForTray)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Called whenever Firebase issues or rotates the token, so the registrar always receives
        // the latest one.
        registrar.registerDeviceToken(token)
    }
}
