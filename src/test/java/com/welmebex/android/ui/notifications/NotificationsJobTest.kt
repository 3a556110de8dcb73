package com.welmebex.android.ui.notifications

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.mainnav.NavDirectionsFactory
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.appComponent
import start.landOn
import start.navHost
import start.onboard
import start.resetAppSingletons
import start.signIn
import start.startMain
import start.startManifestProviders
import start.waitFor
import stubs.server.StubServer

/**
 * J29: the signed-in user's notifications feed opens from the main screen and marks them read on
 * the server; the manage screen saves an alert; the allow-notifications prompt opens at start.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {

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
    fun feedMarksReadAndManageSavesAnAlert() {
        signIn("demo@example.com", "demo1234")
        val activity = startMain()
        val nav = activity.navHost().navController
        assertTrue(waitFor { nav.currentBackStack.value.any { it.destination.id == R.id.allowNotificationsDialogFrag } })

        val feed = appComponent().provider48.get()
        assertTrue(waitFor { feed.unreadCount.value == 2 })
        nav.popBackStack(R.id.mainNavFragment, false) // the prompt closed
        nav.navigate(NavDirectionsFactory.notifications)
        assertEquals(R.id.notificationsFragment, activity.landOn(R.id.notificationsFragment))
        assertTrue(waitFor { feed.unreadCount.value == 0 })
        assertEquals(3, feed.notifications.value.size)
        val onServer = runBlocking { appComponent().provider6.get().getNotifications() } as NetworkResponse.Success
        assertEquals(0, onServer.body.statistics?.totalStockUnread)

        nav.popBackStack(R.id.mainNavFragment, false)
        nav.navigate(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_manageNotificationsFragment))
        assertEquals(R.id.manageNotificationsFragment, activity.landOn(R.id.manageNotificationsFragment))
        val alerts = ViewModelProvider(activity)[NotificationsViewModel::class.java]
        alerts.updateHigh52Weeks()
        assertTrue(waitFor { alerts.high52WeeksEnabled.value })
    }
}
