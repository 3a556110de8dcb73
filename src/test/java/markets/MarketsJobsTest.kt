package markets

import android.view.View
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
import com.google.android.material.tabs.TabLayout
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.resetAppSingletons
import start.startManifestProviders
import stubs.server.StubServer

/** J22–J25: the markets tab of the main screen and the lists, screeners and calendars it opens. */
@RunWith(RobolectricTestRunner::class)
class MarketsJobsTest {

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
    fun marketsTabShowsTheServersMovers() {
        val main = NewsJobsTest.mainScreen()
        views(main.requireView()).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        val markets = waitFor { main.childFragmentManager.fragments.firstOrNull { it is MarketsFragment && it.isResumed } }
        // The most active stocks by dollar volume, from the server's quotes.
        assertTrue(waitFor { composeTexts(markets.requireView()).takeIf { "NVDA" in it } }.isNotEmpty())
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

    @Test
    fun calendarsOpenWithTheirViewModel() {
        val main = NewsJobsTest.mainScreen()
        val nav = main.requireActivity().findNavController(R.id.main_nav_host)
        nav.navigate(OpenCalendarsDirections(CalendarList.entries.first()))
        // The calendars' view models take the API and stores: only the component's factory builds them.
        val calendar = waitFor { main.parentFragmentManager.fragments.firstOrNull { it is CalendarFragment && it.isResumed } as CalendarFragment? }
        assertTrue(calendar.viewModel.toString().isNotEmpty())
    }

}

/** The texts that the Compose content under [view] shows. */
fun composeTexts(view: View): List<String> =
    views(view).filterIsInstance<ViewRootForTest>().flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

private fun clickables(view: View): List<SemanticsNode> =
    views(view).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        .filter { SemanticsActions.OnClick in it.config }

private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

private fun texts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
