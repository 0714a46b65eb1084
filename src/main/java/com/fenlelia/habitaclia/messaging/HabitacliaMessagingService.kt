package com.fenlelia.habitaclia.messaging

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import app.daltatix.R

import com.google.firebase.messaging.FirebaseMessagingService

import java.util.Random

import unnamed.BackgroundSchedulers
import unnamed.CallbackObserver
import unnamed.ChainedObserver
import unnamed.CloseableUtils
import unnamed.CompletionAction
import unnamed.CompletionObserver
import unnamed.ConsumerAdapter
import unnamed.DependencyModuleBlock
import unnamed.DisposableRefs
import unnamed.DisposableSlot
import unnamed.KoinInjectLambda
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.MainThreadSchedulers
import unnamed.MessagingComponent
import unnamed.NotificationBuilder
import unnamed.NotificationChannelType
import unnamed.NotificationParams
import unnamed.NullChecks
import unnamed.OnlineMessagingRegistration
import unnamed.PermissionHelper
import unnamed.PolymorphicHolder
import unnamed.PushMessage
import unnamed.TokenRegistration
import unnamed.Utils

/**
 * Posts a notification for each incoming push message and registers every refreshed push token
 * with the backend.
 */
class HabitacliaMessagingService : FirebaseMessagingService() {
    /**
     * Resolved on first use in onNewToken; the synchronized lazy means concurrent callbacks share
     * a single instance.
     */
    val lazyComponent = LazyFactory.create(LazyMode.SYNCHRONIZED, KoinInjectLambda(15, this))

    override fun onMessageReceived(remoteMessage: PushMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        var notification = remoteMessage.primary

        // A notification is built from the data map only when the message has none but its data
        // carries notification keys. A message that already has one keeps it, and a message with
        // neither posts nothing.
        val hasNotificationPayload =
            notification == null && NotificationParams.isNotification(data)
        if (hasNotificationPayload) {
            notification = PolymorphicHolder(NotificationParams(data))
            remoteMessage.primary = notification
        }
        notification?.let {
            // A missing title or body falls back to the default strings, so the notification never
            // shows empty text.
            val title: String =
                it.secondary as String? ?: applicationContext.resources.getString(R.string.notification_default_title)
            val text: String =
                it.primary as String? ?: applicationContext.resources.getString(R.string.notification_default_body)
            val channelId = it.payload as String?
            val utmParams = remoteMessage.dataMap
            val utmSource = utmParams["utm_source"]
            val utmMedium = utmParams["utm_medium"]
            val utmCampaign = utmParams["utm_campaign"]

            val context = applicationContext
            // Without POST_NOTIFICATIONS granted, the message is dropped; nothing is kept to show
            // later.
            if (PermissionHelper.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {

                // Only the builder falls back to the default channel; the intent extra below still
                // carries the raw channelId, which may be null.
                val notificationChannel = channelId ?: NotificationChannelType.DEFAULT.id

                // Each UTM extra is null when the message data lacks that key.
                val notificationIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                    putExtra("android_channel_id", channelId)
                    putExtra("utm_source", utmSource)
                    putExtra("utm_medium", utmMedium)
                    putExtra("utm_campaign", utmCampaign)
                    // SINGLE_TOP reuses the launcher activity if it is already on top instead of
                    // stacking another copy.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }

                // Every notification uses request code 0 and the same launch intent, so
                // FLAG_UPDATE_CURRENT makes the latest extras apply to all pending intents still
                // shown. FLAG_IMMUTABLE is mandatory when targeting Android 12 and later.
                val notificationPendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val builder = NotificationBuilder(
                    context,
                    notificationChannel
                ).apply {
                    setDefaults(Notification.DEFAULT_SOUND)
                    baseNotification.tickerText = NotificationBuilder.limitLength(title)
                    contentTitle = NotificationBuilder.limitLength(title)
                    contentText = NotificationBuilder.limitLength(text)
                    baseNotification.icon = 2131231335
                    color = context.resources.getColor(R.color.colorPrimary, context.theme)
                    contentIntent = notificationPendingIntent
                    // 1 is the value of NotificationCompat.PRIORITY_HIGH.
                    priority = 1
                    // Tapping the notification dismisses it.
                    setFlag(Notification.FLAG_AUTO_CANCEL, true)
                }

                val compatNotification = builder.build()
                val compatNotificationManager = NotificationManagerCompat.from(context)
                // A random id keeps a new message from replacing earlier ones, unless two ids
                // happen to collide.
                compatNotificationManager.notify(Random().nextInt(), compatNotification)
            }
        }
    }

    override fun onNewToken(token: String) {
        val dataModule = lazyComponent.value as MessagingComponent
        val notificationRegistration = dataModule.authRepository

        val preferenceDataSource = dataModule.preferences
        val database = preferenceDataSource.database
        val sharedPreferences = database.sharedPreferences

        val editor = sharedPreferences.edit()
        // The token is saved locally before the network call, so it is kept even if registration
        // fails.
        editor.putString("NOTIFICATION_ID", token).apply()

        // A missing device id is sent as an empty string rather than null.
        val deviceId = sharedPreferences.getString("DEVICE_ID", null) ?: ""

        val authenticatedUserId = notificationRegistration.userId

        val request: TokenRegistration =
            dataModule.registrationMapper.map(authenticatedUserId, deviceId, token)

        val registrationUsecase = notificationRegistration.usersApi
        val uid = request.uid
        val mediaType = request.mediaType
        val theToken = request.token
        val os = Build.VERSION.RELEASE
        val appVersion = request.appVersion
        val pushAppId = request.pushAppId

        val completable = registrationUsecase.api.registerDevice(
            OnlineMessagingRegistration(
                uid,
                pushAppId,
                mediaType,
                theToken,
                appVersion
            )
        )

        // Subscribe on the background scheduler and observe the result on the main thread
        val scheduler = BackgroundSchedulers.background
        // Fails fast before anything is subscribed if no background scheduler is available.
        NullChecks.requireNonNull(scheduler, "scheduler is null")
        val mainThreadScheduler = MainThreadSchedulers.mainThread()
        val onComplete = CompletionAction(22)
        val errorHandler = DependencyModuleBlock(9)
        val onError = ConsumerAdapter(11, errorHandler)
        val observer = CallbackObserver(0, onError, onComplete)
        try {
            val observeOnObserver: CompletionObserver = ChainedObserver(observer, mainThreadScheduler)
            try {
                val subscribeOnObserver = ChainedObserver(observeOnObserver, completable)
                observeOnObserver.onSubscribe(subscribeOnObserver)
                val handle = scheduler.scheduleDirect(subscribeOnObserver)
                // Stores the scheduled task in the observer's slot, so disposing the subscription
                // also cancels the pending registration.
                DisposableRefs.replace(subscribeOnObserver.task as DisposableSlot, handle)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                CloseableUtils.throwIfFatal(e)
                Utils.onError(e)
                val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                wrapped.initCause(e)
                throw wrapped
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            CloseableUtils.throwIfFatal(e)
            Utils.onError(e)
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            wrapped.initCause(e)
            throw wrapped
        }
    }
}
