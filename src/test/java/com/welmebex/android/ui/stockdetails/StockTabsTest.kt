package com.welmebex.android.ui.stockdetails

import android.view.View
import androidx.fragment.app.Fragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.NavController
import app.portfolio2.text
import app.binding2.NavDirectionsFactory
import com.welmebex.android.R
import com.welmebex.android.ui.customviews.setBottomProgress
import com.welmebex.android.ui.customviews.setTopProgress
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import garmeno.GarmeNoFragment
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The stock page's tabs and the pages its cards open, each on the stub server's data for AAPL. */
@RunWith(RobolectricTestRunner::class)
class StockTabsTest {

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
    fun eachTabOpensFromTheStockPageWithTheStocksData() {
        onboard()
        signIn("demo@example.com", "demo1234")
        val nav = startMain().navHost().navController
        waitFor { nav.currentDestination?.id == R.id.mainNavFragment }
        nav.navigate(NavDirectionsFactory.openStockTabs("AAPL"))
        lateinit var page: StockDetailFragemnt
        assertTrue(waitFor { (current(nav) as? StockDetailFragemnt)?.also { page = it }?.binder?.viewPager?.adapter != null })
        // The overview's latest news draws its rows (stubs/data/news.json).
        assertTrue(waitFor { page.childFragmentManager.fragments.any { it is app.stockdetail.overview.StockOverviewFragment && it.isResumed &&
            "'Apple unveils new chips as services revenue climbs'" in describe(it.view) } })

        // Forecasts: the analysts' ratings of the stock.
        page.binder!!.viewPager.setCurrentItem(1, false)
        assertTrue(waitFor { page.childFragmentManager.fragments.filterIsInstance<GarmeNoFragment>().any { it.isResumed && it.forecastsViewModel.expertList.value.orEmpty().isNotEmpty() } })
        // Its best-covering analysts load with the stock (stubs/data/experts.json rates AAPL), so their card is not empty.
        val coveringEmpty = page.childFragmentManager.fragments.filterIsInstance<GarmeNoFragment>().first { it.isResumed }.forecastsViewModel.emptyState
        coveringEmpty.observeForever { }
        assertTrue(waitFor { coveringEmpty.value == false })
        // Its upgrade banner names what the upgrade shows (not "Upgrade to see null").
        assertEquals("Upgrade to see Top analysts' price target",
            page.childFragmentManager.fragments.filterIsInstance<GarmeNoFragment>().first { it.isResumed }.binder!!.lockBanner.button.text.toString())
        // An analyst's row opens their profile (stubs/data/experts.json: Chris Patel rates AAPL).
        val analysts = page.childFragmentManager.fragments.filterIsInstance<GarmeNoFragment>().first { it.isResumed }.binder!!.recyclerView
        lateinit var row: View
        assertTrue(waitFor { (0 until analysts.childCount).map { analysts.getChildAt(it) }.firstOrNull { "'Chris Patel'" in describe(it) }?.also { row = it } != null })
        row.performClick()
        assertTrue(waitFor { nav.currentDestination?.id == R.id.fennoFenProfileFragment })
        assertEquals("Chris Patel", nav.currentBackStackEntry!!.arguments!!.getParcelable<com.welmebex.android.models.ExpertParcel>("expertData")!!.name)
        nav.popBackStack()
        assertTrue(waitFor { nav.currentDestination?.id == R.id.stockDetailFragment && page.isResumed })

        // The stock analysis cards' "see more" opens each detail page over the stock page.
        page.binder!!.viewPager.setCurrentItem(2, false)
        // Each page shows what the server holds for the stock (stubs/data/stocks.json, news.json, portfolios.json).
        for ((tab, id, shown) in listOf(Triple(FragTypes.NEWS_SENTIMENT, R.id.newsSentimentFragment, "'100.0% Bullish'"),
            Triple(FragTypes.INVESTOR_SENTIMENT, R.id.ixnoZaFragment, "Portfolios holding AAPL"),
            Triple(FragTypes.INSIDER_ACTIVITY, R.id.lorviLorFragment, "Insiders Bought \$2.59M"),
            Triple(FragTypes.HEDGE_FUND_ACTIVITY, R.id.cyraToActivityFragment, "Apple Inc. (AAPL)"),
            Triple(FragTypes.BLOGGER_SENTIMENT, R.id.bloggerSentimentFragment, "Apple Inc.: 2 articles, Bullish"),
            Triple(FragTypes.TECHNICALS, R.id.technicalsFragment, "'Summary'"))) {
            // A list's drawn rows: the stock's news, its insider's trades and its bloggers.
            val row = mapOf(FragTypes.NEWS_SENTIMENT to "'Apple unveils new chips as services revenue climbs'", FragTypes.INSIDER_ACTIVITY to "'Tom Archer'",
                FragTypes.BLOGGER_SENTIMENT to "'Mike Hart'")[tab].orEmpty()
            page.viewModel.selectTab(tab)
            assertTrue("$tab", waitFor { nav.currentDestination?.id == id && top(nav).isResumed })
            assertTrue("$tab", waitFor { describe(top(nav).view).let { shown in it && row in it } })
            // The bloggers' lock names what the upgrade shows, once: a user without a plan has it though AAPL has bloggers' predictions.
            if (tab == FragTypes.BLOGGER_SENTIMENT) assertTrue(describe(top(nav).view).contains("'Upgrade to see blogger predictions'"))
            // The news score is locked for a user without a plan: its lock shows in its place.
            if (tab == FragTypes.NEWS_SENTIMENT) assertTrue(describe(top(nav).view), waitFor { "'Upgrade to see The News Score'" in describe(top(nav).view) })
            // Its seekbar drawn with top padding: the blocks, the crosshair over them and the label above them all move down by it.
            if (tab == FragTypes.NEWS_SENTIMENT) {
                val bar = app.news4.views(top(nav).requireView()).filterIsInstance<com.welmebex.android.ui.customviews.RiskSeekbar>().first()
                bar.setPadding(0, 20, 0, 0)
                bar.setTopProgress(0.5f)
                bar.setBottomProgress(0.5f)
                val ys = mutableListOf<Float>()
                var lineTop = 0f
                var textY = 0f
                bar.draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1000, 400, android.graphics.Bitmap.Config.ARGB_8888)) {
                    override fun drawRect(rect: android.graphics.RectF, paint: android.graphics.Paint) { ys += rect.top; super.drawRect(rect, paint) }
                    override fun drawLine(x0: Float, y0: Float, x1: Float, y1: Float, paint: android.graphics.Paint) { lineTop = y0 }
                    override fun drawText(text: String, x: Float, y: Float, paint: android.graphics.Paint) { textY = y }
                })
                assertEquals(listOf(lineTop, lineTop, lineTop - bar.topLabelBottomPadding), listOf(ys.takeLast(5).first(), ys.last(), textY))
            }
            // The crowd's summary line reads its sentiment in words (stubs/data: AAPL's trades are buys), no enum name.
            if (tab == FragTypes.INVESTOR_SENTIMENT) assertTrue(describe(top(nav).view), waitFor { describe(top(nav).view)
                .let { "'Very Positive (AAPL)'" in it && com.welmebex.android.entities.IxnoZa.entries.none { e -> "'${e.name} (" in it } } })
            // Its filter: each insiders' chip opens the sheet of the filter it counts, titled as the chip above its options (a pick there
            // changes that chip's count); the hedge funds' filters are a plan's (free: the plans page).
            val shownPage = top(nav)
            if (shownPage is com.welmebex.android.ui.stockdetails.lorvilor.LorviLorFragment) {
                for ((chip, title) in listOf(shownPage.binder!!.chipAll to "Transaction", shownPage.binder!!.chipSells to "Role")) {
                    assertEquals("$title:", chip.binding.chipTitle.text.toString())
                    val count = describe(chip)
                    chip.performClick()
                    lateinit var dialog: com.welmebex.android.ui.stockdetails.lorvilor.LorviLorFilterDialog
                    assertTrue(title, waitFor { shownPage.childFragmentManager.fragments.filterIsInstance<com.welmebex.android.ui.stockdetails.lorvilor.LorviLorFilterDialog>().firstOrNull { it.isResumed }?.also { dialog = it } != null })
                    val sheet = dialog.requireView() as android.view.ViewGroup
                    assertEquals("'$title' ", describe(sheet.getChildAt(0)))
                    sheet.getChildAt(1).performClick()
                    assertTrue(title, waitFor { describe(chip) != count })
                    sheet.getChildAt(1).performClick()
                    dialog.dismiss()
                    assertTrue(waitFor { shownPage.childFragmentManager.fragments.none { it is com.welmebex.android.ui.stockdetails.lorvilor.LorviLorFilterDialog } })
                }
            }
            if (shownPage is com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityFragment) {
                shownPage.binder!!.rankFilterChips.performClick()
                assertTrue(waitFor { nav.currentDestination?.id == R.id.plansFragment })
                nav.popBackStack()
            }
            nav.popBackStack()
            assertTrue(waitFor { nav.currentDestination?.id == R.id.stockDetailFragment })
        }

        page.viewModel.selectTab(FragTypes.FINANCIALS)
        assertTrue(waitFor { nav.currentDestination?.id == R.id.financialsFragment && current(nav)?.isResumed == true })
        assertTrue(waitFor { describe(top(nav).view).contains("'Total Assets'") })
        // Its period filter: the sheet's quarterly choice shows the quarterly reports.
        val financials = current(nav) as com.welmebex.android.ui.financials.FinancialsFragment
        financials.binder!!.filterChip.performClick()
        assertTrue(waitFor { financials.parentFragmentManager.fragments.any { it is financials.FinancialPeriodFilterDialog && it.isResumed } })
        val sheet = financials.parentFragmentManager.fragments.first { it is financials.FinancialPeriodFilterDialog }
        val before = describe(financials.view)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.FinancialPeriodBinding>(sheet.requireView())!!.quarterlyButton.performClick()
        // The statement's amounts, abbreviated (stubs/data: the last quarter's total assets are 331,000,000,000).
        assertTrue(waitFor { describe(financials.view).let { it.contains("'Quarterly'") && it.contains("'Total Assets'") && it.contains("'331B'") && it != before } })
        nav.popBackStack()
        // The website traffic page: the unreported trend, the server's traffic since the last report against a year before,
        // for the fiscal period that AAPL's next report covers.
        nav.navigate(app.stockdetails.StockDetailToGarsaNorDirections("AAPL", com.welmebex.android.entities.CurrencyType.USD))
        assertTrue(waitFor { nav.currentDestination?.id == R.id.garsaNorFragment && current(nav)?.isResumed == true })
        assertTrue(describe(top(nav).view), waitFor { describe(top(nav).view).let { "'Unreported trends for Q1 2025' '10.47%'" in it } })
        // The toolbar names the company, the growth cards their periods: no text reads "null".
        assertTrue(describe(top(nav).view), waitFor { describe(top(nav).view).let { "'Apple Inc. (AAPL)'" in it && "null" !in it } })
        // The domain and country chips drop down the server's domains and countries, the default one checked.
        val traffic = top(nav) as com.welmebex.android.ui.garsanor.GarsaNorFragment
        for (chip in listOf(traffic.binder!!.websiteGrowthDomainFilter, traffic.binder!!.websiteGrowthCountryFilter)) {
            chip.performClick()
            val popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue(popup.isShowing && ((popup.contentView as androidx.recyclerview.widget.RecyclerView).adapter?.itemCount ?: 0) > 0)
            assertTrue(describe(chip), describe(chip).contains(if (chip == traffic.binder!!.websiteGrowthDomainFilter) "appleinc.example" else "Global"))
            if (chip == traffic.binder!!.websiteGrowthCountryFilter) {
                // A country's pick: the chip names it, and the unreported trend is that country's.
                val countries = popup.contentView as androidx.recyclerview.widget.RecyclerView
                lateinit var us: View
                assertTrue(waitFor { countries.measure(0, 0); countries.layout(0, 0, 1000, 4000)
                    (0 until countries.childCount).map { countries.getChildAt(it) as android.widget.CheckBox }.firstOrNull { "United States" in it.text }?.also { us = it } != null })
                us.performClick()
                assertTrue(describe(chip), waitFor { describe(chip).contains("United States") && "Global" !in describe(chip) })
                // stubs/data/traffic.json: AAPL's visits from the US this month against a year before.
                assertTrue(describe(top(nav).view), waitFor { "'Unreported trends for Q1 2025' '36.24%'" in describe(top(nav).view) })
            }
            popup.dismiss()
        }
    }

    /** The stock analysis tab's cards show the server's figures for the stock (stubs/data: AAPL). */
    @Test
    fun analysisCardsShowTheServersFigures() {
        onboard()
        signIn("demo@example.com", "demo1234")
        val nav = startMain().navHost().navController
        waitFor { nav.currentDestination?.id == R.id.mainNavFragment }
        nav.navigate(NavDirectionsFactory.openStockTabs("AAPL"))
        lateinit var page: StockDetailFragemnt
        assertTrue(waitFor { (current(nav) as? StockDetailFragemnt)?.also { page = it }?.binder?.tabs?.tabCount == 4 })
        page.binder!!.tabs.getTabAt(2)!!.view.performClick()
        // The analysts' consensus, the news' sentiment, the smart score and the return on equity of the last yearly report.
        assertTrue(waitFor { page.childFragmentManager.fragments.filterIsInstance<app.stockanalysis.StockAnalysisTabFragment>().any { tab ->
            tab.isResumed && describe(tab.view).let { "'Moderate Buy'" in it && "'Very bullish'" in it && "'8'" in it && "'163.68%'" in it } } })
        // Each card whose details open shows its "see more" link (the Technicals card's too); the news sentiment card's opens the news sentiment page.
        val tab = page.childFragmentManager.fragments.filterIsInstance<app.stockanalysis.StockAnalysisTabFragment>().first { it.isResumed }
        fun links(v: View): List<android.widget.TextView> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { links(v.getChildAt(it)) }
            else listOfNotNull((v as? android.widget.TextView)?.takeIf { it.isShown && it.text.toString() == "See more" })
        assertTrue(waitFor { links(tab.requireView()).size == 7 && links(tab.requireView()).any { "'Technicals'" in describe(it.parent as View) } })
        links(tab.requireView()).single { "'News Sentiment'" in describe(it.parent as View) }.performClick()
        assertTrue(waitFor { nav.currentDestination?.id == R.id.newsSentimentFragment })
    }

    /** The analysis tab's smart score seekbar takes a score at once, or slides to it from the score it shows when asked to animate. */
    @Test
    fun smartScoreSeekbarSetsItsScoreAtOnceUnlessAskedToAnimate() {
        val seekbar = com.welmebex.android.ui.customviews.SmartScoreSeekbar(org.robolectric.RuntimeEnvironment.getApplication(), org.robolectric.Robolectric.buildAttributeSet().build())
        val shown = { seekbar.javaClass.getDeclaredField("score").apply { isAccessible = true }.get(seekbar) }
        app.ui.callbacks.SmartScoreUpdateTask(false, seekbar, 7).run()
        assertEquals(7f, shown())
        app.ui.callbacks.SmartScoreUpdateTask(true, seekbar, 3).run()
        assertEquals(7f, shown())
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(3f, shown())
    }

    /** A premium user signed in, on NVDA's (or ticker's) stock page with its four tabs. */
    private fun planHoldersNvdaPage(ticker: String = "NVDA"): Pair<NavController, StockDetailFragemnt> {
        server.setPlan("pro@example.com", "premium")
        val nav = app.portfolio2.startSignedIn("pro@example.com", "pro12345").navHost().navController
        waitFor { nav.currentDestination?.id == R.id.mainNavFragment }
        nav.navigate(NavDirectionsFactory.openStockTabs(ticker))
        lateinit var page: StockDetailFragemnt
        assertTrue(waitFor { (current(nav) as? StockDetailFragemnt)?.also { page = it }?.binder?.tabs?.tabCount == 4 })
        return nav to page
    }

    /**
     * A plan holder's overview links open Financials, the website traffic and the smart score popup (its close arrow
     * closes it, its link opens the Top Smart Score list); their hedge funds page.
     */
    @Test
    fun overviewLinksOpenFinancialsTrafficAndTheSmartScore() {
        app.portfolio2.trackComposeRoots()
        val (nav, page) = planHoldersNvdaPage()
        for ((link, destination, shown) in listOf<Triple<Int, Int, String?>>(Triple(R.id.btnFinancials, R.id.financialsFragment, ""),
            Triple(R.id.btnWebsiteTraffic, R.id.garsaNorFragment, null),
            Triple(R.id.btnSeeDetailsSmartScore, R.id.aboutTSSDialogFrag, ""))) {
            lateinit var overview: Fragment
            assertTrue(waitFor { page.childFragmentManager.fragments.firstOrNull { it is app.stockdetail.overview.StockOverviewFragment && it.isResumed }?.also { overview = it } != null })
            overview.requireView().findViewById<View>(link)!!.performClick()
            // The link's destination, its page resumed over the stock page (the traffic page: its destination only).
            val shownPage = { hosted(nav).firstOrNull { nav.currentDestination?.id == destination && it !is StockDetailFragemnt && it.isResumed } }
            assertTrue("$destination", waitFor { nav.currentDestination?.id == destination && (shown == null || shownPage() != null) })
            if (destination == R.id.aboutTSSDialogFrag) smartScorePopupButtons().first().config[SemanticsActions.OnClick].action!!.invoke()
            else nav.popBackStack()
            assertTrue(waitFor { nav.currentDestination?.id == R.id.stockDetailFragment && page.isResumed })
        }
        page.childFragmentManager.fragments.first { it is app.stockdetail.overview.StockOverviewFragment }.requireView()
            .findViewById<View>(R.id.btnSeeDetailsSmartScore)!!.performClick()
        smartScorePopupButtons()
        app.portfolio2.clickNode("See top Smart Score stocks")
        assertTrue(waitFor { nav.currentDestination?.id == R.id.welvaRaFragment })
        nav.popBackStack()
        assertTrue(waitFor { nav.currentDestination?.id == R.id.stockDetailFragment && page.isResumed })
        // The plan holder's hedge funds page lists the funds' moves in the stock (stubs/data/experts.json).
        page.viewModel.selectTab(FragTypes.HEDGE_FUND_ACTIVITY)
        lateinit var hedgeFunds: com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityFragment
        assertTrue(waitFor { hosted(nav).filterIsInstance<com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityFragment>().firstOrNull { it.isResumed }?.also { hedgeFunds = it } != null })
        val funds = hedgeFunds.binder!!.recyclerView
        assertTrue(waitFor { funds.childCount > 0 && hedgeFunds.viewModel.items.value.orEmpty().any { it.hfName == "Pine Square Partners" } })
        // Its rows are shown, and no upgrade offer.
        assertTrue(describe(hedgeFunds.view), funds.isShown && "Upgrade to see" !in describe(hedgeFunds.view))
    }

    /** A plan holder's website traffic table: one row a country (its latest month), its share of the Global visits. */
    @Test
    fun aPlanHoldersTrafficTableListsEachCountrysShare() {
        val (nav, page) = planHoldersNvdaPage("MSFT")
        assertTrue(waitFor { page.childFragmentManager.fragments.any { it is app.stockdetail.overview.StockOverviewFragment && it.isResumed } })
        page.childFragmentManager.fragments.first { it is app.stockdetail.overview.StockOverviewFragment }.requireView()
            .findViewById<View>(R.id.btnWebsiteTraffic)!!.performClick()
        lateinit var traffic: com.welmebex.android.ui.garsanor.GarsaNorFragment
        assertTrue(waitFor { (current(nav) as? com.welmebex.android.ui.garsanor.GarsaNorFragment)?.takeIf { it.isResumed }?.also { traffic = it } != null })
        val table = traffic.binder!!.userGeographyTable.rvUserGeography
        val rows = { table.measure(0, 0); table.layout(0, 0, 1000, 4000); (0 until table.childCount).map { describe(table.getChildAt(it)) } }
        // stubs/data/traffic.json: MSFT's last month, 17,358 visits, 9,342 of them from the US; four countries and Global.
        assertTrue(rows().toString(), waitFor { rows().let { it.size == 5 && "'Global' '100.00%'" in it[0] && "'United States' '53.82%'" in it[1] } })
    }

    /** A plan holder's bloggers page lists the bloggers' predictions (stubs/data/experts.json: Mike Hart on NVDA), no lock; its Sentiment sheet opens. */
    @Test
    fun aPlanHolderSeesTheBloggersPredictions() {
        val (nav, page) = planHoldersNvdaPage()
        page.viewModel.selectTab(FragTypes.BLOGGER_SENTIMENT)
        lateinit var bloggers: com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentFragment
        assertTrue(waitFor { hosted(nav).filterIsInstance<com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentFragment>().firstOrNull { it.isResumed }?.also { bloggers = it } != null })
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.BloggerSentimentBinding>(bloggers.requireView())!!
        assertTrue(waitFor { binding.predictionsRecyclerView.childCount > 0 && bloggers.viewModel.filteredOpinions.value.orEmpty().any { it.name == "Mike Hart" } })
        assertTrue(describe(bloggers.view), waitFor { !binding.featureLockBinding.root.isShown && "Upgrade to see" !in describe(bloggers.view) })
        binding.sentimentFilterGroup.performClick()
        assertTrue(waitFor { bloggers.childFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.isResumed && "'Sentiment' " == describe((it.view as android.view.ViewGroup).getChildAt(0)) } })
    }

    /** The forecasts tab's chips show their filters: every option at first (their count), then what is left of a pick in their sheets. */
    @Test
    fun forecastsChipsShowTheirFilters() {
        val (_, page) = planHoldersNvdaPage()
        page.binder!!.viewPager.setCurrentItem(1, false)
        lateinit var forecasts: GarmeNoFragment
        assertTrue(waitFor { page.childFragmentManager.fragments.filterIsInstance<GarmeNoFragment>().firstOrNull { it.isResumed }?.also { forecasts = it } != null })
        val chips = forecasts.binder!!.ratingHeaderBinding.let { listOf(it.secondChip, it.firstChip, it.thirdChip) }
        assertTrue(chips.joinToString { describe(it) }, waitFor { chips.map { describe(it) } == listOf("'Position:' '3' ", "'Action:' '5' ", "'Ranking:' '5' ") })
        // Each sheet's options but its last taken off: the chip names that one.
        for ((chip, left) in chips.zip(listOf("Sell", "Assigned", "1 star"))) {
            chip.performClick()
            lateinit var sheet: androidx.fragment.app.DialogFragment
            assertTrue(left, waitFor { forecasts.childFragmentManager.fragments.firstOrNull { it is androidx.fragment.app.DialogFragment && it.isResumed }?.also { sheet = it as androidx.fragment.app.DialogFragment } != null })
            (sheet.requireView() as android.view.ViewGroup).let { g -> (1 until g.childCount - 1).forEach { g.getChildAt(it).performClick() } }
            assertTrue(describe(chip), waitFor { describe(chip) == "'${chip.binding.chipTitle.text}' '$left' " })
            sheet.dismiss()
            assertTrue(waitFor { forecasts.childFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment } })
        }
    }

    /**
     * A plan holder's Ranking sheets, the insiders' and the hedge funds': each box reads the filter it holds (not ranked, one
     * to five stars), and a pick narrows the rows to the experts of the ranks picked.
     */
    @Test
    fun rankingSheetsNameTheirFiltersAndAPickFiltersTheRows() {
        val (nav, page) = planHoldersNvdaPage()
        // stubs/data/experts.json: NVDA's insider Jane Holt ranks 4.4 (the five-star filter), its fund's manager 2.6 (three stars).
        for ((tab, id, rank) in listOf(Triple(FragTypes.INSIDER_ACTIVITY, R.id.lorviLorFragment, "5 stars"),
            Triple(FragTypes.HEDGE_FUND_ACTIVITY, R.id.cyraToActivityFragment, "3 stars"))) {
            page.viewModel.selectTab(tab)
            assertTrue("$tab", waitFor { nav.currentDestination?.id == id && top(nav).isResumed })
            val shown = top(nav)
            val insiders = shown as? com.welmebex.android.ui.stockdetails.lorvilor.LorviLorFragment
            val hedgeFunds = shown as? com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityFragment
            val rows = { (insiders?.binder?.activityList ?: hedgeFunds!!.binder!!.recyclerView).childCount }
            assertTrue("$tab", waitFor { rows() > 0 })
            val all = rows()
            (insiders?.binder?.chipBuys ?: hedgeFunds!!.binder!!.rankFilterChips).performClick()
            lateinit var sheet: View
            assertTrue("$tab", waitFor { shown.childFragmentManager.fragments.firstOrNull { it is androidx.fragment.app.DialogFragment && it.isResumed }?.view?.also { sheet = it } != null })
            assertEquals("'Ranking' ", describe((sheet as android.view.ViewGroup).getChildAt(0)))
            val boxes = (sheet as android.view.ViewGroup).let { g -> (0 until g.childCount).mapNotNull { g.getChildAt(it) as? android.widget.CheckBox } }
            assertEquals(listOf("Not ranked", "1 star", "2 stars", "3 stars", "4 stars", "5 stars"), boxes.map { it.text.toString() })
            // Taking off the expert's rank takes off their rows; putting it back brings them back.
            boxes.single { it.text == rank }.performClick()
            assertTrue("$tab", waitFor { rows() == 0 })
            boxes.single { it.text == rank }.performClick()
            assertTrue("$tab", waitFor { rows() == all })
            nav.popBackStack()
            assertTrue(waitFor { nav.currentDestination?.id == R.id.stockDetailFragment })
        }
    }

    /** The smart score popup's clickable Compose nodes, in their order (its close arrow first). */
    private fun smartScorePopupButtons() = app.portfolio2.waitFor("the smart score popup") {
        app.portfolio2.composeRoots.filter { it.view.isAttachedToWindow }.map { it.semanticsOwner.getAllSemanticsNodes(true) }
            .firstOrNull { nodes -> nodes.any { "See top Smart Score stocks" in it.text() } }?.filter { SemanticsActions.OnClick in it.config }
    }

    private fun hosted(nav: NavController): List<Fragment> =
        (nav.context as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments

    private fun top(nav: NavController): Fragment =
        (nav.context as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments.last()

    private fun describe(v: android.view.View?): String = when (v) {
        is android.widget.TextView -> if (v.isShown && v.text.isNotBlank()) "'${v.text}' " else ""
        is android.view.ViewGroup -> (0 until v.childCount).joinToString("") { describe(v.getChildAt(it)) }
        else -> ""
    }

    private fun current(nav: NavController): Fragment? =
        (nav.context as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)
            ?.childFragmentManager?.primaryNavigationFragment
}
