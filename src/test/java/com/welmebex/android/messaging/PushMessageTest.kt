/*
 * Checks the messaging service end to end for a signed-in user. A received message posts a
 * notification, and its content intent, started as MainActivity's intent, lands on the
 * notifications screen. A new token ends up in SecurePrefs. The service is built with
 * Robolectric's service controller, which runs its lifecycle calls directly.
 */
package com.welmebex.android.messaging

import android.app.NotificationManager
import androidx.core.os.bundleOf
import app.filters.SecurePrefs
import com.google.firebase.messaging.RemoteMessage
import com.welmebex.android.R
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.landOn
import start.onboard
import start.resetAppSingletons
import start.signIn
import start.startMain
import start.startManifestProviders
import start.waitFor
import stubs.server.StubServer

/** A push message becomes a notification that opens its screen; a new token is registered. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        startManifestProviders()
        onboard()
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    @Test
    fun messageOpensItsScreenAndNewTokenIsRegistered() {
        val app = RuntimeEnvironment.getApplication()
        signIn("demo@example.com", "demo1234")
        val service = Robolectric.buildService(WelmebexMessagingService::class.java).create().get()

        // The bundle carries a google.message_id, and destination picks the screen the
        // notification opens.
        service.onMessageReceived(RemoteMessage(bundleOf("google.message_id" to "m1", "destination" to "notifications")))
        // single() fails the test unless exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The saved intent of the content PendingIntent is what a tap on the notification would
        // start.
        val activity = startMain(shadowOf(posted.contentIntent).savedIntent)
        assertEquals(R.id.notificationsFragment, activity.landOn(R.id.notificationsFragment))

        service.onNewToken("token-1")
        // The stored value is checked with contains, so the token may sit inside a larger stored
        // value.
        assertTrue(waitFor { SecurePrefs(app).preferences.getString("FCM_TOKEN", null)?.contains("token-1") == true })
    }

    @Test
    fun newTokenIsRegisteredWhenTheServiceStopsFirst() {
        val app = RuntimeEnvironment.getApplication()
        signIn("demo@example.com", "demo1234")
        val controller = Robolectric.buildService(WelmebexMessagingService::class.java).create()

        controller.get().onNewToken("token-2")
        // The service is destroyed before the wait, so the token registration has to outlive the
        // service.
        controller.destroy()
        assertTrue(waitFor { SecurePrefs(app).preferences.getString("FCM_TOKEN", null)?.contains("token-2") == true })
    }
}
