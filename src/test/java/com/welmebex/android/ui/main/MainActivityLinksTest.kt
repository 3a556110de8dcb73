/*
 * Robolectric tests start MainActivity and feed it AppsFlyer deep-link results or launch intents
 * carrying push extras, a URL or processed text, then wait until the nav controller, the main
 * pager or the news tab strip shows the expected screen. Each test runs against a stub server on
 * port 8089 that serves stubs/data, with manifest providers started and onboarding done first.
 * After each test the server stops and the app singletons are reset. The helpers mainNav and
 * newsTabShown find the main screen inside the nav host and read which news tab is selected.
 */
package com.welmebex.android.ui.main

import android.content.Intent
import android.net.Uri
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import app.news4.NewsTabsFragment
import app.news4.views
import androidx.databinding.DataBindingUtil
import app.databinding.AuthFormBinding
import com.welmebex.android.ui.profile.AuthFragment
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.R
import com.welmebex.android.models.NewsTab
import java.nio.file.Paths
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.appComponent
import start.landOn
import start.navHost
import start.onboard
import start.resetAppSingletons
import start.startMain
import start.startManifestProviders
import start.waitFor
import stubs.server.StubServer

/**
 * Intents into MainActivity (selected text, push extras, a URL) and attribution deep links each
 * land on their screen once onboarding is done.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityLinksTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // The port is fixed and the data path is relative, so the stub data is read from the
        // working directory the tests run in.
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        startManifestProviders()
        onboard()
    }

    @After
    fun stop() {
        server.stop()
        // Resetting the singletons lets the next test build its app graph and settings from
        // scratch.
        resetAppSingletons()
    }

    @Test
    fun intentsAndDeepLinksOpenTheirScreens() {
        // A link to a main tab, in a fresh session: the main screen shows that tab. (The first activity
        // routes the links while it lives, so it ends before the next ones.)
        val session = Robolectric.buildActivity(MainActivity::class.java).setup()
        val news = session.get()
        // The result carries no error (null), and the link value "news" is expected to select the
        // News tab of the main pager.
        news.linkHandler.onDeepLinking(DeepLinkResult(DeepLink.AFInAppEventType(JSONObject().put("deep_link_value", "news")), null))
        // The tab switch is awaited first, so the assertion below reads the pager only after the
        // link has been handled.
        waitFor { mainNav(news).binder!!.viewPager.currentItem == MainTabsAdapter.MainTab.NEWS.ordinal }
        assertEquals(MainTabsAdapter.MainTab.NEWS.ordinal, mainNav(news).binder!!.viewPager.currentItem)
        session.pause().stop().destroy()

        val attributed = startMain()
        val link = DeepLink.AFInAppEventType(JSONObject().put("deep_link_value", "manage_notifications"))
        attributed.linkHandler.onDeepLinking(DeepLinkResult(link, null))
        assertEquals(R.id.manageNotificationsFragment, attributed.landOn(R.id.manageNotificationsFragment))

        // A google.message_id extra makes the intent look like a push message, and destination
        // names the screen it should open.
        val push = startMain(intent().putExtra("google.message_id", "m1").putExtra("destination", "notifications"))
        assertEquals(R.id.notificationsFragment, push.landOn(R.id.notificationsFragment))

        val url = startMain(intent().setData(Uri.parse("https://www.example.com/markets")))
        // The MARKETS tab is checked through the view model's live data rather than the pager's
        // current item.
        waitFor { mainNav(url).mainNavViewModel.mainTabLiveData.value == MainTabsAdapter.MainTab.MARKETS }
        assertEquals(MainTabsAdapter.MainTab.MARKETS, mainNav(url).mainNavViewModel.mainTabLiveData.value)

        // Processed text is treated as a ticker, so "MSFT" should open stock detail with
        // tickerName set to MSFT.
        val selected = startMain(intent().putExtra(Intent.EXTRA_PROCESS_TEXT, "MSFT"))
        assertEquals(R.id.stockDetailFragment, selected.landOn(R.id.stockDetailFragment))
        assertEquals("MSFT", selected.navController.currentBackStackEntry?.arguments?.getString("tickerName"))

        // A ticker with notificationType "0" opens stock detail with fromNotification set to true.
        val alert = startMain(intent().putExtra("ticker", "AAPL").putExtra("notificationType", "0"))
        assertEquals(R.id.stockDetailFragment, alert.landOn(R.id.stockDetailFragment))
        assertEquals(true, alert.navController.currentBackStackEntry?.arguments?.getBoolean("fromNotification"))
    }

    @Test
    fun linksToANewsTabOpenNewsOnThatTab() {
        // Two attribution links (a news tab by number, the ideas) and a push naming a topic tab, each in its own session.
        val links = listOf(JSONObject().put("deep_link_value", "news").put("deep_link_sub1", "tab_2") to NewsTab.MARKET_NEWS,
            JSONObject().put("deep_link_value", "news_ideas") to NewsTab.IDEAS_N_INSIGTS)
        // Each pair holds a link and the tab it should select; for example, deep_link_sub1 "tab_2"
        // should end on MARKET_NEWS.
        for ((link, tab) in links) {
            val session = Robolectric.buildActivity(MainActivity::class.java).setup()
            session.get().linkHandler.onDeepLinking(DeepLinkResult(DeepLink.AFInAppEventType(link), null))
            assertEquals(tab.ordinal, newsTabShown(session.get(), tab))
            session.pause().stop().destroy()
        }
        // A push uses a topic extra rather than deep_link_sub1 to pick the tab; here "tab_3" is
        // expected to show IDEAS_N_INSIGTS.
        val push = startMain(intent().putExtra("google.message_id", "m1").putExtra("destination", "news").putExtra("topic", "tab_3"))
        assertEquals(NewsTab.IDEAS_N_INSIGTS.ordinal, newsTabShown(push, NewsTab.IDEAS_N_INSIGTS))
    }

    /**
     * In the session where the user has just signed in on the welcome screen, links (the first while News shows)
     * each select their tab, a news tab too when its page is yet to be made, and leave one main screen on the stack.
     */
    @Test
    fun linksJustAfterSignInSelectTheirTabsOnOneMainScreen() {
        // Turning provider13's showOnboarding back on makes this start show the welcome screen,
        // even though onboard() ran in setup.
        appComponent().provider13.get().showOnboarding.set(true)
        val activity = startMain()
        val host = activity.navHost().childFragmentManager
        // With false, the form comes from the welcome screen, the primary navigation fragment;
        // with true, from the AuthFragment dialog. Either is null until its view and binding
        // exist.
        fun form(dialog: Boolean) = (if (dialog) host.fragments.filterIsInstance<AuthFragment>().firstOrNull() else host.primaryNavigationFragment)
            ?.view?.let { DataBindingUtil.getBinding<AuthFormBinding>(it) }
        waitFor { form(false) != null }
        // On the welcome form, the email button opens the sign-in dialog that form(true) waits
        // for.
        form(false)!!.run { rememberCheckBox.performClick(); emailButton.performClick() }
        waitFor { form(true) != null }
        form(true)!!.run {
            rememberCheckBox.performClick()
            emailInput.setText("demo@example.com")
            passwordInput.setText("demo1234")
            submitButton.performClick()
        }
        waitFor { host.fragments.any { it is MainNavFragment && it.isResumed } }
        // The first TabLayout in the main screen's views is the main tab strip, so tapping its
        // NEWS tab makes the news page exist before the links arrive.
        views(mainNav(activity).requireView()).filterIsInstance<TabLayout>().first().getTabAt(MainTabsAdapter.MainTab.NEWS.ordinal)!!.view.performClick()
        assertEquals(NewsTab.HOME.ordinal, newsTabShown(activity, NewsTab.HOME))

        val links = listOf(JSONObject().put("deep_link_value", "news_ideas") to NewsTab.IDEAS_N_INSIGTS,
            JSONObject().put("deep_link_value", "expert_center") to MainTabsAdapter.MainTab.EXPERT_CENTER,
            JSONObject().put("deep_link_value", "news").put("deep_link_sub1", "tab_2") to NewsTab.MARKET_NEWS,
            JSONObject().put("deep_link_value", "portfolio") to MainTabsAdapter.MainTab.PORTFOLIO,
            JSONObject().put("deep_link_value", "news").put("deep_link_sub1", "tab_4") to NewsTab.TR_LABS)
        for ((link, tab) in links) {
            activity.linkHandler.onDeepLinking(DeepLinkResult(DeepLink.AFInAppEventType(link), null))
            // News tabs are read from the news tab strip, and main tabs from the pager's current
            // item.
            if (tab is NewsTab) assertEquals(tab.ordinal, newsTabShown(activity, tab))
            else assertEquals(true, waitFor { mainNav(activity).binder!!.viewPager.currentItem == tab.ordinal })
        }
        // Every link above selects a tab on the existing main screen, so the back stack must still
        // hold exactly one mainNavFragment.
        assertEquals(1, activity.navController.currentBackStack.value.count { it.destination.id == R.id.mainNavFragment })
    }

    /** The tab that the news page of [activity]'s main screen shows selected, once it is [expected] (or the wait is over). */
    private fun newsTabShown(activity: MainActivity, expected: NewsTab): Int? {
        // This returns null until a NewsTabsFragment has been added under the main screen.
        val tabs = { mainNav(activity).childFragmentManager.fragments.filterIsInstance<NewsTabsFragment>().firstOrNull()
            ?.let { views(it.requireView()).filterIsInstance<TabLayout>().first().selectedTabPosition } }
        waitFor { tabs() == expected.ordinal }
        // The value is read again after the wait, so a timed-out wait makes the assertion report
        // the tab actually shown.
        return tabs()
    }

    private fun intent() = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)

    /**
     * first() throws if the nav host holds no MainNavFragment, which makes a missing main screen
     * fail the test at once.
     */
    private fun mainNav(activity: MainActivity) =
        activity.navHost().childFragmentManager.fragments.filterIsInstance<MainNavFragment>().first()
}
