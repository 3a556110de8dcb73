/*
 * Feeds DeepLinkHandler attribution results built from key/value pairs and checks which LinkType
 * it publishes. The found helper turns the pairs into a JSONObject, wraps it in a DeepLinkResult
 * with no error, hands it to onDeepLinking, and then reads the link back out of linkState. Each
 * test uses the handler instance that JUnit creates for it, so within one test a later link sees
 * the state left by an earlier one. App singletons are reset after every test.
 */
package app.mainnav

import androidx.navigation.ActionOnlyNavDirections
import app.binding2.OpenPlansDirections
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.welmebex.android.R
import com.welmebex.android.models.LinkType
import com.welmebex.android.models.NewsTab
import com.welmebex.android.models.PlanFeatureTab
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.resetAppSingletons

/** How an attribution link's value and sub-values pick the screen the app opens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRulesTest {

    private val handler = DeepLinkHandler()

    @After
    fun reset() = resetAppSingletons()

    /**
     * Returns whatever the handler publishes; a value that is not a LinkType fails the test
     * through the cast.
     */
    private fun found(vararg kv: Pair<String, String>): LinkType? {
        val json = JSONObject().apply { kv.forEach { (k, v) -> put(k, v) } }
        handler.onDeepLinking(DeepLinkResult(DeepLink.AFInAppEventType(json), null))
        return handler.linkState.value.link as LinkType?
    }

    @Test
    fun plansCarouselAndOfferPickTheFeatureTab() {
        // sub1 picks the carousel entry and sub2 carries the offer tag; the test expects
        // "carousel_2" to land on the sixth feature tab.
        val plans = found("deep_link_value" to "plans", "deep_link_sub1" to "carousel_2", "deep_link_sub2" to "spring", "deep_link_sub4" to "1")
        val directions = (plans as LinkType.NavDirsScreen).navDirs as OpenPlansDirections
        assertEquals(PlanFeatureTab.entries[5], directions.feature)
        assertEquals("spring", directions.offerTag)
        // A carousel number past the known entries falls back to the first feature tab rather than
        // failing.
        val outOfRange = found("deep_link_value" to "plans", "deep_link_sub1" to "carousel_9")
        assertEquals(PlanFeatureTab.entries[0], ((outOfRange as LinkType.NavDirsScreen).navDirs as OpenPlansDirections).feature)
    }

    @Test
    fun newsTabsAndUnknownValues() {
        // "tab_2" is expected to select the second news tab, so the tab number counts from one.
        assertEquals(LinkType.NewsTabs(NewsTab.entries[1]), found("deep_link_value" to "news", "deep_link_sub1" to "tab_2"))
        assertEquals(LinkType.NewsTabs(NewsTab.IDEAS_N_INSIGTS), found("deep_link_value" to "news_ideas"))
        // An unknown value publishes Empty, not null.
        assertEquals(LinkType.Empty, found("deep_link_value" to "nowhere"))
    }

    @Test
    fun theSameLinkTwiceIsPublishedOnce() {
        assertEquals(LinkType.NavDirsScreen(ActionOnlyNavDirections(R.id.open_welvoRoFragment)), found("deep_link_value" to "trending"))
        val first = handler.linkState.value
        found("deep_link_value" to "trending")
        // assertSame checks that a repeated identical link leaves the published state object in
        // place rather than emitting it again.
        assertSame(first, handler.linkState.value)
    }
}
