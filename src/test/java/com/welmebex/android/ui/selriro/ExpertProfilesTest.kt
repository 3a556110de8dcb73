package com.welmebex.android.ui.selriro

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.garlator.ResearchFirmFilterDialog
import app.lanvora.WelraRioFragment
import com.welmebex.android.R
import com.welmebex.android.entities.UserCredentials
import experts.clickText
import experts.find
import experts.tabLayout
import experts.fragments
import experts.navHost
import experts.startOnMainScreen
import experts.texts
import experts.waitUntil
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.appComponent
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/** The expert profiles a user opens from the expert center, following an analyst, and the followed experts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ExpertProfilesTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        // A paid user for this class's tests: no user in the data has one, so the test gives it in-process.
        server.setPlan("pro@example.com", "premium")
        startManifestProviders()
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    @Test
    fun profilesFromTheExpertCenter() {
        // A premium user (the plan given in startServer), who follows no one yet.
        appComponent().appSettingsProvider.get().credentialsStore.save(UserCredentials("pro@example.com", "pro12345"))
        val activity = startOnMainScreen()
        val nav = navHost(activity).navController
        tabLayout(activity.window.decorView)!!.getTabAt(3)!!.select()
        fun center() = activity.find<WelraRioFragment>()?.view?.takeIf { nav.currentDestination?.id == R.id.mainNavFragment }
        fun open(tab: String, expert: String, destination: Int): android.view.View {
            assertTrue(waitUntil { center()?.let { clickText(it, tab) && clickText(it, expert) } == true })
            assertTrue(waitUntil { nav.currentDestination?.id == destination })
            return fragments(activity.supportFragmentManager).last { it.view != null }.requireView()
        }

        // The analyst's profile: record, coverage, and the follow button; its return is that of its ratings of
        // the year that the profile asks for, as her firm's year below (+0.35%).
        val analyst = open("Wall Street Analysts", "Diane Moss", R.id.fennoFenProfileFragment)
        assertTrue(texts(analyst).toString(), waitUntil { texts(analyst).containsAll(listOf("28.57%", "+0.35%", "BAC", "Follow", "43% Buy", "57% Hold")) })
        assertTrue(clickText(analyst, "Follow"))
        assertTrue(waitUntil { "Following" in texts(analyst) })
        // The dialog that confirms it leads to the followed experts.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.obviTiaFragment })
        val followed = fragments(activity.supportFragmentManager).last { it.view != null }.requireView()
        assertTrue(waitUntil { "Diane Moss" in texts(followed) })
        nav.popBackStack(R.id.mainNavFragment, false)

        val fund = open("Hedge Fund Managers", "Walter Burns", R.id.cyraToProfileFragment)
        assertTrue(texts(fund).toString(), waitUntil { texts(fund).containsAll(listOf("Oak Hill Holdings", "Portfolio Activity", "+0.24%", "+7.43%")) })
        // Its portfolio's gain since each position's day (+7.43%); its average return card, each period's cell under its label: the 12 months' position changes (+0.24%) and all of
        // them, with the JPM stake it opened 540 days ago (+0.83%).
        val returns = texts(fund).dropWhile { it != "Last 12 Months" }
        assertEquals(returns.toString(), listOf("+0.24%", "+0.83%"), returns.drop(3).take(2))
        assertTrue(clickText(fund, "Follow"))
        assertTrue(waitUntil { "Following" in texts(fund) })
        nav.popBackStack(R.id.mainNavFragment, false)

        val insider = open("Corporate Insiders", "Jane Holt", R.id.insiderProfileFragment)
        assertTrue(texts(insider).toString(), waitUntil { texts(insider).containsAll(listOf("NVIDIA Corp. (NVDA)", "-8.23%")) })
        assertTrue(clickText(insider, "Follow"))
        assertTrue(waitUntil { "Following" in texts(insider) })
        nav.popBackStack(R.id.mainNavFragment, false)

        // The research firm's profile: its record and analysts, with the firm's period filter.
        val firm = open("Research Firms", "Lakeside Partners", R.id.researchGarlaTorFragment)
        // The firm's own record, from its info on the server.
        assertTrue(waitUntil { texts(firm).containsAll(listOf("Firm profile", "Lakeside Partners's performance", "+0.35%")) })
        assertTrue(waitUntil { "Diane Moss" in texts(firm) && clickText(firm, "Period: 1 year") })
        assertTrue(waitUntil { activity.find<ResearchFirmFilterDialog>()?.view?.let { clickText(it, "1 month") } == true })
        // The month's record: the firm's ratings of its last 30 days (Diane Moss's BAC).
        assertTrue(waitUntil { texts(firm).let { "Period: 1 month" in it && "Diane Moss" in it && "+8.36%" in it && "+0.35%" !in it } })
    }
}
