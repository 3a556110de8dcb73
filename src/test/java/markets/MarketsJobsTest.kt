package markets

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.news4.NewsJobsTest
import app.news4.views
import app.news4.waitFor
import com.google.android.material.tabs.TabLayout
import java.nio.file.Paths
import org.junit.After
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

}

/** The texts that the Compose content under [view] shows. */
fun composeTexts(view: View): List<String> =
    views(view).filterIsInstance<ViewRootForTest>().flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

private fun texts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
