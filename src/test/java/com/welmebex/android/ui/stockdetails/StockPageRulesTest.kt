package com.welmebex.android.ui.stockdetails

import androidx.navigation.NavController
import app.binding2.NavDirectionsFactory
import app.garsanor.TrafficGrowthCollector
import com.welmebex.android.R
import com.welmebex.android.models.AlsoBoughtCellModel
import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType
import com.welmebex.android.models.graphemodels.WorldMapCountries
import com.welmebex.android.models.GarsaNorCountryData
import com.welmebex.android.models.GarsaNorFiscalPeriod
import com.welmebex.android.entities.PeriodFrequencyType
import app.databinding.AgeGroupBinding
import app.databinding.AlsoBoughtCellBinding
import android.view.LayoutInflater
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.IxnoZaLastChangeEnum
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.stockdetails.stockoverview.bindStockChangeData
import org.robolectric.RuntimeEnvironment
import com.welmebex.android.models.IxnoZaAgeGroupEnum
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFilterDialog
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFragment
import garmeno.GarmeNoFragment
import app.databinding.ExpertsFilterBinding
import com.welmebex.android.entities.RatingType
import com.welmebex.android.ui.stockdetails.garmeno.filters.FilterDialog
import garmeno.StockFragmentLockState
import java.nio.file.Paths
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.welmebex.android.models.LimitStatus
import app.portfolio2.callApi
import app.portfolio2.startSignedIn
import com.haroldadmin.cnradapter.NetworkResponse
import start.navHost
import start.onboard
import start.resetAppSingletons
import start.signIn
import start.startMain
import start.startManifestProviders
import start.waitFor
import stubs.server.StubServer

/** The rules the stock page's jobs rest on: the free plan's forecast views, the traffic page's growth figures. */
@RunWith(RobolectricTestRunner::class)
class StockPageRulesTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // The plan must be set before the app starts, so that the first user fetch already sees
        // the premium account.
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        // A paid user for this class's tests: no user in the data has one, so the test gives it in-process.
        server.setPlan("pro@example.com", "premium")
        startManifestProviders()
    }

    @After
    fun stop() {
        server.stop()
        // Clears app-wide objects such as the limit counter's store, so each test's counts start
        // from zero.
        resetAppSingletons()
    }

    @Test
    fun forecastsLockAfterTheFreePlansViewsAndOpenForAPlan() {
        onboard()
        signIn("demo@example.com", "demo1234")
        val nav = startMain().navHost().navController
        val forecasts = openForecasts(nav)
        // Each time the tab shows counts one view: 5 a month for the free plan (remote config "stock_page_blockers"),
        // counted from the store's start (it starts each run at zero).
        val counter = forecasts.forecastsViewModel.limitProvider
        waitFor { false }
        // Brings the count to exactly 4, one below the free plan's 5. If the tab's own showing
        // already counted 1, this runs 3 times.
        repeat(4 - runBlocking { counter.counterFlow().first().count }) { forecasts.forecastsViewModel.trackView() }
        assertTrue(waitFor { forecasts.forecastsViewModel.lockState.value == StockFragmentLockState.Unlocked })
        // The fifth view reaches the limit of 5, so the lock state must turn to Locked.
        forecasts.forecastsViewModel.trackView()
        assertTrue(waitFor { forecasts.forecastsViewModel.lockState.value == StockFragmentLockState.Locked })

        // A plan that includes forecasts opens them whatever the count.
        val pro = openForecasts(startSignedIn("pro@example.com", "pro12345").navHost().navController)
        // Five views would lock a free user; the premium user's status stays ALLOWED_BY_PLAN, so
        // the tab stays Unlocked.
        repeat(5) { pro.forecastsViewModel.trackView() }
        assertTrue(waitFor {
            runBlocking { pro.forecastsViewModel.limitProvider.statusFlow().first() } == LimitStatus.ALLOWED_BY_PLAN &&
                pro.forecastsViewModel.lockState.value == StockFragmentLockState.Unlocked
        })
    }

    @Test
    fun aPlanHolderOpensTheTabsFilterSheets() {
        val nav = startSignedIn("pro@example.com", "pro12345").navHost().navController
        val page = openPage(nav)
        // Each pair maps a tab to the click that opens its filter sheet on that tab's own
        // fragment.
        for ((tab, open) in listOf<Pair<StockTabsAdapter.FragTypes, (androidx.fragment.app.Fragment) -> Unit>>(
            StockTabsAdapter.FragTypes.INVESTOR_SENTIMENT to { (it as com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFragment).binder!!.footerView.filterChip.performClick() },
            StockTabsAdapter.FragTypes.HEDGE_FUND_ACTIVITY to { (it as com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityFragment).binder!!.rankFilterChips.performClick() },
            StockTabsAdapter.FragTypes.BLOGGER_SENTIMENT to { (it as com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentFragment).binder!!.sentimentFilterGroup.performClick() })) {
            // Switches through the page's view model, not the pager.
            page.viewModel.selectTab(tab)
            lateinit var shown: androidx.fragment.app.Fragment
            // Waits until something other than the stock page is on top. The tab opens as its own
            // destination, which is why popBackStack below returns to the stock page.
            assertTrue("$tab", waitFor { top(nav).takeIf { it !is StockDetailFragemnt && it.isResumed }?.also { shown = it } != null })
            open(shown)
            // The sheet is looked up as a resumed DialogFragment among the tab fragment's
            // children.
            assertTrue("$tab", waitFor { shown.childFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.isResumed } })
            nav.popBackStack()
            assertTrue(waitFor { nav.currentDestination?.id == R.id.stockDetailFragment })
        }
    }

    /** A guest's watchlist button opens the sign-in dialog; a paid user's adds the stock through the server and removes it. */
    @Test
    fun watchlistButtonAsksAGuestToSignInAndTogglesForAPaidUser() {
        // Onboarding without signing in leaves the user a guest.
        onboard()
        val guest = startMain().navHost().navController
        openPage(guest).binder!!.toolbar.menu.performIdentifierAction(R.id.menu_toggle_watchlist, 0)
        assertTrue(waitFor { guest.currentDestination?.id == R.id.authFragment })

        // AAPL is not in Paul's watchlist (stubs/data).
        val page = openPage(startSignedIn("pro@example.com", "pro12345").navHost().navController)
        val watch = page.binder!!.toolbar.menu.findItem(R.id.menu_toggle_watchlist)
        // Asks the server directly. A non-success response fails the cast, and with it the test.
        val listed = { "AAPL" in callApi { (getUserWatchlistTickers() as NetworkResponse.Success).body } }
        // Premium confirmed and AAPL not yet listed, so the first tap adds the stock and the
        // second removes it.
        assertTrue(waitFor { page.viewModel.settings.isPremium() && page.viewModel.isInPortfolio.value == false })
        page.binder!!.toolbar.menu.performIdentifierAction(R.id.menu_toggle_watchlist, 0)
        // The server is queried only once the check mark shows, since && runs listed() after the
        // wait.
        assertTrue(waitFor { watch.isChecked } && listed())
        page.binder!!.toolbar.menu.performIdentifierAction(R.id.menu_toggle_watchlist, 0)
        assertTrue(waitFor { !watch.isChecked } && !listed())
    }

    @Test
    fun forecastsPositionSheetFiltersTheAnalysts() {
        val forecasts = openForecasts(startSignedIn("pro@example.com", "pro12345").navHost().navController)
        // At least one BUY analyst must load first, or the filter's effect could not be seen.
        assertTrue(waitFor { forecasts.forecastsViewModel.expertList.value.orEmpty().any { it.action == RatingType.BUY } })
        // The position filter control opens a FilterDialog among the forecasts fragment's
        // children.
        forecasts.requireView().findViewById<android.view.View>(R.id.filterPosition)!!.performClick()
        lateinit var sheet: FilterDialog
        assertTrue(waitFor { forecasts.childFragmentManager.fragments.filterIsInstance<FilterDialog>().firstOrNull { it.isResumed }?.also { sheet = it } != null })
        // Unticking "buy" in the sheet leaves the analysts with other positions only.
        (sheet.binder as ExpertsFilterBinding).firstCheckBox.performClick()
        assertTrue(waitFor { forecasts.forecastsViewModel.expertList.value.orEmpty().none { it.action == RatingType.BUY } })
        (sheet.binder as ExpertsFilterBinding).firstCheckBox.performClick()
    }

    @Test
    fun crowdAgeGroupSheetSwitchesAlsoBoughtToTheBestInvestors() {
        val nav = startSignedIn("pro@example.com", "pro12345").navHost().navController
        openPage(nav).viewModel.selectTab(StockTabsAdapter.FragTypes.INVESTOR_SENTIMENT)
        lateinit var crowd: IxnoZaFragment
        // Waits for premium access and a loaded term, so the sheet's choice has data to switch
        // between.
        assertTrue(waitFor { (top(nav) as? IxnoZaFragment)?.takeIf { it.isResumed && it.viewModel.hasPremiumAccess() && it.viewModel.term.value != null }?.also { crowd = it } != null })
        crowd.binder!!.emptyView.ageGroupChip.performClick()
        lateinit var sheet: IxnoZaFilterDialog
        assertTrue(waitFor { crowd.childFragmentManager.fragments.filterIsInstance<IxnoZaFilterDialog>().firstOrNull { it.isResumed }?.also { sheet = it } != null })
        // The age group's own sheet, titled so (the investors' sheet offers the same two groups).
        assertEquals("Age group", sheet.requireView().findViewById<android.widget.TextView>(R.id.tvTitle)!!.text.toString())
        // The best investors' also-bought stocks: what the portfolios in gain that hold AAPL hold besides (stubs/data).
        (sheet.binding as AgeGroupBinding).secondRadioButton.performClick()
        // The non-empty term must equal the response's best-investor also-bought list mapped to
        // cell models. The emptiness check keeps two empty lists from passing.
        assertTrue(waitFor { sheet.filterStore.ageGroup.get()!!.liveData.value == IxnoZaAgeGroupEnum.BEST_PERFORMING &&
            crowd.viewModel.term.value.orEmpty().isNotEmpty() && crowd.viewModel.term.value == crowd.viewModel.sentimentResponse.value?.alsoBought?.best?.map { AlsoBoughtCellModel(it) } })
    }

    @Test
    fun alsoBoughtCellShowsThePickedPeriodsChangeOrNA() {
        val context = RuntimeEnvironment.getApplication()
        val cell = AlsoBoughtCellBinding.inflate(LayoutInflater.from(context), null, false)
        // The filter picks the 30-day period, so the third text shows each model's last
        // constructor value.
        cell.setIxnoZa(GlobalSingleChoiceFilter.IxnoZaLastChange().apply { liveData.value = IxnoZaLastChangeEnum.LAST_THIRTY_DAYS })
        // No 7-day change: the 30-day change picked still shows, in green.
        cell.setModel(AlsoBoughtCellModel("MSFT", "Microsoft", 1.0, null, 0.05))
        // Applies the bindings now rather than on the next frame, so the text can be read at once.
        cell.executePendingBindings()
        // 0.05 is a rise, so the text opens with the up arrow.
        assertTrue(cell.thirdTextView.text.toString(), cell.thirdTextView.text.startsWith(context.getString(R.string.up_arrow)))
        // No 30-day change: N/A in grey, not a 0% nor the last row's green.
        cell.setModel(AlsoBoughtCellModel("NEW", "Newly listed", 1.0, 0.02, null))
        cell.executePendingBindings()
        // A null 30-day change reads N/A in grey, not zero and not the previous model's green.
        assertEquals(context.getString(R.string.n_a), cell.thirdTextView.text.toString())
        assertEquals(context.getColor(R.color.text_grey), cell.thirdTextView.currentTextColor)
    }

    @Test
    fun afterHoursLineColoursThePostAmountEvenWhenItReadsLikeTheClose() {
        val context = RuntimeEnvironment.getApplication()
        val line = android.widget.TextView(context)
        // Up $0.5 (0.25%) at the close and as much again after hours: both amounts read "▲$0.5 (▲0.25%)".
        line.bindStockChangeData(DynamicStockChange.AfterMarketChange(201.0, CurrencyType.USD, 0.5, 0.25, 0.5, 0.25), null, null)
        val text = line.text as android.text.Spanned
        // The first offset past "Post: ", where the after-hours part begins.
        val post = text.indexOf("Post: ") + "Post: ".length
        // Only the spans after that point count, and they must be exactly one green colour. The
        // close's identical text before it therefore cannot supply the match.
        assertEquals(listOf(context.getColor(R.color.positiveGreen)),
            text.getSpans(post, text.length, android.text.style.ForegroundColorSpan::class.java).map { it.foregroundColor })
    }

    @Test
    fun trafficGrowthComparesTheLatestMonthWithTheMonthAndTheYearBefore() {
        // One row per date, holding a single count keyed by the given device and VISITS.
        val visits = { date: LocalDate?, n: Long, device: DeviceType ->
            GarsaNorCountryData(date, mapOf((device to VisitorType.VISITS) to n), WorldMapCountries.GLOBAL, "apple.example")
        }
        val month = LocalDate.of(2026, 11, 1)
        // The rows hold 150 this month, 100 a month earlier and 120 a year earlier, all for ALL
        // devices. A mobile row of 999 and an undated row of 7 must both be ignored.
        val rows = listOf(visits(month, 150, DeviceType.ALL), visits(month.minusMonths(1), 100, DeviceType.ALL),
            visits(month.minusYears(1), 120, DeviceType.ALL), visits(month, 999, DeviceType.MOBILE), visits(null, 7, DeviceType.ALL))
        // No fiscal periods are passed, so only the month comparisons are checked here.
        val growth = TrafficGrowthCollector.growthModel(rows, emptyList(), month, DeviceType.ALL, VisitorType.VISITS)!!
        // Only the chosen device's visits count: 150 against 100 a month earlier and 120 a year earlier.
        assertEquals(50.0, growth.prevPeriodMonthGrowth.changePercent!!, 1e-9)
        // (150 − 120) / 120 = 25%.
        assertEquals(25.0, growth.prevYearMonthGrowth.changePercent!!, 1e-9)
        assertEquals("Nov 2026", growth.prevPeriodMonthGrowth.date)
        // A half-yearly reporter: the period before is the half year before.
        val halves = listOf(1, 7).map { GarsaNorFiscalPeriod(LocalDate.of(2026, it, 1), LocalDate.of(2026, it + 5, 30), PeriodFrequencyType.SemiAnnual, it / 6 + 1, 2026) }
        // The half-year comparison comes back in the quarter-growth field.
        val half = TrafficGrowthCollector.growthModel(rows, halves, month, DeviceType.ALL, VisitorType.VISITS)!!.prevPeriodQuarterGrowth
        // visitsText names the earlier half and date names the half that holds the latest month.
        assertEquals("H1 2026" to "H2 2026", half.visitsText to half.date)
        // No rows: no figures at all.
        assertEquals(null, TrafficGrowthCollector.growthModel(null, emptyList(), month, DeviceType.ALL, VisitorType.VISITS))
    }

    /**
     * The last fragment in the nav host's child manager is the shown destination; the !! fails the
     * test if the host is missing.
     */
    private fun top(nav: NavController) = (nav.context as androidx.fragment.app.FragmentActivity)
        .supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.fragments.last()

    private fun openPage(nav: NavController): StockDetailFragemnt {
        // Waits for the main screen on the back stack, so the stock page is pushed above it.
        waitFor { nav.currentBackStack.value.any { it.destination.id == R.id.mainNavFragment } }
        nav.navigate(NavDirectionsFactory.openStockTabs("AAPL"))
        lateinit var page: StockDetailFragemnt
        // A pager adapter shows the page's tabs are ready to be switched.
        assertTrue(waitFor { (top(nav) as? StockDetailFragemnt)?.also { page = it }?.binder?.viewPager?.adapter != null })
        return page
    }

    private fun openForecasts(nav: NavController): GarmeNoFragment {
        val page = openPage(nav)
        // Index 1 is the forecasts tab; jumping without animation lets its fragment resume at
        // once.
        page.binder!!.viewPager.setCurrentItem(1, false)
        lateinit var forecasts: GarmeNoFragment
        // The first resumed GarmeNoFragment among the page's children is the tab just shown.
        assertTrue(waitFor { page.childFragmentManager.fragments.filterIsInstance<GarmeNoFragment>().firstOrNull { it.isResumed }?.also { forecasts = it } != null })
        return forecasts
    }
}
