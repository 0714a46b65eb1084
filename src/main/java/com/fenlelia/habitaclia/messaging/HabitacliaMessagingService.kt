/*
 * Receives Firebase pushes and turns each notification payload into a local system notification
 * that opens the app's launch activity. It also hands each refreshed registration token to
 * UpdateNotificationIdUseCase. onMessageReceived fills a missing title, body or channel with
 * defaults and copies the channel id and three UTM keys from the data map into the launch intent.
 * It then posts the notification under a random id that is also the PendingIntent's request code.
 * onNewToken subscribes to the use case's stream off the main thread and only logs its errors.
 */
package com.fenlelia.habitaclia.messaging

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import app.daltatix.R
import app.daltatix.common.domain.UpdateNotificationIdUseCase
import app.daltatix.messaging.NotificationChannels

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Random

import org.koin.android.ext.android.inject

import timber.log.Timber

class HabitacliaMessagingService : FirebaseMessagingService() {
    /**
     * Resolved from Koin on first access, which in the code shown here is the first onNewToken
     * call.
     */
    val updateNotificationIdUseCase: UpdateNotificationIdUseCase by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A message with neither a notification nor notification keys in its data posts nothing.
        remoteMessage.notification?.let {
            // A notification without a title or body still posts, using the default strings from
            // resources.
            val title: String =
                it.title ?: applicationContext.resources.getString(R.string.notification_default_title)
            val text: String =
                it.body ?: applicationContext.resources.getString(R.string.notification_default_body)
            val channelId = it.channelId
            // The data map travels with the notification payload; each missing UTM key reads as
            // null and is still put as a null extra.
            val utmParams = remoteMessage.data
            val utmSource = utmParams["utm_source"]
            val utmMedium = utmParams["utm_medium"]
            val utmCampaign = utmParams["utm_campaign"]

            val context = applicationContext
            // From API 33, without POST_NOTIFICATIONS granted, the message is dropped; nothing is
            // kept to show later.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {

                // A message without a channel id is posted to the default channel, but the intent
                // below still carries the raw, possibly null, id.
                val notificationChannel = channelId ?: NotificationChannels.defaultChannel.id

                // SINGLE_TOP hands the intent to an existing instance on top through onNewIntent
                // instead of stacking a new activity.
                val notificationIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                    putExtra("android_channel_id", channelId)
                    putExtra("utm_source", utmSource)
                    putExtra("utm_medium", utmMedium)
                    putExtra("utm_campaign", utmCampaign)
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }

                // The notification id doubles as the request code, so each message keeps its own
                // PendingIntent and extras. FLAG_IMMUTABLE is mandatory when targeting Android 12
                // and later.
                val notificationId = Random().nextInt()
                // With FLAG_UPDATE_CURRENT, a PendingIntent already held under the same request
                // code and an equal intent has its extras replaced by these.
                val notificationPendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // Sound is the only default taken, the ticker repeats the title, and auto-cancel
                // removes the notification once it is tapped.
                val builder = NotificationCompat.Builder(
                    context,
                    notificationChannel
                ).apply {
                    setDefaults(Notification.DEFAULT_SOUND)
                    setTicker(title)
                    setContentTitle(title)
                    setContentText(text)
                    setSmallIcon(2131231335)
                    // Resources.getColor with a theme argument exists only from API 23.
                    setColor(context.resources.getColor(R.color.colorPrimary, context.theme))
                    setContentIntent(notificationPendingIntent)
                    setPriority(1)
                    setAutoCancel(true)
                }

                val compatNotification = builder.build()
                val compatNotificationManager = NotificationManagerCompat.from(context)
                // nextInt may return any Int, negative included; a repeated id would replace the
                // earlier notification rather than add one.
                compatNotificationManager.notify(notificationId, compatNotification)
            }
        }
    }

    override fun onNewToken(token: String) {
        // Success does nothing and any error is logged at debug level and dropped, so a token that
        // fails to register is not retried here.
        updateNotificationIdUseCase.updateNotificationId(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Timber.d(it, "Silenced error") })
    }
}
