package com.welmebex.android.ui.notifications

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.portfolio2.PortfolioFragment
import androidx.navigation.ActionOnlyNavDirections
import app.mainnav.NavDirectionsFactory
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.notifications.allowpopup.AllowNotificationsDialogFrag
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import notifications.NotificationClickHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
 * J29: the allow-notifications prompt opens at start and its Allow asks for the permission; the
 * signed-in user's notifications feed opens from the main screen and marks them read on the server;
 * the manage screen saves alerts per type, stock and expert. The prompt shows once a day.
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
        // the prompt's Allow asks Android for the permission; granted, the prompt closes
        val prompt = activity.navHost().childFragmentManager.fragments.filterIsInstance<AllowNotificationsDialogFrag>().single()
        root(prompt.requireView()).find { button -> button.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                button.find { SemanticsProperties.Text in it.config } != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(waitFor { nav.currentBackStack.value.none { it.destination.id == R.id.allowNotificationsDialogFrag } })
        nav.navigate(NavDirectionsFactory.notifications)
        assertEquals(R.id.notificationsFragment, activity.landOn(R.id.notificationsFragment))
        assertTrue(waitFor { feed.unreadCount.value == 0 })
        assertEquals(3, feed.notifications.value.size)
        // Each row names its expert and stock (stubs/data/notifications.json: George Hale's rating of AAPL, TSLA's price alert).
        val list = activity.navHost().childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        fun rows() = mutableListOf<String>().also { out -> root(list).find { n -> n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }; false } }
        assertTrue(waitFor { rows().any { "George Hale" in it && "AAPL Apple Inc." in it } })
        assertTrue(rows().toString(), rows().any { "TSLA" in it && "Tesla" in it })
        val onServer = runBlocking { appComponent().provider6.get().getNotifications() } as NetworkResponse.Success
        assertEquals(0, onServer.body.statistics?.totalStockUnread)
        // A finger on the row's ticker, then on its expert: the row's own tap (ClickableText's onClick with the character
        // tapped, NotificationClickHandler) opens AAPL's page, then George Hale's profile.
        fun tap(word: String): Boolean {
            val feedView = activity.navHost().childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
            val row = root(feedView).find { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { "George Hale" in it.text } == true } ?: return false
            val onClick = row.layoutInfo.getModifierInfo().firstNotNullOf { info ->
                info.modifier.javaClass.declaredFields.firstNotNullOfOrNull { it.isAccessible = true; it.get(info.modifier) as? NotificationClickHandler } }
            onClick(row.config[SemanticsProperties.Text].single().text.indexOf(word))
            return true
        }
        assertTrue(tap("AAPL"))
        assertEquals(R.id.stockDetailFragment, activity.landOn(R.id.stockDetailFragment))
        assertEquals("AAPL", nav.currentBackStackEntry?.arguments?.getString("tickerName"))
        nav.popBackStack()
        assertTrue(waitFor { tap("George Hale") })
        assertEquals(R.id.fennoFenProfileFragment, activity.landOn(R.id.fennoFenProfileFragment))
        assertEquals("George Hale", nav.currentBackStackEntry?.arguments?.getParcelable<ExpertParcel>("expertData")?.name)

        nav.popBackStack(R.id.mainNavFragment, false)
        nav.navigate(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_manageNotificationsFragment))
        assertEquals(R.id.manageNotificationsFragment, activity.landOn(R.id.manageNotificationsFragment))
        val alerts = ViewModelProvider(activity)[NotificationsViewModel::class.java]
        alerts.updateHigh52Weeks()
        assertTrue(waitFor { alerts.high52WeeksEnabled.value })

        // per type, per stock and per expert: the screen's switches (watchlist AAPL on, followed an1 off) send the change
        val screen = activity.navHost().childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        val earnings = activity.getString(R.string.alert_earnings_report)
        assertTrue(waitFor { switchBeside(screen, earnings) == ToggleableState.Off })
        clickSwitchBeside(screen, earnings)
        assertTrue(waitFor { switchBeside(screen, earnings) == ToggleableState.On })
        assertTrue(waitFor { scrollToEnd(screen); switchBeside(screen, "AAPL") == ToggleableState.On })
        clickSwitchBeside(screen, "AAPL")
        assertTrue(waitFor { switchBeside(screen, "AAPL") == ToggleableState.Off })
        val watchlist = runBlocking { appComponent().provider6.get().getUserStocksWatchlist() } as NetworkResponse.Success
        assertEquals(false, watchlist.body.extraData!!.first { it.ticker == "AAPL" }.userSetting?.sendAlerts)
        assertTrue(waitFor { scrollToEnd(screen); switchBeside(screen, "Adam Reyes") == ToggleableState.Off })
        clickSwitchBeside(screen, "Adam Reyes")
        assertTrue(waitFor { switchBeside(screen, "Adam Reyes") == ToggleableState.On })

        // the next start's manage screen shows the alerts as saved
        val next = startMain()
        next.navHost().navController.navigate(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_manageNotificationsFragment))
        assertEquals(R.id.manageNotificationsFragment, next.landOn(R.id.manageNotificationsFragment))
        val saved = next.navHost().childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        assertTrue(waitFor { switchBeside(saved, next.getString(R.string.alert_high_52_weeks)) == ToggleableState.On })
        assertEquals(ToggleableState.On, switchBeside(saved, earnings))
    }

    @Test
    fun thePromptShowsOnceADay() {
        val first = startMain()
        assertTrue(waitFor { first.navHost().navController.currentBackStack.value.any { it.destination.id == R.id.allowNotificationsDialogFrag } })
        first.finish()
        val again = startMain()
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        assertTrue(waitFor { fragments(again.supportFragmentManager).filterIsInstance<PortfolioFragment>().any { it.notificationsViewModel.permissionDialogChecked } })
        assertTrue(again.navHost().navController.currentBackStack.value.none { it.destination.id == R.id.allowNotificationsDialogFrag })
    }

    private fun root(view: View) = ((view as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

    private fun SemanticsNode.find(match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(this)) this else children.firstNotNullOfOrNull { it.find(match) }

    /** The state of the switch in the row labelled [label] (Compose's semantics tree, as a screen reader reads it). */
    private fun switchBeside(screen: ViewGroup, label: String) =
        switchNode(screen, label)?.config?.getOrNull(SemanticsProperties.ToggleableState)

    private fun clickSwitchBeside(screen: ViewGroup, label: String) {
        switchNode(screen, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun scrollToEnd(screen: ViewGroup) {
        fun list(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.ScrollBy in node.config) node else node.children.firstNotNullOfOrNull(::list)
        list(root(screen))!!
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
    }

    /** The first switch after the text [label] among its siblings (a row's label and its switch). */
    private fun switchNode(screen: ViewGroup, label: String): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? {
            val at = node.children.indexOfFirst { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            return if (at >= 0) node.children.drop(at).firstOrNull { SemanticsProperties.ToggleableState in it.config }
            else node.children.firstNotNullOfOrNull(::find)
        }
        return find(root(screen))
    }
}
