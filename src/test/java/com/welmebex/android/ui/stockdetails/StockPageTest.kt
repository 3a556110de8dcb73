package com.welmebex.android.ui.stockdetails

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding2.NavDirectionsFactory
import app.stockanalysis.StockAnalysisTabFragment
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainActivity
import com.welmebex.android.ui.ralsaren.RalsaRenFragment
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import start.onboard
import start.resetAppSingletons
import start.signIn
import start.startMain
import start.startManifestProviders
import stubs.server.StubServer

/** J16: the stock page, opened from the main screen as a ticker row opens it, shows the stub server's stock. */
@RunWith(RobolectricTestRunner::class)
class StockPageTest {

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
    fun stockPageShowsTheStockTogglesTheWatchlistAndOpensItsTabs() {
        val nav = mainScreen()
        nav.navigate(NavDirectionsFactory.openStockTabs("AAPL"))
        val page = await { current(nav) as? StockDetailFragemnt }!!
        assertEquals("Apple Inc.", await { page.binder?.toolbar?.title?.toString() })
        val price = await { page.binder?.priceText?.text?.toString()?.takeIf { it.isNotBlank() } }
        // The quote is the stock's last close in stubs/data/stocks.json.
        assertTrue(price, price!!.contains("198.50"))

        // AAPL is in the user's watchlist (stubs/data): the toggle removes it through the server and shows it unchecked; again adds it.
        val toolbar = page.binder!!.toolbar
        val watch = toolbar.menu.findItem(R.id.menu_toggle_watchlist)
        assertEquals(true, await { watch.isChecked.takeIf { it } })
        toolbar.menu.performIdentifierAction(R.id.menu_toggle_watchlist, 0)
        assertEquals(false, await { watch.isChecked.takeIf { !it } })
        toolbar.menu.performIdentifierAction(R.id.menu_toggle_watchlist, 0)
        assertEquals(true, await { watch.isChecked.takeIf { it } })
        assertEquals("AAPL was added to your watchlist", await { ShadowToast.getTextOfLatestToast()?.takeIf { "added" in it } })
        // The alerts item is taken by the page and leaves it where it is.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.menu_set_price_alert, 0))
        assertEquals(R.id.stockDetailFragment, nav.currentDestination?.id)

        // A stock's tabs: overview, forecasts, stock analysis, holding details; stock analysis opens as a page.
        val pager = page.binder!!.viewPager
        assertEquals(4, await { pager.adapter?.itemCount })
        pager.setCurrentItem(2, false)
        assertTrue(await { page.childFragmentManager.fragments.any { it is StockAnalysisTabFragment && it.isResumed }.takeIf { it } }!!)
    }

    @Test
    fun comparisonsAddButtonOpensTheStockSearch() {
        val nav = mainScreen()
        nav.navigate(R.id.openRalsaRen)
        val comparison = await { (current(nav) as? RalsaRenFragment)?.takeIf { it.binding != null } }!!
        comparison.binding!!.addButton.performClick()
        // The search screen's stock marker and view model come from its Hilt base.
        val search = await { (current(nav) as? AddToComparisonFragment)?.takeIf { it.isResumed } }!!
        assertTrue(search.viewModel.toString().isNotEmpty())
    }

    private fun mainScreen(): NavController {
        onboard()
        signIn("demo@example.com", "demo1234")
        val activity = startMain()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        await { host.navController.currentBackStack.value.any { it.destination.id == R.id.mainNavFragment }.takeIf { it } }
        return host.navController
    }

    private fun current(nav: NavController): Fragment? =
        (nav.context as MainActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)
            ?.childFragmentManager?.primaryNavigationFragment

    private fun <T> await(value: () -> T?): T? {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
