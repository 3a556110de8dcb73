/*
 * Two kinds of test share a StubServer, which serves stubs/data on port 8089 and is started before
 * each test. The UI tests open the ETF screener from the main screen's drawer and invoke a Compose
 * chip's click action directly. They then check that the plans screen opens and which filter
 * values the screener keeps. The API tests call provider6's screener endpoints and check the rows
 * returned.
 */
package app.api

import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import app.news4.NewsJobsTest
import app.portfolio2.clickNode
import app.portfolio2.composeNodes
import app.portfolio2.text
import app.portfolio2.trackComposeRoots
import app.portfolio2.waitFor
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.DividendYieldFilterEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.SmartScoreFilterEnum
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainNavFragment
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerFragment
import com.welmebex.android.network.responses.ScreenerResponse
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.appComponent
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/** The screeners: the stock screener's filter through the app's own API against the server stand-in, the ETF screener's premium filter from the app. */
@RunWith(RobolectricTestRunner::class)
class ScreenerFilterTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        startManifestProviders()
    }

    @After
    fun stop() {
        // The server is stopped before the singletons are reset, so each test gets its own server
        // and component.
        server.stop()
        resetAppSingletons()
    }

    /**
     * A non-Success response fails the cast and so fails the test. Null rows are dropped, and a
     * null mainData gives an empty list.
     */
    private fun screen(vararg filters: String) = runBlocking {
        (appComponent().provider6.get().getScreenerStocks(1, 1, 2, 100, arrayOf(*filters)) as NetworkResponse.Success<ScreenerResponse>)
            .body.mainData.orEmpty().filterNotNull()
    }

    @Test
    fun theEtfScreenersSmartScoreFilterOpensThePlansForAFreeUser() {
        trackComposeRoots()
        val main = NewsJobsTest.mainScreen() as MainNavFragment
        val nav = (main.requireParentFragment() as NavHostFragment).navController
        // Clicking the drawer item navigates; waitFor keeps polling until the primary navigation
        // fragment is the ETF screener.
        main.binder!!.contentInclude.drawerEtfScreener.performClick()
        val screener = waitFor("the ETF screener") { main.parentFragmentManager.primaryNavigationFragment as? EtfScreenerFragment }
        // The smart score chip (its column shows PRO) opens the plans, not the filter.
        val smartScore = main.getString(R.string.smart_score)
        // Takes the first node whose text starts with the label and that has a click action, and
        // invokes that action without a real touch.
        waitFor("the smart score chip") { composeNodes().firstOrNull { it.text().startsWith(smartScore) && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until the navigation controller reaches the plans destination.
        waitFor("the plans") { nav.currentDestination?.id?.takeIf { it == R.id.plansFragment } }
        // No "filter" fragment was added, so the chip did not open the filter sheet.
        assertEquals(null, screener.childFragmentManager.findFragmentByTag("filter"))
    }

    @Test
    fun theEtfScreenersDividendSheetPicksAFreeRowAndLocksThePremiumOneForAFreeUser() {
        trackComposeRoots()
        val main = NewsJobsTest.mainScreen() as MainNavFragment
        val nav = (main.requireParentFragment() as NavHostFragment).navController
        main.binder!!.contentInclude.drawerEtfScreener.performClick()
        val screener = waitFor("the ETF screener") { main.parentFragmentManager.primaryNavigationFragment as? EtfScreenerFragment }
        val dividend = main.getString(R.string.dividend_yield)
        waitFor("the dividend yield chip") { composeNodes().firstOrNull { it.text().startsWith(dividend) && SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet's rows: a free one is picked; the premium one (Very high) opens the plans on the top analysts tab and is not picked.
        clickNode(main.getString(R.string.dividend_positive))
        // The premium row comes after the free one, so the assertion below shows that it did not
        // replace the free pick.
        clickNode(main.getString(R.string.dividend_very_high))
        // The back stack entry is used instead of the destination, because the plans' arguments
        // are read from it.
        val plans = waitFor("the plans") { nav.currentBackStackEntry?.takeIf { it.destination.id == R.id.plansFragment } }
        assertEquals(PlanFeatureTab.TOP_ANALYSTS, plans.arguments?.getSerializable("feature"))
        // Only the free row's value is held in the filter state.
        assertEquals(setOf(DividendYieldFilterEnum.POSITIVE), screener.viewModel.dividendYieldFilter.state.state.value)
    }

    @Test
    fun aSectorFilterReturnsOnlyThatSectorsStocks() {
        // An unfiltered call gives the baseline size.
        val all = screen()
        // Sector 7 is technology in the filters the app sends.
        val hits = screen("sector=7")
        // A non-empty result smaller than the baseline shows that the filter narrowed the list.
        assertTrue(hits.isNotEmpty() && hits.size < all.size)
        // Every hit carries the same sectorId.
        assertEquals(setOf("TECHNOLOGY"), hits.map { it.sectorId }.toSet())
    }

    @Test
    fun aSmartScoreFilterReturnsTheStocksAndEtfsOfItsBand() = runBlocking {
        val api = appComponent().provider6.get()
        // Outperform, as the stock and ETF screeners send it: the band of its label, smart scores 8 to 9 (Meta's 10 is not in it).
        val outperform = arrayOf("welmebexScore=" + SmartScoreFilterEnum.OUTPERFORM.networkEnum.value)
        // The same filter is sent to both the stock and the ETF endpoints.
        for (response in listOf(api.getScreenerStocks(1, 1, 2, 100, outperform), api.getEtfScreener(1, 1, 2, 100, outperform))) {
            // Scores are read from extraData, not from mainData.
            val scores = (response as NetworkResponse.Success<ScreenerResponse>).body.extraData.orEmpty().map { it?.research?.welmeBexScore }
            // On failure the message shows the whole score list; every score must lie in 8..9.
            assertTrue(scores.toString(), scores.isNotEmpty() && scores.all { it in 8..9 })
        }
    }
}
