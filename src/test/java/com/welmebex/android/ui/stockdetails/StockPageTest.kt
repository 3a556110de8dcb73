package com.welmebex.android.ui.stockdetails

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding2.NavDirectionsFactory
import app.portfolio2.appComponent
import app.portfolio2.portfolioTab
import app.portfolio2.row
import app.portfolio2.serverHoldings
import app.portfolio2.texts
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.ui.addstock.AddStockDialogFragment
import app.portfolio2.shown
import app.portfolio2.shownTexts
import app.portfolio2.startSignedIn
import app.portfolio2.waitFor
import app.stockanalysis.StockAnalysisTabFragment
import app.stockdetail.overview.StockOverviewFragment
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainActivity
import com.welmebex.android.ui.ralsaren.RalsaRenFragment
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment
import java.nio.file.Paths
import java.time.LocalDateTime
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
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/** The stock page, opened from the main screen as a ticker row opens it, shows the stub server's stock. */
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
        // A finger on the overview's price chart shows that point's price, not its change; letting go shows the quote again.
        val chart = await { page.childFragmentManager.fragments.filterIsInstance<StockOverviewFragment>().firstOrNull { it.isResumed }?.binder?.chartLayout?.chart }!!
        chart.onGraphTouch!!(DynamicStockChange.HistoricPriceChange(LocalDateTime.of(2024, 3, 1, 10, 0), 150.25, null, -48.25, -24.31))
        assertTrue(await { page.binder?.priceText?.text?.toString()?.takeIf { "150.25" in it } } != null)
        chart.onGraphTouch!!(null)
        assertTrue(await { page.binder?.priceText?.text?.toString()?.takeIf { "198.50" in it } } != null)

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

        // A stock's tabs on the page's tab strip: overview, forecasts, stock analysis, holding details; a tap on
        // "Stock Analysis" opens its page.
        val tabs = page.binder!!.tabs
        assertEquals(listOf("Overview", "Forecasts", "Stock Analysis", "My Holding"),
            await { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.takeIf { it.size == 4 } })
        tabs.getTabAt(2)!!.view.performClick()
        assertTrue(await { page.childFragmentManager.fragments.any { it is StockAnalysisTabFragment && it.isResumed }.takeIf { it } }!!)
        // The share item sends the stock's link; the add item opens the add-stock dialog for it.
        toolbar.menu.performIdentifierAction(R.id.menu_share, 0)
        assertEquals(android.content.Intent.ACTION_SEND, await { org.robolectric.Shadows.shadowOf(page.requireActivity()).nextStartedActivity
            ?.let { it.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT) ?: it }?.action })
        toolbar.menu.performIdentifierAction(R.id.menu_add, 0)
        assertEquals(R.id.addStockDialogFragment, await { nav.currentDestination?.id?.takeIf { it != R.id.stockDetailFragment } })
    }

    /** The stock page's add dialog adds the stock to the portfolio picked on the server, then closes. */
    @Test
    fun addDialogAddsTheStockToThePickedPortfolio() {
        val nav = mainScreen()
        val activity = nav.context as MainActivity
        nav.navigate(NavDirectionsFactory.openStockTabs("MSFT"))
        await { current(nav) as? StockDetailFragemnt }!!.binder!!.toolbar.menu.performIdentifierAction(R.id.menu_add, 0)
        val list = waitFor("the add dialog") { activity.shown<AddStockDialogFragment>() }.requireView().findViewById<RecyclerView>(R.id.rvPortfolios)!!
        waitFor("the Dividends row") {
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Dividends" in texts(it) }
        }.performClick()
        waitFor("MSFT in Dividends on the server") { activity.serverHoldings(102).takeIf { "MSFT" in it } }
        assertTrue("MSFT" !in activity.serverHoldings(101))
        waitFor("the dialog closed") { nav.currentDestination?.id?.takeIf { it == R.id.stockDetailFragment } }
    }

    /** A portfolio row opens the holding's page, whose "My Holding" tab on the tab strip shows the holding details. */
    @Test
    fun holdingPagesTabsCanBeTapped() {
        val activity = startSignedIn()
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(101)
        waitFor("My Portfolio") { activity.portfolioTab().takeIf { "KO" in it.shownTexts() } }
        activity.portfolioTab().row("KO").performClick()
        val page = waitFor("KO's page with its tabs") { activity.shown<StockDetailFragemnt>()?.takeIf { it.binder?.tabs?.tabCount == 4 } }
        assertEquals("My Holding", page.binder!!.tabs.getTabAt(3)!!.text)
        page.binder!!.tabs.getTabAt(3)!!.view.performClick()
        waitFor("the holding details") { page.childFragmentManager.fragments.filterIsInstance<dornero.DorneRoFragment>().firstOrNull { it.isResumed } }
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
        val activity = startSignedIn()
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
