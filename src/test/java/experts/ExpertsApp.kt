package experts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** The app started as a user who has done onboarding finds it: MainActivity on its main screen. */
fun startOnMainScreen(): MainActivity {
    // Frames come as the clock moves (as on a device), not each one at once: an endless animation
    // (a loading spinner) would otherwise keep the looper busy forever.
    ShadowChoreographer.setPaused(true)
    Robolectric.buildActivity(MainActivity::class.java).setup().get().settings.showOnboarding.set(false)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val nav = navHost(activity).navController
    // The allow-notifications prompt opens over the main screen; the user closes it.
    waitUntil { nav.currentDestination?.id == R.id.allowNotificationsDialogFrag }
    nav.popBackStack()
    waitUntil { nav.currentDestination?.id == R.id.mainNavFragment }
    return activity
}

fun navHost(activity: MainActivity) =
    activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment

/** Runs the main looper while other threads (server calls, Room, coroutines on IO) do their work. */
fun waitUntil(seconds: Int = 15, condition: () -> Boolean): Boolean {
    repeat(seconds * 10) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        if (condition()) return true
        Thread.sleep(50)
    }
    return false
}

/** The main screen's tab row. */
fun tabLayout(v: View): com.google.android.material.tabs.TabLayout? = v as? com.google.android.material.tabs.TabLayout
    ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabLayout(g.getChildAt(it)) } }

/** Every fragment added below this manager, depth first. */
fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

inline fun <reified F : Fragment> MainActivity.find(): F? = fragments(supportFragmentManager).filterIsInstance<F>().firstOrNull()

/**
 * Android lays Compose out in its draw pass, which Robolectric doesn't run: this does that layout
 * (as Compose's own test rule does there) before the tree is read.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun semanticsRoot(view: ViewRootForTest): SemanticsNode =
    view.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode

/** The texts a view shows: TextViews' and Compose's text nodes. */
fun texts(view: View): List<String> = when {
    view is ViewRootForTest -> composeTexts(semanticsRoot(view))
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun composeTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composeTexts(it) }

/** Clicks the Compose node that shows [text] (or the nearest clickable parent of it). */
fun clickText(view: View, text: String): Boolean = clickNode(view) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

/** Clicks the icon described as [description]. */
fun clickIcon(view: View, description: String): Boolean = clickNode(view) { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

/** Types [text] into the screen's text field, as the keyboard does. */
fun typeText(view: View, text: String): Boolean =
    findNode(view) { SemanticsActions.SetText in it.config }?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: false

private fun findNode(view: View, match: (SemanticsNode) -> Boolean): SemanticsNode? = when (view) {
    is ViewRootForTest -> findNode(semanticsRoot(view), match)
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findNode(view.getChildAt(it), match) }
    else -> null
}

private fun findNode(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
    node.takeIf(match) ?: node.children.firstNotNullOfOrNull { findNode(it, match) }

private fun clickNode(view: View, match: (SemanticsNode) -> Boolean): Boolean {
    var node = findNode(view, match) ?: return false
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: return false
    return node.config[SemanticsActions.OnClick].action?.invoke() ?: false
}

/** Swipes the row that shows [text] to the right, as a finger does. */
fun swipeRight(view: View, text: String): Boolean = swipe(view, text, 1)

/** Swipes what shows [text] to the left, as a finger does. */
fun swipeLeft(view: View, text: String): Boolean = swipe(view, text, -1)

private fun swipe(view: View, text: String, direction: Int): Boolean {
    val root = generateSequence(listOf(view)) { vs -> vs.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() } }
        .takeWhile { it.isNotEmpty() }.flatten().firstOrNull { it is ViewRootForTest } ?: return false
    val node = findNode(root) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } ?: return false
    val y = node.boundsInRoot.center.y
    val start = android.os.SystemClock.uptimeMillis()
    fun event(action: Int, x: Float, t: Long) = android.view.MotionEvent.obtain(start, start + t, action, x, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
    val x = if (direction > 0) 10f else root.width - 10f
    event(android.view.MotionEvent.ACTION_DOWN, x, 0)
    for (i in 1..10) { event(android.view.MotionEvent.ACTION_MOVE, x + direction * i * root.width * 0.08f, i * 16L); org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS) }
    event(android.view.MotionEvent.ACTION_UP, x + direction * root.width * 0.8f, 176)
    return true
}
