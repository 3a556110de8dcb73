package com.welmebex.android.ui.ralsaren

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.navHost
import start.onboard
import start.resetAppSingletons
import start.signIn
import start.startMain
import start.startManifestProviders
import start.waitFor
import stubs.server.StubServer

/** Stock comparison, opened from the main screen's menu: pick tickers, see them side by side, find them again. */
@RunWith(RobolectricTestRunner::class)
class ComparisonTest {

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
    fun pickedTickersShowSideBySideAndStayPicked() {
        onboard()
        signIn("demo@example.com", "demo1234")
        var nav = openComparison()
        val page = current(nav) as RalsaRenFragment
        // The app's default set: five stocks, each a row (stubs/data/stocks.json holds them all, NFLX too).
        assertTrue(waitFor { page.binding?.stocksRecycler?.let { it.adapter?.itemCount == 5 && describe(it.parent as View).contains("'NFLX'") } == true })
        // The price column shows each stock's price as it is, with no plus sign (that marks a change).
        val rows = page.binding!!.stocksRecycler
        val prices = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.comparisonColumnPrice)!!.text.toString() }
        assertTrue(prices.toString(), prices.isNotEmpty() && prices.all { it.isNotBlank() && !it.startsWith("+") })
        page.binding!!.addButton.performClick()
        lateinit var add: AddToComparisonFragment
        assertTrue(waitFor { (current(nav) as? AddToComparisonFragment)?.also { add = it }?.isResumed == true })
        // Before a search: the server's popular comparisons, each by its name (stubs/data: one list a sector).
        val popular = { add.binder!!.resultsList.let { l -> (0 until l.childCount).joinToString("") { describe(l.getChildAt(it)) } } }
        assertTrue(popular(), waitFor { popular().let { "'Popular stock comparisons' " in it && "'Basic Materials' " in it && "_" !in it } })
        // The search field asks the server; the matching row adds the stock to the comparison.
        add.binder!!.searchLayout.editText!!.setText("MSFT")
        val list = add.binder!!.resultsList
        assertTrue(waitFor { (0 until list.childCount).any { describe(list.getChildAt(it)).contains("'Microsoft Corp.'") } })
        (0 until list.childCount).map { list.getChildAt(it) }.first { describe(it).contains("'Microsoft Corp.'") }.performClick()
        // The pick is saved in the screen's own scope: a user sees it among the compared stocks before going back.
        assertTrue(waitFor { add.viewModel.mappedStocks.value.orEmpty().any { it.ticker == "MSFT" } })
        nav.popBackStack()
        // Side by side: one row a compared stock, MSFT among them.
        assertTrue(waitFor { (current(nav) as? RalsaRenFragment)?.binding?.stocksRecycler?.let { it.adapter?.itemCount == 6 && describe(it.parent as View).contains("'MSFT'") } == true })

        // The app started again shows the last selection.
        nav = openComparison()
        assertTrue(waitFor { describe(current(nav)?.view).contains("'MSFT'") })
    }

    /** A tap on a column's header in the table's header row sorts the compared stocks by that column. */
    @Test
    fun aColumnHeaderSortsTheComparedStocks() {
        onboard()
        signIn("demo@example.com", "demo1234")
        val page = current(openComparison()) as RalsaRenFragment
        val rows = page.binding!!.stocksRecycler
        assertTrue(waitFor { (rows.adapter?.itemCount ?: 0) > 2 })
        val header = page.binding!!.tabsContainer
        (0 until header.childCount).map { header.getChildAt(it) as TextView }.first { it.text == "Market cap" }.performClick()
        // Smallest market cap (stubs/data/stocks.json) first.
        assertTrue(waitFor { (rows.adapter as app.ralsaren.ComparisonResultsAdapter).currentList.map { it.marketCapCell.mktCapValue!! }
            .let { caps -> caps.size > 2 && caps == caps.sorted() && caps != caps.sortedDescending() } })
    }

    private fun openComparison(): NavController {
        val nav = startMain().navHost().navController
        waitFor { nav.currentBackStack.value.any { it.destination.id == R.id.mainNavFragment } }
        // The comparison link (a news link's or the menu's) opens it over whatever the main screen shows.
        nav.navigate(R.id.openRalsaRen)
        assertTrue(waitFor { (current(nav) as? RalsaRenFragment)?.isResumed == true })
        return nav
    }

    private fun describe(v: View?): String = when (v) {
        is RecyclerView -> "[RV ${v.adapter?.itemCount}]"
        is TextView -> if (v.isShown && v.text.isNotBlank()) "'${v.text}' " else ""
        is ViewGroup -> (0 until v.childCount).joinToString("") { describe(v.getChildAt(it)) }
        else -> ""
    }

    private fun current(nav: NavController): Fragment? =
        (nav.context as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)
            ?.childFragmentManager?.primaryNavigationFragment
}
