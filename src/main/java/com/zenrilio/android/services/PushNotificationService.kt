/*
 * Turns Firebase Cloud Messaging callbacks into local notifications. On a new token, a coroutine
 * on the IO scope re-syncs a signed-in user with that token and posts a notification for each
 * error status. For a signed-in user, a data message with a title and body becomes a notification,
 * which deep-links to a delivery when delivery_task_id parses as an integer. Both callbacks hold
 * their thread until their work is done. onDestroy cancels the shared job, which ends any
 * coroutine still running.
 */
package com.zenrilio.android.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.zenrilio.android.R
import com.zenrilio.android.core.Status
import com.zenrilio.android.database.models.User
import com.zenrilio.android.database.models.syncFlow
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PushNotificationService : FirebaseMessagingService() {
    /**
     * As a SupervisorJob, one failed coroutine leaves the scope usable for later launches.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        val sync = scope.launch {
            if (!User.isAuthenticated()) {
                return@launch
            }

            // Collection runs until the flow completes, and each Error emission posts its own
            // notification.
            User.syncFlow(newToken).collect { status ->
                if (status is Status.Error) {
                    createPushNotification(
                        "Push notification token error",
                        status.message + ". You might not be able receive push notifications at the moment."
                    )
                }
            }
        }
        // Waits for the sync, as onMessageReceived waits for its check: the service may be
        // destroyed, and the sync cancelled by onDestroy, soon after this returns.
        runBlocking { sync.join() }
    }
    /**
     * A notification posted with an id already in use replaces the earlier one.
     */
    private fun createPushNotification(
        title: String,
        content: String,
        pendingIntent: PendingIntent? = null,
        id: Int? = null
    ) {
        val notification = NotificationCompat
            .Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.drawable.ic_fleet)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val manager = NotificationManagerCompat.from(this)

        // Channels exist only from API 26. Creating the channel on every call leaves one channel
        // with this id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_ID,
                    NotificationManager.IMPORTANCE_HIGH
                )

            manager.createNotificationChannel(channel)
        }

        // Without an id, the current time in whole seconds is used, so two such notifications in
        // the same second replace each other.
        manager.notify(id
            ?: (System.currentTimeMillis() / 1000).toInt(), notification.build())
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // The callback is synchronous, so the suspend check is run blocking.
        if (runBlocking { User.isAuthenticated() }) {
            message.data.let {
                // A message without a title or body is dropped without any notification.
                val title = it["title"] ?: return
                val body = it["body"] ?: return
                val deliveryId = it["delivery_task_id"]?.toIntOrNull()
                var pendingIntent: PendingIntent? = null

                // A missing or non-numeric id gives no deep link. A valid id also serves as the
                // notification id, so repeated messages for one delivery replace each other.
                if (deliveryId != null) {
                    pendingIntent = NavDeepLinkBuilder(this)
                            .setGraph(R.navigation.app_graph)
                            .setDestination(R.id.app_graph)
                            .setArguments(Bundle().apply {
                                putInt("delivery_id", deliveryId)
                            })
                            .createPendingIntent()
                }

                createPushNotification(title, body, pendingIntent, deliveryId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        job.cancel()
    }

    companion object {
        const val CHANNEL_ID = "FLEET_PUSH_NOTIFICATION"
    }
}
