package com.welmebex.android.ui.notifications

import android.Manifest
import android.content.DialogInterface
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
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
import app.portfolio2.PortfolioFragment
import androidx.navigation.ActionOnlyNavDirections
import app.notifications.manage.RatingFilterDialogFragment
import app.mainnav.NavDirectionsFactory
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.entities.PushNotificationType
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.entities.UserCredentials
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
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
 * The allow-notifications prompt opens at start and its Allow asks for the permission; the
 * signed-in user's notifications feed (the list builder's, rows worded per type) opens from the main
 * screen and marks them read on the server; its manage link opens the manage list, which saves alerts
 * per type, trigger, star ranking (the rating sheet), stock and expert, and is there again after a
 * stock opened from it. The prompt shows once a day.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        // Frames come as the clock moves: the manage list's loading spinner would otherwise keep the looper busy.
        ShadowChoreographer.setPaused(true)
        startManifestProviders()
        onboard()
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    // A screen tall enough for the whole feed and the whole manage list.
    @Test
    @Config(qualifiers = "h2000dp")
    fun feedMarksReadAndManageSavesAnAlert() {
        signIn("demo@example.com", "demo1234")
        // signed in as the app knows it too: the feed's manage link asks a signed-out user to sign in
        appComponent().appSettingsProvider.get().credentialsStore.save(UserCredentials("demo@example.com", "demo1234"))
        val activity = startMain()
        val nav = activity.navHost().navController
        assertTrue(waitFor { nav.currentBackStack.value.any { it.destination.id == R.id.allowNotificationsDialogFrag } })

        val feed = appComponent().provider48.get()
        assertTrue(waitFor { feed.unreadCount.value == 2 })
        // the prompt's Allow asks Android for the permission; granted, the prompt closes
        val prompt = activity.navHost().childFragmentManager.fragments.filterIsInstance<AllowNotificationsDialogFrag>().single()
        fun allow() = root(prompt.requireView()).find { button -> button.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                button.find { SemanticsProperties.Text in it.config } != null }
        assertTrue(waitFor { allow() != null })
        allow()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(waitFor { nav.currentBackStack.value.none { it.destination.id == R.id.allowNotificationsDialogFrag } })
        nav.navigate(NavDirectionsFactory.notifications)
        assertEquals(R.id.notificationsFragment, activity.landOn(R.id.notificationsFragment))
        assertTrue(waitFor { feed.unreadCount.value == 0 })
        assertEquals(3, feed.notifications.value.size)
        val onServer = runBlocking { appComponent().provider6.get().getNotifications() } as NetworkResponse.Success
        assertEquals(0, onServer.body.statistics?.totalStockUnread)
        // The feed is the list builder's: the push switch, the manage link, the watchlist card and the header, then
        // the rows worded per type (stubs/data/notifications.json: George Hale's rating of AAPL, TSLA's move, KO's earnings).
        fun feedView() = activity.navHost().childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        val top = listOf(R.string.push_notifications_switch, R.string.manage_notifications, R.string.go_to_watchlist, R.string.user_notifications)
            .map { activity.getString(it) }
        assertTrue(waitFor { texts(feedView()).containsAll(top) })
        assertTrue(texts(feedView()).any { "Apple Inc. (AAPL) received a Buy rating by a 3.5 star analyst George Hale from Crescent Equity" in it })
        val rows = texts(feedView())
        // TSLA's move meets the threshold it names; KO's row names its report's date
        val move = rows.firstNotNullOf { Regex("^Tesla Inc\\. \\(TSLA\\) stock price is going (up|down) by over 5\\.00% \\((.+)%\\)$").find(it) }
        assertTrue(rows.toString(), Math.abs(move.groupValues[2].toDouble()) >= 5)
        assertTrue(rows.toString(), rows.any { Regex("^Coca-Cola Co\\. \\(KO\\) announced earnings report to be released on \\w{3} \\d{2}, \\d{4}$").matches(it) })
        // A finger on the row's ticker, then on its expert: the row's own tap (ClickableText's onClick with the character
        // tapped, NotificationClickHandler) opens AAPL's page, then George Hale's profile.
        fun tap(word: String): Boolean {
            val row = root(feedView()).find { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { "George Hale" in it.text } == true } ?: return false
            val onClick = row.layoutInfo.getModifierInfo().firstNotNullOf { info ->
                info.modifier.javaClass.declaredFields.firstNotNullOfOrNull { it.isAccessible = true; it.get(info.modifier) as? NotificationClickHandler } }
            onClick(row.config[SemanticsProperties.Text].single().text.indexOf(word))
            return true
        }
        assertTrue(tap("AAPL"))
        assertEquals(R.id.stockDetailFragment, activity.landOn(R.id.stockDetailFragment))
        assertEquals("AAPL", nav.currentBackStackEntry?.arguments?.getString("tickerName"))
        nav.popBackStack()
        // A finger on the plain words between them opens nothing.
        assertTrue(waitFor { tap("received") })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.notificationsFragment, nav.currentDestination?.id)
        assertTrue(waitFor { tap("George Hale") })
        assertEquals(R.id.fennoFenProfileFragment, activity.landOn(R.id.fennoFenProfileFragment))
        assertEquals("George Hale", nav.currentBackStackEntry?.arguments?.getParcelable<ExpertParcel>("expertData")?.name)

        // The feed's manage link opens the manage list: its groups, the daily change triggers and the stars row.
        nav.popBackStack()
        assertTrue(waitFor { clickOn(feedView(), activity.getString(R.string.manage_notifications)) })
        assertEquals(R.id.manageNotificationsFragment, activity.landOn(R.id.manageNotificationsFragment))
        val screen = activity.navHost().childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        val high = activity.getString(R.string.reaches_52_week_high)
        val earnings = activity.getString(R.string.company_releases_earnings_report)
        assertTrue(waitFor { switchBeside(screen, high) == ToggleableState.Off })
        val manage = texts(screen)
        for (label in listOf(activity.getString(R.string.price_action), activity.getString(R.string.daily_increases_more_than, 1), "☆☆☆☆☆"))
            assertTrue(manage.toString(), label in manage)
        // each switch and pick is saved on the server: per type, the daily increase's trigger, the experts' stars
        for (label in listOf(high, earnings)) {
            clickSwitchBeside(screen, label)
            assertTrue(waitFor { switchBeside(screen, label) == ToggleableState.On })
        }
        assertTrue(clickOn(screen, activity.getString(R.string.daily_increases_more_than, 1)) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button })
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        views(picker.window!!.decorView).filterIsInstance<NumberPicker>().single().value = 3
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { activity.getString(R.string.daily_increases_more_than, 3) in texts(screen) })
        // the stars row opens the first commit's rating sheet under its title; a ranking picked there is saved
        assertTrue(clickOn(screen, "☆☆☆☆☆"))
        val manageFragment = activity.navHost().childFragmentManager.primaryNavigationFragment!!
        fun sheet() = manageFragment.childFragmentManager.fragments.filterIsInstance<RatingFilterDialogFragment>().single().requireView() as ViewGroup
        assertTrue(waitFor { activity.getString(R.string.choose_star_rating) in texts(sheet()) })
        assertTrue(clickOn(sheet(), activity.getString(R.string.three_stars)))
        assertTrue(waitFor { "★★★☆☆" in texts(screen) })
        val saved = runBlocking { appComponent().provider6.get().getPortfolioNotifications() } as NetworkResponse.Success
        assertEquals(3, saved.body.minimalStars)
        assertEquals(3.0, saved.body.notificationsData!!.single { it?.notification == PushNotificationType.SharesIncrease }!!.triggerValue)

        // per stock and per expert, under the list's two tabs: watchlist AAPL on, followed an1 off
        assertTrue(waitFor { switchBeside(screen, "AAPL") == ToggleableState.On })
        clickSwitchBeside(screen, "AAPL")
        assertTrue(waitFor { switchBeside(screen, "AAPL") == ToggleableState.Off })
        val watchlist = runBlocking { appComponent().provider6.get().getUserStocksWatchlist() } as NetworkResponse.Success
        assertEquals(false, watchlist.body.extraData!!.first { it.ticker == "AAPL" }.userSetting?.sendAlerts)
        // a stock opened from the list, then Back: the list is there again, as saved
        assertTrue(clickOn(screen, "AAPL"))
        assertEquals(R.id.stockDetailFragment, activity.landOn(R.id.stockDetailFragment))
        nav.popBackStack()
        assertEquals(R.id.manageNotificationsFragment, activity.landOn(R.id.manageNotificationsFragment))
        val back = activity.navHost().childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        assertTrue(waitFor { switchBeside(back, "AAPL") == ToggleableState.Off })
        assertEquals(ToggleableState.On, switchBeside(back, high))
        assertTrue(clickOn(back, activity.getString(R.string.followed_experts)))
        assertTrue(waitFor { switchBeside(back, "Adam Reyes") == ToggleableState.Off })
        clickSwitchBeside(back, "Adam Reyes")
        assertTrue(waitFor { switchBeside(back, "Adam Reyes") == ToggleableState.On })

        // the next start's manage screen shows the alerts as saved
        val next = startMain()
        assertTrue(waitFor { next.navHost().navController.currentBackStack.value.any { it.destination.id == R.id.mainNavFragment } })
        next.navHost().navController.navigate(ActionOnlyNavDirections(R.id.action_mainNavFragment_to_manageNotificationsFragment))
        assertEquals(R.id.manageNotificationsFragment, next.landOn(R.id.manageNotificationsFragment))
        val again = next.navHost().childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        assertTrue(waitFor { switchBeside(again, high) == ToggleableState.On })
        assertEquals(ToggleableState.On, switchBeside(again, earnings))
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

    /**
     * The screen's semantics, laid out first: here a Compose remeasure (the manage list after its loading
     * spinner) is not always followed by the view traversal that a device runs.
     */
    private fun root(view: View): SemanticsNode {
        val compose = (view as ViewGroup).getChildAt(0)
        compose.requestLayout()
        compose.measure(View.MeasureSpec.makeMeasureSpec(compose.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(compose.height, View.MeasureSpec.EXACTLY))
        compose.layout(compose.left, compose.top, compose.right, compose.bottom)
        return (compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun SemanticsNode.find(match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(this)) this else children.firstNotNullOfOrNull { it.find(match) }

    /** The state of the switch in the row labelled [label] (Compose's semantics tree, as a screen reader reads it). */
    private fun switchBeside(screen: ViewGroup, label: String) =
        switchNode(screen, label)?.config?.getOrNull(SemanticsProperties.ToggleableState)

    private fun clickSwitchBeside(screen: ViewGroup, label: String) {
        switchNode(screen, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts the screen shows. */
    private fun texts(screen: ViewGroup) = mutableListOf<String>().also { out ->
        root(screen).find { n -> n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }; false } }

    /** Clicks the first node that [match]es at or after the text [label] among its siblings, or the text's own click. */
    private fun clickOn(screen: ViewGroup, label: String, match: (SemanticsNode) -> Boolean = { SemanticsActions.OnClick in it.config }): Boolean {
        val node = besideNode(screen, label, match) ?: return false
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return true
    }

    /** The first switch after the text [label] among its siblings (a row's label and its switch). */
    private fun switchNode(screen: ViewGroup, label: String) = besideNode(screen, label) { SemanticsProperties.ToggleableState in it.config }

    /** The first node that [match]es at or after the text [label] (or the clickable row around it) among its siblings. */
    private fun besideNode(screen: ViewGroup, label: String, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? {
            fun labelled(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
            // the text itself, or a clickable row around it
            val at = node.children.indexOfFirst { c -> labelled(c) || SemanticsActions.OnClick in c.config && c.children.any(::labelled) }
            return if (at >= 0) node.children.drop(at).firstOrNull(match)
            else node.children.firstNotNullOfOrNull(::find)
        }
        return find(root(screen))
    }
}
