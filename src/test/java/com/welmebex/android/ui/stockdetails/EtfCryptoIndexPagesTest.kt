package com.welmebex.android.ui.stockdetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.binding2.NavDirectionsFactory
import app.etf.EtfForecastsFragment
import app.portfolio2.startSignedIn
import com.welmebex.android.ui.stockdetails.garmeno.filters.AnalystGroupFilterDialog
import androidx.lifecycle.ViewModelProvider
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel
import com.welmebex.android.R
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.indexpages.IndexPageFragment
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import start.navHost
import start.onboard
import start.resetAppSingletons
import start.signIn
import start.startMain
import start.startManifestProviders
import start.waitFor
import stubs.server.StubServer

/** An ETF's, a coin's and an index's pages, opened as the markets tab and ticker rows open them. */
@RunWith(RobolectricTestRunner::class)
class EtfCryptoIndexPagesTest {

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
    fun etfCryptoAndIndexPagesShowTheirData() {
        onboard()
        signIn("demo@example.com", "demo1234")
        val nav = startMain().navHost().navController
        waitFor { nav.currentDestination?.id == R.id.mainNavFragment }

        // Each page of the ETF's and the coin's tabs shows what the server holds for it (stubs/data/stocks.json).
        for ((ticker, pages) in listOf(
            "SPY" to listOf("EtfOverviewFragment" to "'Microsoft Corp.' 'MSFT' '6.50%'", "EtfForecastsFragment" to "'21 analyst recommendations'",
                "StockAnalysisTabFragment" to "'Forecasts'", "EtfHoldingsFragment" to "'8 holdings'", "DorneRoFragment" to ""),
            "BTC-USD" to listOf("CalneLorFragment" to "'Bitcoin is a cryptocurrency.'", "RenvoVelFragment" to "'Bitcoin tops previous high as inflows grow'", "DorneRoFragment" to ""))) {
            nav.navigate(NavDirectionsFactory.openStockTabs(ticker))
            lateinit var page: StockDetailFragemnt
            assertTrue(waitFor { (current(nav) as? StockDetailFragemnt)?.also { page = it }?.binder?.viewPager?.adapter?.itemCount == pages.size })
            val pager = page.binder!!.viewPager
            pages.forEachIndexed { i, (screen, shown) ->
                pager.setCurrentItem(i, false)
                assertTrue("$ticker $screen", waitFor {
                    page.childFragmentManager.fragments.any { it.isResumed && it.javaClass.simpleName == screen && describe(it.view).contains(shown) }
                })
                // The ETF's holdings: the header counts the rows that the list shows.
                if (screen == "EtfHoldingsFragment") assertTrue(waitFor { describe(page.view).contains("'NVIDIA Corp.'") })
                // The fund's overview: its news, a drawn row.
                if (screen == "EtfOverviewFragment") assertTrue(waitFor { describe(page.view).contains("'S&P 500 ends at a record as tech leads gains'") })
                // The coin's price chart: its prices, for the coin that the stock page's arguments name.
                if (screen == "CalneLorFragment") assertTrue(waitFor { ViewModelProvider(page)[OverviewPriceChartViewModel::class.java]
                    .chartDataWithMarket.value?.let { it.stockType == StockTypeCondensed.CRYPTO && it.lineData.isNotEmpty() } == true })
            }
            nav.popBackStack()
            waitFor { nav.currentDestination?.id == R.id.mainNavFragment }
        }

        // A search for the index (the main screen's search) opens the index page.
        nav.navigate(com.welmebex.android.ui.main.MainNavFragmentDirections.actionMainNavFragmentToSearchStockAndAnalystFragment())
        fun screen() = experts.fragments((nav.context as FragmentActivity).supportFragmentManager).last { it.view != null }.requireView()
        assertTrue(waitFor { nav.currentDestination?.id == R.id.searchStockAndAnalystFragment && experts.typeText(screen(), "^NDX") })
        assertTrue(waitFor { experts.clickText(screen(), "^NDX") })
        assertTrue(waitFor { (current(nav) as? IndexPageFragment)?.let { it.isResumed && describe(it.view).contains("'NDX'") } == true })
        // Its chart: the index's prices of its last trading day.
        val index = current(nav) as IndexPageFragment
        assertTrue(waitFor { index.chartViewModel.chartDataWithMarket.value != null })
        // Its price, in the toolbar under its name.
        val price = index.viewModel.indexLiveData.value!!.price
        assertTrue(waitFor { index.binder!!.toolbar.subtitle == price.formatAmount(null) })
        // A touch on the chart shows the touched point's price there.
        index.binder!!.layoutPrice.chart.onGraphTouch!!(DynamicStockChange.HistoricPriceChange(java.time.LocalDateTime.now(), 123.45))
        assertTrue(waitFor { index.binder!!.toolbar.subtitle == 123.45.formatAmount(null) })
        // The selector's S&P 500 opens its page, whose news list draws the index's article.
        index.binder!!.indexButton.performClick()
        val selector = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(selector).onMenuItemClickListener.onMenuItemClick(selector.menu.findItem(R.id.sp_500))
        assertTrue(waitFor { (current(nav) as? IndexPageFragment)?.takeIf { it !== index && it.isResumed }?.binder?.list
            ?.let { describe(it).contains("'S&P 500 ends at a record as tech leads gains'") } == true })
    }

    @Test
    fun etfForecastsAnalystFilterShowsTheBestAnalystsConsensus() {
        // A plan holder's sheet (a free plan's chip opens the plans instead).
        val nav = startSignedIn("pro@example.com", "pro12345").navHost().navController
        waitFor { nav.currentDestination?.id == R.id.mainNavFragment }
        nav.navigate(NavDirectionsFactory.openStockTabs("SPY"))
        lateinit var page: StockDetailFragemnt
        assertTrue(waitFor { (current(nav) as? StockDetailFragemnt)?.also { page = it }?.binder?.viewPager?.adapter != null })
        page.binder!!.viewPager.setCurrentItem(1, false)
        lateinit var forecasts: EtfForecastsFragment
        assertTrue(waitFor { page.childFragmentManager.fragments.filterIsInstance<EtfForecastsFragment>()
            .firstOrNull { it.isResumed && it.forecastsViewModel.isEnabled() && describe(it.view).contains("'21 analyst recommendations'") }?.also { forecasts = it } != null })

        // The analyst chip opens the group sheet; its second choice shows the best analysts' consensus.
        forecasts.binder!!.filterChip.performClick()
        lateinit var sheet: AnalystGroupFilterDialog
        assertTrue(waitFor { forecasts.childFragmentManager.fragments.filterIsInstance<AnalystGroupFilterDialog>()
            .firstOrNull { it.isResumed }?.also { sheet = it } != null })
        sheet.binding!!.groupTwo.performClick()
        assertTrue(waitFor { describe(forecasts.binder!!.filterChip).contains("Best performing analysts") &&
            !describe(forecasts.view).contains("'21 analyst recommendations'") })
    }

    private fun describe(v: View?): String = when (v) {
        is RecyclerView -> "[RV ${v.adapter?.itemCount}]" + (0 until v.childCount).joinToString("") { describe(v.getChildAt(it)) }
        is TextView -> if (v.isShown && v.text.isNotBlank()) "'${v.text}' " else ""
        is ViewGroup -> (0 until v.childCount).joinToString("") { describe(v.getChildAt(it)) }
        else -> ""
    }

    private fun current(nav: NavController): Fragment? =
        (nav.context as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)
            ?.childFragmentManager?.primaryNavigationFragment
}
