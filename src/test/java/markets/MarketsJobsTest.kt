@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package markets

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import app.binding2.OpenCalendarsDirections
import app.news4.NewsJobsTest
import com.welmebex.android.R
import com.welmebex.android.ui.calendar.CalendarFragment
import com.welmebex.android.ui.calendar.CalendarList
import app.news4.views
import app.news4.waitFor
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welmebex.android.ui.main.MainNavFragment
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import com.welmebex.android.ui.indexpages.IndexPageFragment
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.RatingType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import app.databinding.StockScreenerFiltersBinding
import com.welmebex.android.models.StockScreenerItemModel
import com.welmebex.android.models.StockRatingFilterEnum
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerFragment
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersFragment
import com.google.android.material.tabs.TabLayout
import java.nio.file.Paths
import androidx.recyclerview.widget.RecyclerView
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.databinding.GlobalMarketSingleFilterDialogBinding
import com.welmebex.android.entities.Country
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.StrategyFilterEnum
import com.welmebex.android.models.CryptoScreenerModel
import com.welmebex.android.ui.customviews.FilterChip
import com.welmebex.android.ui.galroro.GalroRoFragment
import com.welmebex.android.ui.insiderstocks.InsidersStocksFragment
import com.welmebex.android.ui.selriro.insider.InsiderProfileFragment
import experts.swipeLeft
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerFragment
import com.welmebex.android.ui.welvara.WelvaRaFragment
import com.welmebex.android.ui.markets.StaticIndexListAdapter
import com.welmebex.android.ui.talnevo.TalneVoFragment
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.welvara.filters.WelvaRaFilterDialog
import com.welmebex.android.ui.welvoro.WelvoRoFragment
import android.widget.CheckBox
import app.valtezo.FilterMarketDialog
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsFragment
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingFragment
import com.welmebex.android.core_ui.LoadingState
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import start.appComponent
import welvoro.ui.WelvoRoDialogFragment
import androidx.lifecycle.viewModelScope
import app.calendar.filters.HolidaysCalendarFilters
import app.portfolio.CalendarDataSource
import app.prefs2.SharedPrefsProvider
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.HolidaysCalendarModel
import com.welmebex.android.models.HolidaysCalendarPeriodFilterEnum
import com.welmebex.android.models.IPOCalendarModel
import com.welmebex.android.ui.calendar.holidays.HolidaysCalendarViewModel
import filters2.MultiSelectFilter
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/** The markets tab of the main screen and the lists, screeners and calendars it opens. */
@RunWith(RobolectricTestRunner::class)
class MarketsJobsTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        // A paid user for this class's tests: no user in the data has one, so the test gives it in-process.
        server.setPlan("ultimate@example.com", "ultimate")
        startManifestProviders()
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    @Test
    fun marketsTabShowsTheServersMovers() {
        val main = NewsJobsTest.mainScreen()
        views(main.requireView()).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        val markets = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsFragment && it.isResumed } }
        // The most active stocks by dollar volume, from the server's quotes.
        assertTrue(waitFor { composeTexts(markets.requireView()).takeIf { "NVDA" in it } }.isNotEmpty())
        // A free user's pro ribbon at the tab's foot, its action underlined; its close hides it.
        val ribbon = waitFor { composeTexts(markets.requireView()).firstOrNull { it.endsWith(markets.getString(R.string.ribbon_default_action_text)) } }
        clickables(markets.requireView()).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("close ribbon") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { composeTexts(markets.requireView()).takeIf { ribbon !in it } }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun marketsTabShowsTheCardsWithRatingsInWords() {
        val main = NewsJobsTest.mainScreen()
        views(main.requireView()).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        val markets = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsFragment && it.isResumed } }
        // The analysts' top stocks card gives each stock's consensus in words, and no card shows a rating's enum name.
        val words = listOf(R.string.strongBuy, R.string.moderate_buy, R.string.hold).map { markets.getString(it) }
        val shown = waitFor { composeTexts(markets.requireView()).takeIf { it.any { t -> t in words } } }
        assertTrue(shown.containsAll(listOf(R.string.daily_analysts_ratings_title, R.string.analysts_top_stocks_title, R.string.buy_ratings).map { markets.getString(it) }))
        assertTrue(shown.none { it in (ConsensusRating.entries + RatingType.entries).map { e -> e.name } })
        // A tap on a top stock (its row: ticker, company, consensus in words) opens that stock's page.
        val nav = (main.requireParentFragment() as NavHostFragment).navController
        val row = clickables(markets.requireView()).first { texts(it).any { t -> t in words.take(2) } && texts(it).size > 1 }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(texts(row).first(), waitFor { (current(nav) as? StockDetailFragemnt)?.arguments?.getString("tickerName") })
    }

    @Test
    @Config(qualifiers = "w1600dp") // wide enough for every card of the row
    fun theIndexRowShowsTheServersIndicesAndOpensTheIndexPage() {
        val main = NewsJobsTest.mainScreen() as MainNavFragment
        val nav = (main.requireParentFragment() as NavHostFragment).navController
        views(main.requireView()).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        val markets = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsFragment && it.isResumed } }
        // The S&P 500 and the Nasdaq 100 at the server's last closes; a tap on the Nasdaq opens its index page.
        fun index(name: String) = views(markets.requireView().also { composeTexts(it) }).firstOrNull { it.isClickable && name in app.news4.texts(it) }
        assertTrue("5,870.00" in app.news4.texts(waitFor { index("S&P 500")?.takeIf { "5,870.00" in app.news4.texts(it) } }))
        // Each other index at its own last close: Russell 2000, the 10-year yield, GLD and Bitcoin.
        for ((name, close) in listOf("Russell 2000" to "2,210.00", "10-Yr Bond" to "4.42", "GLD" to "243.80", "Bitcoin" to "96,000.00"))
            waitFor { index(name)?.takeIf { close in app.news4.texts(it) } }
        // An index that is no future has no futures tooltip, so no info icon.
        val card = index("S&P 500")!!
        val row = card.parent as RecyclerView
        val (adapter, holder) = row.adapter as StaticIndexListAdapter to row.getChildViewHolder(card)
        assertEquals(View.GONE, card.findViewById<View>(R.id.ivInfo)!!.visibility)
        waitFor { index("Nasdaq")?.takeIf { "20,900.00" in app.news4.texts(it) } }.performClick()
        assertEquals("^NDX", waitFor { (current(nav) as? IndexPageFragment)?.takeIf { it.isResumed }?.arguments?.getString("tickerName") })
        // In the futures window the row lists the futures first: the S&P 500's card reused for one (no quote of it on the server) shows no S&P figures.
        FuturesVisibilityObserver(adapter)(true)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("", card.findViewById<android.widget.TextView>(R.id.tvPointsValue)!!.text.toString())
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall screen, so that each list's first rows show below its header and chart
    fun eachListOpensFromTheMarketsTabAndOpensTheStockPage() {
        val first = NewsJobsTest.mainScreen("ultimate@example.com", "ult12345") as MainNavFragment
        val nav = (first.requireParentFragment() as NavHostFragment).navController
        val lists = listOf<Pair<(MainNavFragment) -> Any, Int>>(
            { main: MainNavFragment -> seeAll(main, 0) } to R.id.mostActiveFragment,
            { main: MainNavFragment -> seeAll(main, 1) } to R.id.galroRoFragment,
            { main: MainNavFragment -> main.binder!!.contentInclude.drawerWelvoRo.performClick() } to R.id.welvoRoFragment,
            { main: MainNavFragment -> main.binder!!.contentInclude.drawerSmartScoreStocks.performClick() } to R.id.welvaRaFragment,
            { main: MainNavFragment -> main.binder!!.contentInclude.drawerAnalystsTalneVo.performClick() } to R.id.talneVoFragment,
            { main: MainNavFragment -> main.binder!!.contentInclude.drawerInsidersHotStocks.performClick() } to R.id.insidersStocksFragment,
            { main: MainNavFragment -> main.binder!!.contentInclude.drawerValteZoTrading.performClick() } to R.id.valteZoTradingFragment,
            { main: MainNavFragment -> main.binder!!.contentInclude.drawerDailyAnalystRatings.performClick() } to R.id.dailyAnalystsRatingsFragment,
        )
        for ((open, destination) in lists) {
            open(waitFor { (current(nav) as? MainNavFragment)?.takeIf { it.isResumed } })
            waitFor { nav.currentDestination?.id?.takeIf { it == destination } }
            val list = waitFor { current(nav)?.takeIf { it.isResumed } }
            // Each list shows stocks of the server's data; a tap on one opens its stock page.
            val ticker = waitFor { shown(list.requireView()).firstOrNull { it in tickers } }
            click(list.requireView(), ticker)
            assertEquals(ticker, waitFor { (current(nav) as? StockDetailFragemnt)?.arguments?.getString("tickerName") })
            nav.popBackStack(R.id.mainNavFragment, false)
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun screenersListTheServersStocksEtfsAndCoins() {
        val first = NewsJobsTest.mainScreen() as MainNavFragment
        val nav = (first.requireParentFragment() as NavHostFragment).navController
        val screeners = listOf<Pair<(MainNavFragment) -> Any, List<String>>>(
            { main: MainNavFragment -> main.binder!!.contentInclude.drawerStockScreener.performClick() } to tickers,
            { main: MainNavFragment -> main.binder!!.contentInclude.drawerEtfScreener.performClick() } to listOf("SPY", "QQQ", "VYM"),
            { main: MainNavFragment -> main.binder!!.contentInclude.drawerCryptoScreener.performClick() } to listOf("BTC", "ETH"),
        )
        for ((open, expected) in screeners) {
            open(waitFor { (current(nav) as? MainNavFragment)?.takeIf { it.isResumed } })
            val screener = waitFor { current(nav)?.takeIf { it !is MainNavFragment && it.isResumed } }
            waitFor { shown(screener.requireView()).firstOrNull { it in expected } }
            nav.popBackStack(R.id.mainNavFragment, false)
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun calendarsOpenFromTheMarketsTabWithTheServersEvents() {
        val first = NewsJobsTest.mainScreen() as MainNavFragment
        val nav = (first.requireParentFragment() as NavHostFragment).navController
        // Each calendar of the markets tab's upcoming events, and an event of the server's calendars it lists.
        val calendars = listOf("Economic" to "CPI", "Earnings" to "GOOGL", "Dividends" to "KO", "IPOs" to "MEDL")
        for ((calendar, event) in calendars) {
            val main = waitFor { (current(nav) as? MainNavFragment)?.takeIf { it.isResumed } }
            views(main.requireView()).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
            val markets = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsFragment && it.isResumed } }
            // The card's four tabs, each with its rows; an economic event under its country's name.
            if (calendar == "Economic") assertFalse("Holidays" in waitFor { composeTexts(markets.requireView()).takeIf { "United States" in it } })
            openCalendar(markets, calendar)
            waitFor { nav.currentDestination?.id?.takeIf { it == R.id.calendarFragment } }
            val page = waitFor { current(nav)?.takeIf { it.isResumed } }
            waitFor { shown(page.requireView()).firstOrNull { event in it } }
            nav.popBackStack(R.id.mainNavFragment, false)
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aScreenerFilterChangesTheStocksItAsksTheServerFor() {
        val (screener, nav) = stockScreener(paid = true)
        // The first screen asks for mega caps only (the filter's default): no large cap as Pfizer.
        val before = waitFor { tickers(screener).takeIf { it.isNotEmpty() } }
        assertFalse("PFE" in before)
        // A row's 52-week range column shows the stock's range (stubs/data/stocks.json: Apple's 164.1 to 237.2).
        val list = (screener as StockScreenerFragment).binding!!.resultsList
        val apple = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "AAPL" in app.news4.texts(it) } }
        assertEquals("\$164.1 - \$237.2", apple.findViewById<View>(R.id.screenerColumn52weekRange)!!.findViewById<android.widget.TextView>(R.id.tvRange)!!.text.toString())
        val filters = openFilters(screener, nav)
        // Every chip labelled; the paid user's smart-score section shows no lock.
        assertTrue(views(filters.root).filterIsInstance<com.google.android.material.chip.Chip>().none { it.text.isBlank() })
        assertFalse(filters.smartScoreLock.isShown)
        filters.marketCapLargeChip.performClick()
        nav.popBackStack()
        assertTrue(waitFor { tickers(screener).takeIf { "PFE" in it } }.containsAll(before))
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theBestAnalystsRatingNarrowsTheStocksAfterTheSameAnalystRating() {
        val (screener, _) = stockScreener(paid = true)
        val viewModel = (screener as StockScreenerFragment).viewModel
        waitFor { tickers(screener).takeIf { it.isNotEmpty() } }
        // Moderate buy by the analysts: Apple, Alphabet, J&J and P&G among the mega caps.
        viewModel.stockRatingFilter.selected.value = listOf(StockRatingFilterEnum.MODERATE_BUY)
        waitFor { tickers(screener).takeIf { it.toSet() == setOf("AAPL", "GOOGL", "JNJ", "PG") } }
        // The same choice for the best analysts leaves Alphabet and P&G.
        viewModel.secondStockRatingFilter.selected.value = listOf(StockRatingFilterEnum.MODERATE_BUY)
        waitFor { tickers(screener).takeIf { it.toSet() == setOf("GOOGL", "PG") } }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theScreenersPremiumFiltersStayLockedForAFreePlan() {
        val (screener, nav) = stockScreener()
        val filters = openFilters(screener, nav)
        assertTrue(filters.smartScoreLock.isShown)
        // A tap on a smart-score choice selects nothing: the screener asks for no smart score.
        filters.smartScoreOutperformChip.performClick()
        assertEquals(emptyList<Any>(), (screener as StockScreenerFragment).viewModel.smartScoreFilter.selected.value.orEmpty())
        // A touch on the section opens the plans.
        filters.smartScoreTitle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.plansFragment } }
    }

    /** The stock screener of a free (or the paid) user, opened from the main screen's menu. */
    private fun stockScreener(paid: Boolean = false): Pair<Fragment, NavController> {
        val main = (if (paid) NewsJobsTest.mainScreen("ultimate@example.com", "ult12345") else NewsJobsTest.mainScreen()) as MainNavFragment
        val nav = (main.requireParentFragment() as NavHostFragment).navController
        main.binder!!.contentInclude.drawerStockScreener.performClick()
        return waitFor { (current(nav) as? StockScreenerFragment)?.takeIf { it.isResumed } } to nav
    }

    /** The screener's filters screen, opened by its button. */
    private fun openFilters(screener: Fragment, nav: NavController): StockScreenerFiltersBinding {
        (screener as StockScreenerFragment).binding!!.filters.performClick()
        val filters = waitFor { (current(nav) as? StockScreenerFiltersFragment)?.takeIf { it.isResumed } }
        return DataBindingUtil.getBinding(filters.requireView())!!
    }

    /** The tickers of the rows that the stock screener has loaded. */
    private fun tickers(screener: Fragment) =
        ((screener as StockScreenerFragment).binding!!.resultsList.adapter as PagingDataAdapter<*, *>).snapshot().items
            .map { (it as StockScreenerItemModel).ticker }

    private val tickers = listOf("AAPL", "MSFT", "NVDA", "GOOGL", "AMZN", "META", "TSLA", "JPM", "PFE", "XOM", "KO")

    /** The see-all link of the markets tab's [n]th list. */
    private fun seeAll(main: Fragment, n: Int) {
        views(main.requireView()).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        val markets = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsFragment && it.isResumed } }
        waitFor { clickables(markets.requireView(), "See all").getOrNull(n) }.invoke()
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theGainersAndLosersFollowThePickedMarket() {
        val main = NewsJobsTest.mainScreen()
        val nav = (main.requireParentFragment() as NavHostFragment).navController
        views(main.requireView()).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        val markets = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsFragment && it.isResumed } }
        // The US market, the first pick: its top gainer (Nvidia), and on the card's losers tab its top loser (Palantir), by the server's closes.
        waitFor { gainersAndLosers(markets).takeIf { "NVDA" in it } }
        clickables(markets.requireView(), markets.getString(R.string.daily_top_losers)).first().invoke()
        waitFor { gainersAndLosers(markets).takeIf { "PLTR" in it } }
        // Canada picked: the card has no movers for it; the list of its movers shows its gainer, Shopify.
        waitFor { clickables(markets.requireView()).firstOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsBottomSheetFragment && it.isResumed } }
        waitFor { clickables(sheet.requireView(), sheet.getString(CountryFilterEnum.CANADA.stringRes)).firstOrNull() }.invoke()
        waitFor { gainersAndLosers(markets).takeIf { markets.getString(R.string.no_data_available) in it } }
        clickables(markets.requireView(), markets.getString(R.string.daily_top_gainers)).first().invoke()
        seeAll(main, 1)
        val list = waitFor { (current(nav) as? GalroRoFragment)?.takeIf { it.isResumed } }
        waitFor { shown(list.requireView()).firstOrNull { it == "SHOP" } }
    }

    /** Opens a calendar from the markets tab's upcoming-events card: its tab, then the card's see-all link. */
    private fun openCalendar(markets: Fragment, calendar: String) {
        waitFor { clickables(markets.requireView(), calendar).firstOrNull() }.invoke()
        waitFor { clickables(markets.requireView(), "See all").getOrNull(2) }.invoke()
    }

    /** The rows of the markets tab's gainers and losers block: the texts between its title and its see-all link. */
    private fun gainersAndLosers(markets: Fragment) = composeTexts(markets.requireView())
        .dropWhile { it != markets.getString(R.string.top_daily_gainers_losers_title) }.drop(1)
        .takeWhile { it != markets.getString(R.string.see_all) }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aTrendingFilterChangesTheListAtOnce() {
        val list = openFromMenu<WelvoRoFragment> { it.binder!!.contentInclude.drawerWelvoRo }
        waitFor { shown(list.requireView()).firstOrNull { it in tickers } }
        // The market chip opens the market's options; Canada, where no stock was rated this month, empties the list.
        chip(list.requireView(), list.getString(R.string.filter_market)).config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = waitFor { list.childFragmentManager.fragments.firstOrNull { it is WelvoRoDialogFragment && it.isResumed } }
        waitFor { clickables(sheet.requireView(), sheet.getString(CountryFilterEnum.CANADA.stringRes)).firstOrNull() }.invoke()
        waitFor { shown(list.requireView()).none { it in tickers }.takeIf { it } }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theTrendingListRunsMostRatedFirstAndASectorPickKeepsItsStocks() {
        val list = openFromMenu<WelvoRoFragment> { it.binder!!.contentInclude.drawerWelvoRo }
        val rated = listOf("AAPL", "GOOGL", "AMZN", "JPM", "BAC", "PFE", "BA", "PLTR")
        fun rows() = shown(list.requireView()).filter { it in rated }
        // This month's analysts (stubs/data/experts.json) rated Boeing twice and the others once: Boeing leads the rows shown.
        assertEquals(listOf("BA", "AAPL", "GOOGL", "AMZN", "JPM"), waitFor { rows().takeIf { it.size >= 5 } }.take(5))
        val start = rows()
        fun pick(title: Int, choice: Int) {
            list.childFragmentManager.fragments.filterIsInstance<WelvoRoDialogFragment>().forEach { it.dismissNow() }
            chip(list.requireView(), list.getString(title)).config[SemanticsActions.OnClick].action!!.invoke()
            val sheet = waitFor { list.childFragmentManager.fragments.firstOrNull { it is WelvoRoDialogFragment && it.isResumed } }
            waitFor { clickables(sheet.requireView(), sheet.getString(choice)).firstOrNull() }.invoke()
        }
        pick(R.string.sector, R.string.technologySector)
        assertEquals(listOf("AAPL", "PLTR"), waitFor { rows().takeIf { it.size == 2 } })
        // Large on and off, then Technology off: with both filters cleared every stock shows again.
        pick(R.string.market_cap, R.string.marketCapLargeExpanded)
        assertEquals(listOf("PLTR"), waitFor { rows().takeIf { it.size == 1 } })
        pick(R.string.market_cap, R.string.marketCapLargeExpanded)
        waitFor { rows().takeIf { it.size == 2 } }
        pick(R.string.sector, R.string.technologySector)
        waitFor { rows().takeIf { it.size > 2 } }
        // The list keeps its top row (AAPL) in place as the others come back: scrolled to the top, it shows what it did at the start.
        views(list.requireView()).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(0)
        assertEquals(start, waitFor { rows().takeIf { it.first() == "BA" } })
    }

    @Test
    fun theAnalystsTopStocksKeepTheirPlaceAfterAStockPage() {
        val list = openFromMenu<TalneVoFragment> { it.binder!!.contentInclude.drawerAnalystsTalneVo }
        val foot = waitFor { list.viewModelLazy.value.activeFilters.value?.lastOrNull() }.ticker
        // At the list's top its chart fills the screen. Scrolled to its foot, a row's tap opens that stock's page;
        // back from it, the list is where it was.
        fun rows() = views(list.requireView()).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsActions.ScrollToIndex in it.config }.config
        rows()[SemanticsActions.ScrollToIndex].action!!(waitFor { rows()[SemanticsProperties.IndexForKey](foot).takeIf { it >= 0 } })
        waitFor { shown(list.requireView()).takeIf { foot in it } }
        click(list.requireView(), foot)
        val nav = list.findNavController()
        waitFor { (current(nav) as? StockDetailFragemnt)?.takeIf { it.isResumed } }
        nav.popBackStack()
        val back = waitFor { (current(nav) as? TalneVoFragment)?.takeIf { it.isResumed } }
        waitFor { shown(back.requireView()).takeIf { foot in it } }
    }

    /** Signs in (the paid user, or the free demo user), opens a list by its side-menu [entry] and returns it once resumed. */
    private inline fun <reified F : Fragment> openFromMenu(paid: Boolean = true, entry: (MainNavFragment) -> View): F {
        val main = (if (paid) NewsJobsTest.mainScreen("ultimate@example.com", "ult12345") else NewsJobsTest.mainScreen()) as MainNavFragment
        entry(main).performClick()
        val nav = (main.requireParentFragment() as NavHostFragment).navController
        return waitFor { (current(nav) as? F)?.takeIf { it.isResumed } }
    }

    /** The first Compose chip under [view] whose text holds [title]. */
    private fun chip(view: View, title: String) = waitFor { clickables(view).firstOrNull { node -> texts(node).any { title in it } } }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theSmartScoreChipsOpenTheirSheetsAndFilterTheList() {
        val list = openFromMenu<WelvaRaFragment> { it.binder!!.contentInclude.drawerSmartScoreStocks }
        // The US stocks of the top score: Meta, the server's one perfect 10.
        waitFor { shown(list.requireView()).firstOrNull { it == "META" } }
        // The count above the rows counts them.
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvTopSmartScores)!!.adapter!!.itemCount
        assertTrue(list.resources.getQuantityString(R.plurals.screener_stocks_found, rows, rows) in app.news4.texts(list.requireView()))
        views(list.requireView()).filterIsInstance<FilterChip>()
            .first { it.binding.chipTitle.text.toString() == list.getString(R.string.filter_market) + ":" }.performClick()
        val sheet = waitFor { list.childFragmentManager.fragments.firstOrNull { it is WelvaRaFilterDialog && it.isResumed } }
        assertEquals(list.getString(R.string.filter_market), DataBindingUtil.getBinding<GlobalMarketSingleFilterDialogBinding>(sheet.requireView())!!.tvTitle.text)
        DataBindingUtil.getBinding<GlobalMarketSingleFilterDialogBinding>(sheet.requireView())!!.rbCanada.performClick()
        // No Canadian stock has a 10: the list empties.
        waitFor { list.requireView().findViewById<RecyclerView>(R.id.rvTopSmartScores)!!.adapter!!.itemCount.takeIf { it == 0 } }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theSmartScoreSinceMarketCapAndSectorSheetsFilterTheList() {
        val list = openFromMenu<WelvaRaFragment> { it.binder!!.contentInclude.drawerSmartScoreStocks }
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvTopSmartScores)!!
        waitFor { shown(list.requireView()).firstOrNull { it == "META" } }
        // Meta, a mega cap of technology whose 10 came three days ago: each sheet starts with every choice ticked;
        // unticking Meta's empties the list (the server is asked for the others only), ticking it again brings Meta back.
        val picks = listOf(R.string.score_since to R.string.filter_since_last_week,
            R.string.market_cap to R.string.marketCapMegaExpanded, R.string.sector to R.string.technologySector)
        for ((title, pick) in picks) {
            views(list.requireView()).filterIsInstance<FilterChip>()
                .first { it.binding.chipTitle.text.toString() == list.getString(title) + ":" }.performClick()
            val sheet = waitFor { list.childFragmentManager.fragments.firstOrNull { it is WelvaRaFilterDialog && it.isResumed } as WelvaRaFilterDialog? }
            val box = views(sheet.requireView()).filterIsInstance<CheckBox>().first { it.text == list.getString(pick) }
            box.performClick()
            waitFor { rows.adapter!!.itemCount.takeIf { it == 0 } }
            box.performClick()
            waitFor { rows.adapter!!.itemCount.takeIf { it > 0 } }
            sheet.dismiss()
            waitFor { list.childFragmentManager.fragments.none { it is WelvaRaFilterDialog }.takeIf { it } }
        }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aSmartScoreRowWhosePriceAndSectorChangeShowsTheNewSector() {
        val list = openFromMenu<WelvaRaFragment> { it.binder!!.contentInclude.drawerSmartScoreStocks }
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvTopSmartScores)!!
        waitFor { shown(list.requireView()).firstOrNull { it == "META" } }
        // The next list moves Meta's price and names it an energy stock: its row shows both, not only the price.
        val adapter = rows.adapter as app.welvara.screener.WelvaRaAdapter
        adapter.submitList(adapter.currentList.map { if (it.ticker != "META") it else it.copy(price = (it.price ?: 0.0) + 1, sector = com.welmebex.android.entities.Sector.ENERGY) })
        waitFor { app.news4.texts(list.requireView()).firstOrNull { it == list.getString(R.string.energySector) } }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theInsiderTradingFiltersKeepOnlyTheTradesPicked() {
        val list = openFromMenu<ValteZoTradingFragment> { it.binder!!.contentInclude.drawerValteZoTrading }
        val bought = list.getString(R.string.bought).uppercase()
        val sold = list.getString(R.string.sold).uppercase()
        waitFor { shown(list.requireView()).takeIf { bought in it && sold in it } }
        fun pick(title: Int, option: Int) {
            chip(list.requireView(), list.getString(title)).config[SemanticsActions.OnClick].action!!.invoke()
            val sheet = waitFor { list.childFragmentManager.fragments.firstOrNull { it is FilterMarketDialog && it.isResumed } }
            waitFor { clickables(sheet.requireView(), list.getString(option)).firstOrNull() }.invoke()
        }
        // Informative sells only: no trade bought stays.
        pick(R.string.transaction, R.string.informative_sell)
        waitFor { shown(list.requireView()).takeIf { sold in it && bought !in it } }
        // Trades under $50K only: none of the server's insiders traded so little.
        pick(R.string.amount_chip, R.string.less_than_50k)
        waitFor { shown(list.requireView()).takeIf { sold !in it } }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theDailyRatingsSellTabListsTheSells() {
        val list = openFromMenu<DailyAnalystsRatingsFragment> { it.binder!!.contentInclude.drawerDailyAnalystRatings }
        waitFor { shown(list.requireView()).firstOrNull { it in tickers } }
        // The server's analysts rated only Exxon, Amazon and Linde a sell.
        waitFor { clickables(list.requireView(), list.getString(R.string.sell_ratings)).firstOrNull() }.invoke()
        waitFor { shown(list.requireView()).filter { it in tickers + "LIN" }.takeIf { "XOM" in it && it.all { t -> t in listOf("XOM", "AMZN", "LIN") } } }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aFailedPullToRefreshOfTheDailyRatingsEndsItsSpinner() {
        val list = openFromMenu<DailyAnalystsRatingsFragment> { it.binder!!.contentInclude.drawerDailyAnalystRatings }
        waitFor { shown(list.requireView()).firstOrNull { it in tickers } }
        // The server is out of reach when the user pulls the list to refresh it: the list it shows stays.
        server.stop()
        list.viewModel.reload()
        assertEquals(LoadingState.CONTENT, waitFor { list.viewModel.loadingState.value.takeIf { it != LoadingState.REFRESHING } })
        server = StubServer.start(Paths.get("stubs/data"), 8089)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theInsidersHotStocksFollowThePickedMarket() {
        val list = openFromMenu<InsidersStocksFragment> { it.binder!!.contentInclude.drawerInsidersHotStocks }
        waitFor { shown(list.requireView()).firstOrNull { it == "XOM" } }
        // Above the rows: the list's description and the strategies pager, a page a strategy of the server's,
        // its figures worded (the first strategy's 3 trades, none of its stocks bought on balance).
        waitFor { composeTexts(list.requireView()).takeIf { list.getString(R.string.insiders_hot_stocks_body) in it && StrategyFilterEnum.entries.any { s -> list.getString(s.stringRes) in it }
            && list.getString(R.string.positions_amount, "3") in it && list.resources.getQuantityString(R.plurals.positive_signal_stocks, 0, 0) in it } }
        // Canada picked in the market's sheet: no US stock stays, and no Canadian one was traded by insiders: "No results found".
        chip(list.requireView(), list.getString(R.string.filter_market)).config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        waitFor { clickables(sheet.window!!.decorView, list.getString(CountryFilterEnum.CANADA.stringRes)).firstOrNull() }.invoke()
        waitFor { shown(list.requireView()).takeIf { "XOM" !in it } }
        waitFor { composeTexts(list.requireView()).takeIf { list.getString(R.string.no_results_found) in it } }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theInsidersHotStocksPagerFollowsTheStrategyAndARowOpensItsInsider() {
        val list = openFromMenu<InsidersStocksFragment> { it.binder!!.contentInclude.drawerInsidersHotStocks }
        val nav = list.requireView().findNavController()
        fun strategyChip() = chip(list.requireView(), list.getString(R.string.filter_strategy_title))
        fun onPage(strategy: StrategyFilterEnum) = list.getString(strategy.descriptionRes) in composeTexts(list.requireView())
        // On the first strategy's page (a plain transaction), Exxon's row names the insider who traded it and what he did.
        waitFor { composeTexts(list.requireView()).takeIf { "Derek Wood" in it && list.getString(R.string.informative_sell) in it && onPage(StrategyFilterEnum.TRANSACTION) } }
        // A swipe to the next page chooses its strategy (C-level officers) on the chip and in the list: Apple's CFO, not Exxon's director.
        swipeLeft(list.requireView(), list.getString(StrategyFilterEnum.TRANSACTION.descriptionRes))
        waitFor { (texts(strategyChip()).any { it.endsWith(list.getString(StrategyFilterEnum.C_LEVEL.stringRes)) } && onPage(StrategyFilterEnum.C_LEVEL)
            && composeTexts(list.requireView()).let { "Tom Archer" in it && "Derek Wood" !in it }).takeIf { it } }
        // A strategy chosen on the chip turns the pager to its page.
        strategyChip().config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        waitFor { clickables(sheet.window!!.decorView, list.getString(StrategyFilterEnum.TRANSACTION.stringRes)).firstOrNull() }.invoke()
        waitFor { (onPage(StrategyFilterEnum.TRANSACTION) && !onPage(StrategyFilterEnum.C_LEVEL)).takeIf { it } }
        // A tap on the insider's name opens his profile, which the server fills (his company), and his year's record
        // as the insiders' list counts it: his three sells of Exxon all profitable, 100%.
        waitFor { clickables(list.requireView(), "Derek Wood").firstOrNull() }.invoke()
        val profile = waitFor { (current(nav) as? InsiderProfileFragment)?.takeIf { it.isResumed } }
        waitFor { composeTexts(profile.requireView()).takeIf { "Exxon Mobil Corp. (XOM)" in it && "100%" in it
            && profile.getString(R.string.success_transaction_ratio, "3", "3") in it && profile.getString(R.string.no_rating_history) !in it } }
    }

    @Test
    fun theCryptoScreenerCountsItsCoinsAndSortsByTheTappedColumn() {
        val screener = openFromMenu<CryptoScreenerFragment>(paid = false) { it.binder!!.contentInclude.drawerCryptoScreener }
        // The server's two coins counted in the header; Bitcoin's week, from 100,654.83 to 96,000, as -4.62%.
        waitFor { app.news4.texts(screener.requireView()).firstOrNull { it == screener.resources.getQuantityString(R.plurals.displaying_results_crypto, 2, 2) } }
        val bitcoin = waitFor { (screener.binder!!.recyclerView.adapter as PagingDataAdapter<*, *>).snapshot().items.firstOrNull() as CryptoScreenerModel? }
        assertEquals(-4.62, bitcoin.percent7d!!, 0.005)
        // Its dollar volume of a day, as the server holds it: $41B.
        assertEquals(41e9, bitcoin.volume!!, 1.0)
        // By market cap first: Bitcoin; by the 7-day change, once tapped: Ether, whose week was the better.
        assertEquals("BTC-USD", bitcoin.ticker)
        screener.binder!!.columnHeaders.cryptoScreenerColumnChange7d.performClick()
        waitFor { coins(screener).firstOrNull()?.takeIf { it == "ETH-USD" } }
    }

    private fun coins(screener: CryptoScreenerFragment) = (screener.binder!!.recyclerView.adapter as PagingDataAdapter<*, *>)
        .snapshot().items.map { (it as CryptoScreenerModel).ticker }

    @Test
    @Config(qualifiers = "h1600dp")
    fun backFromTheCalendarsReturnsToTheMarketsTab() {
        val main = NewsJobsTest.mainScreen() as MainNavFragment
        val nav = (main.requireParentFragment() as NavHostFragment).navController
        views(main.requireView()).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        val markets = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsFragment && it.isResumed } }
        openCalendar(markets, "Economic")
        val page = waitFor { (current(nav) as? CalendarFragment)?.takeIf { it.isResumed } }
        // The title bar's back arrow, its first control.
        waitFor { clickables(page.requireView()).firstOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        val back = waitFor { (current(nav) as? MainNavFragment)?.takeIf { it.isResumed } }
        assertFalse(back.requireActivity().isFinishing)
        waitFor { back.childFragmentManager.fragments.firstOrNull { it is MarketsFragment && it.isResumed } }
    }

    @Test
    fun theHolidaysYearFilterKeepsTheHolidaysOfTheYearPicked() {
        val thisYear = HolidaysCalendarPeriodFilterEnum.THIS_YEAR
        val holidays = listOf(thisYear.year, thisYear.year + 1).map { HolidaysCalendarModel("Holiday $it", LocalDateTime.of(it, 7, 3, 0, 0), Country.US, false) }
        val source = object : CalendarDataSource {
            override suspend fun getEarnings(userName: String, date: String, timeToLive: Long, country: Country?) = emptyList<EarningsCalendarModel>()
            override suspend fun getDividends(userName: String, date: String, timeToLive: Long, country: Country?) = emptyList<DividendsCalendarModel>()
            override suspend fun getIpos(timeToLive: Long, country: Country?) = emptyList<IPOCalendarModel>()
            override suspend fun getEconomics(timeToLive: Long) = emptyList<EconomicCalendarModel>()
            override suspend fun getHolidays(timeToLive: Long) = holidays
        }
        val prefs = object : SharedPrefsProvider {
            override val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("holidays", 0)
        }
        val viewModel = HolidaysCalendarViewModel(HolidaysCalendarFilters(prefs), source)
        val years = viewModel.items[1] as MultiSelectFilter
        years.select(years.items.first { it.value == thisYear })
        viewModel.viewModelScope.launch { viewModel.screenState.collect {} }
        // Only the holiday of the year picked stays listed.
        assertEquals(listOf("Holiday ${thisYear.year}"), waitFor { viewModel.screenState.value }.map { (it as HolidaysCalendarModel).holiday })
    }

    @Test
    fun theIpoCalendarAnswersForTheCountriesAsked() {
        val api = appComponent().provider6.get()
        fun ipos(countries: String) = (runBlocking { api.getIpoCalendar(countries) } as NetworkResponse.Success).body
        // The server's IPOs are all American: the US answer lists them under the US, Canada's has none.
        assertEquals(listOf(Country.US), ipos("US").map { it.country })
        assertEquals(emptyList<Any>(), ipos("CANADA"))
    }

    @Test
    fun theMarketSheetNamesEachCountry() {
        val main = NewsJobsTest.mainScreen()
        views(main.requireView()).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        val markets = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsFragment && it.isResumed } }
        waitFor { clickables(markets.requireView()).firstOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsBottomSheetFragment && it.isResumed } }
        // Each market by its name (its flag is the row's picture), with no format's placeholder left in it.
        val shown = waitFor { composeTexts(sheet.requireView()).takeIf { "Canada" in it } }
        assertTrue(shown.containsAll(listOf("United States", "United Kingdom")) && shown.none { "%" in it })
    }

    @Test
    fun marketChipOpensTheFilterSheetAndAPickSetsTheMarket() {
        val main = NewsJobsTest.mainScreen()
        views(main.requireView()).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        val markets = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsFragment && it.isResumed } as MarketsFragment? }
        waitFor { clickables(markets.requireView()).firstOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        val sheet = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsBottomSheetFragment && it.isResumed } }
        val before = markets.marketsViewModel.countryFilterFlow.value
        waitFor { clickables(sheet.requireView()).lastOrNull() }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { main.childFragmentManager.fragments.none { it is MarketsBottomSheetFragment }.takeIf { it } }
        assertNotEquals(before, markets.marketsViewModel.countryFilterFlow.value)
    }
}

private fun current(nav: NavController): Fragment? =
    nav.let { (it.context as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.main_nav_host) }
        ?.childFragmentManager?.primaryNavigationFragment

/** What [view] shows, as views and as Compose text. */
private fun shown(view: View): List<String> = composeTexts(view).plus(app.news4.texts(view)).flatMap { it.split(" ", "\n") }

/** Taps what shows [text] under [view]: a Compose node that takes clicks, else a view. */
private fun click(view: View, text: String) {
    clickables(view, text).firstOrNull()?.invoke()
        ?: views(view).first { v -> v.isClickable && app.news4.texts(v).any { text in it.split(" ", "\n") } }.performClick()
}

/** The click actions of the innermost Compose nodes under [view] that show [text]. */
fun clickables(view: View, text: String): List<() -> Unit> =
    composeRoots(view).flatMap { clickables(it.semanticsOwner.unmergedRootSemanticsNode, text) }

private fun clickables(node: SemanticsNode, text: String): List<() -> Unit> {
    val inner = node.children.flatMap { clickables(it, text) }
    val action = node.config.getOrNull(SemanticsActions.OnClick)?.action
    return if (inner.isEmpty() && action != null && texts(node).any { it == text || text in it.split(" ", "\n") }) listOf({ action() }) else inner
}

/** The texts that the Compose content under [view] shows. */
fun composeTexts(view: View): List<String> =
    composeRoots(view).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

/** The Compose roots under [view], laid out for their latest state (the host draws no frames, where Compose lays out). */
private fun composeRoots(view: View): List<ViewRootForTest> =
    views(view).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }

private fun texts(view: View): List<String> = composeTexts(view)

fun clickables(view: View): List<SemanticsNode> =
    views(view).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        .filter { SemanticsActions.OnClick in it.config }

private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

private fun texts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
