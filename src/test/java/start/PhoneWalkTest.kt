package start

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.portfolio2.composeNodes
import app.portfolio2.composeRoots
import app.portfolio2.navHost
import app.portfolio2.startServer
import app.portfolio2.text
import app.portfolio2.trackComposeRoots
import app.portfolio2.waitFor
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/**
 * The first screens on a phone of 360 x 740 dp, drawn with native graphics and walked by touches from the start:
 * welcome, first stocks, the main screen's four tabs and a watchlist row. Each control touched or read has a size,
 * lies whole on the screen, shows its whole word and takes the touch itself.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest {

    private lateinit var server: StubServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = startServer()
        trackComposeRoots()
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    @Test
    fun aGuestReachesTheFirstScreensByTouch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (choice in listOf("Log in with email", "Continue with Google")) shown(choice)
        touch(shown("Continue as guest"))
        touch(shown("AAPL"))
        waitFor("AAPL picked") { Unit.takeIf { "AAPL" !in visibleTexts() } }
        touch(shown("Continue"))
        // The allow-notifications prompt that may open over the main screen is closed by its own link.
        waitFor("the main screen") { activity.navHost().navController.currentDestination?.id?.takeIf { it == R.id.mainNavFragment || it == R.id.allowNotificationsDialogFrag } }
        // The watchlist's row of AAPL, with the server's price.
        shown("$198.50")
        if (activity.navHost().navController.currentDestination?.id == R.id.allowNotificationsDialogFrag) touch(node("Don't show again"))
        for ((tab, content) in listOf("News" to "Search", "Markets" to "Daily Analyst Ratings", "Experts" to "Wall Street Analysts", "Portfolio" to "$198.50")) {
            touch(shown(tab))
            // The markets and experts tabs are Compose screens.
            waitFor("'$content' whole on the screen") { viewOnScreen(content) ?: composeNodes().lastOrNull { it.text() == content && onScreen(it) } }
        }
        // A row of the watchlist opens the stock's page.
        touch(shown("$198.50"))
        waitFor("the stock page") { activity.navHost().navController.currentDestination?.id?.takeIf { it == R.id.stockDetailFragment } }
    }

    /**
     * The text view that shows [text] whole on the screen, once it does (another page of a pager may hold the same
     * text off the screen); checked as [assertOnScreen] does.
     */
    private fun shown(text: String): View {
        val view = runCatching { waitFor("'$text' on the screen") { viewOnScreen(text) } }
            .getOrElse { textViews(activity.window.decorView).firstOrNull { it.text.toString() == text && it.isShown } ?: throw AssertionError("'$text' is not shown") }
        return view.also { assertOnScreen(it) }
    }

    private fun viewOnScreen(text: String): View? = textViews(activity.window.decorView)
        .firstOrNull { it.text.toString() == text && it.isShown && runCatching { assertOnScreen(it) }.isSuccess }

    private fun visibleTexts() = textViews(activity.window.decorView).filter { it.isShown }.map { it.text.toString() }

    private fun textViews(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** [v] has a size, lies whole within its window, and a text view shows its whole text (nothing cut to an ellipsis). */
    private fun assertOnScreen(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val window = v.rootView
        val name = (v as? TextView)?.text ?: v.toString()
        assertTrue("'$name' is 0 px", v.width > 0 && v.height > 0)
        assertTrue("'$name' is off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= window.width && at[1] + v.height <= window.height)
        assertTrue("'$name' is a button with no word", v !is android.widget.Button || v.text.isNotBlank())
        val layout = (v as? TextView)?.layout
        assertTrue("'$name' is cut short", layout == null || (0 until layout.lineCount).all { layout.getEllipsisCount(it) == 0 })
    }

    /** Touches the middle of [v] through its window, as a finger does: it must be the view (or inside the view) that takes it. */
    private fun touch(v: View) {
        assertOnScreen(v)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val taker = taker(v.rootView, x, y)
        assertTrue("'${(v as? TextView)?.text ?: v}' is covered by $taker", taker != null && (taker === v || taker.contains(v) || v.contains(taker)))
        tap(v.rootView, x, y)
    }

    /** Touches the middle of a Compose node through its window. */
    private fun touch(node: SemanticsNode) {
        assertTrue("'${node.text()}' is 0 px or off the screen", onScreen(node))
        tap(windowOf(node), node.boundsInWindow.center.x, node.boundsInWindow.center.y)
    }

    private fun node(text: String): SemanticsNode = waitFor("'$text'") { composeNodes().lastOrNull { it.text() == text } }

    private fun onScreen(node: SemanticsNode): Boolean {
        val bounds = node.boundsInWindow
        val window = windowOf(node)
        return bounds.width > 0 && bounds.height > 0 && bounds.left >= 0 && bounds.top >= 0 && bounds.right <= window.width && bounds.bottom <= window.height
    }

    private fun windowOf(node: SemanticsNode): View =
        composeRoots.first { r -> r.semanticsOwner.getAllSemanticsNodes(true).any { it.id == node.id } }.view.rootView

    private fun tap(root: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x, y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        }
        waitFor("the touch handled") { Unit }
    }

    /** The view that a touch at ([x], [y]) of the window reaches: the topmost clickable view there. */
    private fun taker(v: View, x: Float, y: Float): View? {
        if (!v.isShown) return null
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        if (x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) taker(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable }
    }

    private fun View.contains(other: View): Boolean = generateSequence(other.parent) { it.parent }.any { it === this }
}
