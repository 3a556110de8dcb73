/*
 * Drives the running app through two search entry points against a StubServer on port 8089 serving
 * stubs/data. The server is started before and stopped after each test, and app singletons are
 * reset. The expert search, reached from the tab at index 3, leads from a typed name to a profile.
 * The main screen's stock-and-analyst search shows stocks and experts for one query, then lists
 * recent searches for an empty query. Each step is polled with waitUntil, so a block with side
 * effects such as typing or clicking is retried until it succeeds.
 */
package com.welmebex.android.ui.search

import app.lanvora.WelraRioFragment
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainNavFragmentDirections
import experts.clickIcon
import experts.clickText
import experts.find
import experts.fragments
import experts.navHost
import experts.startOnMainScreen
import experts.tabLayout
import experts.texts
import experts.typeText
import experts.waitUntil
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/** Searching stocks and experts (recent searches kept) and searching experts; each result opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchJobsTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        startManifestProviders()
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    @Test
    fun searchOpensResults() {
        val activity = startOnMainScreen()
        val nav = navHost(activity).navController
        // Re-read on each call, since navigation replaces the shown fragment; the last fragment
        // with a view is the one on top.
        fun screen() = fragments(activity.supportFragmentManager).last { it.view != null }.requireView()

        // The expert center's expert search.
        assertTrue(waitUntil {
            // The tab is selected inside the retried block so the step still works if the tab
            // layout is not built on the first try.
            tabLayout(activity.window.decorView)?.getTabAt(3)?.select()
            activity.find<WelraRioFragment>()?.view?.let { clickIcon(it, "open search experts") } == true
        })
        // Typing waits for the search destination, so the text goes into that screen's field and
        // not the one before it.
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.searchExpertFragment && typeText(screen(), "Walter") })
        // The screen's texts become the failure message, so a missing result shows what was listed
        // instead.
        assertTrue(texts(screen()).toString(), waitUntil { clickText(screen(), "Walter Burns") })
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.cyraToProfileFragment })
        // inclusive = false keeps the main screen on the stack and removes everything above it.
        nav.popBackStack(R.id.mainNavFragment, false)

        // The markets toolbar's search (the action its search icon takes).
        nav.navigate(MainNavFragmentDirections.actionMainNavFragmentToSearchStockAndAnalystFragment())
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.searchStockAndAnalystFragment && typeText(screen(), "Mo") })
        // Requiring XOM as well as the expert shows that one query returned both a stock and an
        // expert.
        assertTrue(waitUntil { "XOM" in texts(screen()) && clickText(screen(), "Diane Moss") })
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.fennoFenProfileFragment })
        nav.popBackStack()
        // An empty query lists the recent searches; a stock result opens the stock's page.
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.searchStockAndAnalystFragment && "XOM" in texts(screen()) })
        // Clearing the query brings back the recent list, which holds the expert clicked a few
        // steps earlier.
        assertTrue(texts(screen()).toString(), waitUntil { typeText(screen(), "") && texts(screen()).let { "Recent Searches" in it && "Diane Moss" in it } })
        assertTrue(typeText(screen(), "Apple"))
        assertTrue(waitUntil { clickText(screen(), "AAPL") })
        assertTrue(waitUntil { nav.currentDestination?.id == R.id.stockDetailFragment })
    }
}
