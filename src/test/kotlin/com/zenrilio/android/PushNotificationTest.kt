package com.zenrilio.android

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.FirebaseMessagingService
import com.zenrilio.android.presentation.MainActivity
import com.zenrilio.android.services.PushNotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        StubServer.restart()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.getSystemService(NotificationManager::class.java).cancelAll()
    }

    /** Delivers a message as Firebase does: an intent with the messaging action, resolved through the manifest. */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.packageName).putExtras(bundleOf(*data))
        assertEquals(PushNotificationService::class.java.name, app.packageManager.resolveService(intent, 0)?.serviceInfo?.name)
        Robolectric.buildService(PushNotificationService::class.java, intent).create().startCommand(0, 1).destroy()
    }

    /** The fcm_key the stub holds for Rina, as a fresh login answers it. */
    private fun serverFcmKey() = StubServer.login(0).getString("fcm_key")

    private fun Notification.texts() = listOf(extras.getCharSequence(Notification.EXTRA_TITLE).toString(), extras.getCharSequence(Notification.EXTRA_TEXT).toString())

    @Test
    fun newTokenIsSyncedToTheServer() {
        signIn()
        val controller = Robolectric.buildService(PushNotificationService::class.java).create()
        controller.get().onNewToken("token-from-firebase")
        // Firebase may destroy the service as soon as the callback returns.
        controller.destroy()
        assertEquals("token-from-firebase", serverFcmKey())
    }

    @Test
    fun messageIsPostedAndItsNotificationOpensTheDelivery() {
        signIn()
        push("title" to "New delivery", "body" to "DT-0004 is waiting", "delivery_task_id" to "4")

        val notification = notifications.single()
        assertEquals(listOf("New delivery", "DT-0004 is waiting"), notification.texts())
        val intent = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            waitFor { host.navController.currentDestination?.id == R.id.details_dest }
            waitFor { host.view!!.all().filterIsInstance<TextView>().any { it.text.contains("Hendra Gunawan") } }
        }
    }

    @Test
    fun messagesAreDroppedWhenSignedOutOrIncomplete() {
        clearDatabase()
        push("title" to "New delivery", "body" to "DT-0004 is waiting", "delivery_task_id" to "4")
        assertTrue(notifications.isEmpty())

        signIn()
        push("body" to "no title")
        push("title" to "no body")
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun syncFailurePostsTheTokenErrorNotification() {
        signIn()
        StubServer.restart()
        val controller = Robolectric.buildService(PushNotificationService::class.java).create()
        controller.get().onNewToken("token-from-firebase")
        waitFor { notifications.isNotEmpty() }
        controller.destroy()
        assertEquals(listOf("Push notification token error",
            "Your session has expired, please log in again. You might not be able receive push notifications at the moment."),
            notifications.single().texts())
    }
}
