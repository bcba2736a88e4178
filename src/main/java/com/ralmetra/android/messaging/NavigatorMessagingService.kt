/*
 * Receives Firebase Cloud Messaging pushes and token updates for the app. A non-empty data payload
 * is turned into NotificationData and handed to FCMDataStore on an IO coroutine, while a
 * notification body is shown as a system notification that opens HomeActivity. Intents whose
 * extras carry a stepupRequestId are merged into FCMDataStore and then start SplashActivity, after
 * the base class has handled them. New tokens go to the app's shared preferences under
 * "fcm_token", and two private converters read the same keys from either a string map or a Bundle.
 */
package com.ralmetra.android.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ralmetra.android.R
import com.ralmetra.android.models.NotificationData
import com.ralmetra.android.ui.auth.vcas.FCMDataStore
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.ui.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavigatorMessagingService : FirebaseMessagingService() {

    /**
     * Worker whose doWork reports success at once without doing any other work.
     */
    class MyWorker(appContext: Context, workerParams: WorkerParameters) :
        Worker(appContext, workerParams) {

        override fun doWork(): Result {
            // Indicate whether the work finished successfully with the Result
            return Result.success()
        }
    }

    companion object {
        private const val TAG = "NavigatorMessagingService"
    }

    /**
     * The data branch and the notification branch are independent, so a message carrying both is
     * stored and also shown.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // TODO: Handle FCM messages here.
        // If the application is in the foreground handle both data and notification messages here.
        // Also if you intend on generating your own notifications as a result of a received FCM
        // message, here is where that should be initiated. See sendNotification method below.

        remoteMessage.data.takeIf { it.isNotEmpty() }?.let {
             // The write runs on Dispatchers.IO in its own scope, so this callback returns without
             // waiting for the store to finish.
             CoroutineScope(Dispatchers.IO).launch {
            FCMDataStore.saveNotificationPayload(
                applicationContext,
                    it.toNotificationData()
                )
            }

        }

        // Only a non-null body produces a notification; a null title falls back to the app name
        // inside sendNotification.
        remoteMessage.notification?.body?.let {
            sendNotification(remoteMessage.notification?.title, it)
        }
    }

    /**
     * Any exception from storing is caught and logged, so a storage failure never propagates out
     * of this callback.
     */
    override fun onNewToken(token: String) {
        try {
            storeFCMToken(token)
        } catch (e: Exception) {
            Log.e("error", "error saving token $e")
        }
    }

    private fun storeFCMToken(token: String) {
        val sharedPreferences = com.ralmetra.android.di.AppPreferences.buildSharedPreferences(application.applicationContext)
        // The same value is written twice: commit blocks until it is stored, and apply writes it
        // in the background.
        sharedPreferences.edit().putString("fcm_token", token).commit()
        sharedPreferences.edit().putString("fcm_token", token).apply()

    }

    /**
     * A push carrying a step-up request (VCAS) relaunches the app at SplashActivity, after the base
     * class has processed it.
     */
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)

        // The presence of any string under stepupRequestId is the only test; getString yields null
        // when the key is missing or holds a non-String value.
        intent?.extras?.takeIf { it.getString("stepupRequestId") != null }?.let {
             CoroutineScope(Dispatchers.IO).launch {
               FCMDataStore.mergeNotificationPayload(applicationContext, it.toNotificationData())
            }

            val pushIntent: Intent = Intent(this, SplashActivity::class.java)
            // Starting an activity from a Service context requires FLAG_ACTIVITY_NEW_TASK, because
            // there is no calling activity task to join.
            pushIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(pushIntent)
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(title: String?, messageBody: String) {
        val intent = Intent(this, HomeActivity::class.java)
        // If HomeActivity is already in the task, the activities above it are cleared rather than
        // a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with the same intent yields a matching PendingIntent on every call, and
        // FLAG_IMMUTABLE stops the receiver from altering it.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelId = "fcm_default_channel"
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title ?: getString(R.string.app_name))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        val channel = NotificationChannel(
            channelId,
            getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
        // The fixed id 0 means each new notification replaces the one shown before it.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    /**
     * Missing keys become null, and merchantAppRedirectUrl wins over merchantAppUrl when both are
     * present. Arguments are passed by position, so their order must follow NotificationData's
     * parameter order.
     */
    private fun Map<String, String>.toNotificationData(): NotificationData = NotificationData(
        this["stepupRequestId"],
        this["isMobileRequest"],
        this["merchantName"],
        this["merchantUrl"],
        this["merchantAppRedirectUrl"] ?: this["merchantAppUrl"],
        this["loginMessage"],
        this["verifyHeader"],
        this["verifyMessage"],
        this["loginPath"],
        this["transactionAmount"]
    )

    /**
     * Reads the same keys in the same order as the map version, so pushes arriving by either path
     * produce the same fields.
     */
    private fun Bundle.toNotificationData(): NotificationData = NotificationData(
        this.getString("stepupRequestId"),
        this.getString("isMobileRequest"),
        this.getString("merchantName"),
        this.getString("merchantUrl"),
        this.getString("merchantAppRedirectUrl") ?: this.getString("merchantAppUrl"),
        this.getString("loginMessage"),
        this.getString("verifyHeader"),
        this.getString("verifyMessage"),
        this.getString("loginPath"),
        this.getString("transactionAmount"),
    )

    /**
     * For example, "TRUE" and "1" give true, while "yes" and "0" give false.
     */
    private fun String.toBooleanValue() = this.equals("true", ignoreCase = true) || this == "1"

    /**
     * Numbers are truncated before the test, so 2.7 becomes 2 and gives true, while 0.5 becomes 0
     * and gives false.
     */
    private fun Any.toBooleanValue(): Boolean = when (this) {
        is Boolean -> this
        is String -> this.toBooleanValue()
        is Number -> this.toInt() != 0
        else -> false
    }

}
