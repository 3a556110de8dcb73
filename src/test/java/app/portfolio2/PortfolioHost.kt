package app.portfolio2

import android.content.DialogInterface
import app.config.BaseUrlConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.nio.file.Paths
import start.startManifestProviders
import stubs.server.StubServer
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.haroldadmin.cnradapter.NetworkResponse
import app.api.WelmeBexApi
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowPopupMenu
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.binding2.AppComponent
import com.welmebex.android.App
import com.welmebex.android.R
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The server stand-in on its port ("stub.server.port", 8089 as the app's shipped "baseUrl" names), and
 * the manifest's providers started. On another port the app's "baseUrl" setting is pointed there first.
 */
fun startServer(): StubServer {
    val port = Integer.getInteger("stub.server.port", 8089)
    startManifestProviders()
    if (port != 8089) {
        @Suppress("UNCHECKED_CAST")
        val values = FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        values["baseUrl"] = "http://localhost:$port/"
        check(BaseUrlConfig.baseUrl == values["baseUrl"]) { "the app's API was built before the setting" }
    }
    return StubServer.start(Paths.get("stubs/data"), port)
}

/** The app started for a user past onboarding whose stored sign-in is [email] / [password] (stubs/data/users.json). */
fun startSignedIn(email: String = "demo@example.com", password: String = "demo1234"): MainActivity {
    val settings = appComponent().appSettingsProvider.get()
    settings.showOnboarding.set(false)
    settings.credentialsStore.save(UserCredentials(email, password))
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment

/**
 * Idles the main looper while other threads work, until [condition] gives a value (about 15 s at most). Each
 * round also measures and lays out the Compose roots, as a device's draw pass does (Robolectric draws nothing).
 */
@OptIn(ExperimentalComposeUiApi::class)
fun <T : Any> waitFor(what: String, condition: () -> T?): T {
    repeat(150) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        composeRoots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
        runCatching(condition).getOrNull()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out waiting for $what")
}

/** The portfolio tab (page 0 of the main screen's pager), with the allow-notifications prompt over it closed. */
fun MainActivity.portfolioTab(): PortfolioFragment = waitFor("the portfolio tab") {
    val nav = navHost().navController
    if (nav.currentDestination?.id == R.id.allowNotificationsDialogFrag) nav.popBackStack()
    val main = navHost().childFragmentManager.fragments.firstOrNull { it.view != null && nav.currentDestination?.id == R.id.mainNavFragment }
    main?.childFragmentManager?.fragments?.filterIsInstance<PortfolioFragment>()?.firstOrNull { it.view != null }
}

/** Every text shown under [view]. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Fragment.shownTexts() = texts(view)

/** The Compose roots that the app creates (screens, sheets, dialogs), in the order they come. */
val composeRoots = mutableListOf<ViewRootForTest>()

fun trackComposeRoots() {
    composeRoots.clear()
    ViewRootForTest.onViewCreatedCallback = { composeRoots += it }
}

fun composeNodes(): List<SemanticsNode> = composeRoots.filter { it.view.isAttachedToWindow }
    .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ").orEmpty() +
    config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()

fun composeTexts() = composeNodes().map { it.text() }.filter { it.isNotEmpty() }

/** Clicks the clickable Compose node that shows [text] (waits for it to show, enabled). */
fun clickNode(text: String) {
    val node = runCatching {
        waitFor("a clickable '$text'") {
            composeNodes().lastOrNull { text in it.text() && it.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in it.config }
        }
    }.getOrElse { throw AssertionError("${it.message}; shown: ${composeTexts()}") }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

fun appComponent() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent

/** The names of the signed-in user's portfolios as the server holds them (through the app's API and session). */
fun MainActivity.serverPortfolioNames(): List<String?> = callApi {
    (getPortfolios() as NetworkResponse.Success).body.map { it.portfolioData?.name }
}

/** Calls the app's API off the main thread (which keeps running meanwhile) and gives the answer. */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
fun <T : Any> callApi(call: suspend WelmeBexApi.() -> T): T {
    val answer = GlobalScope.async(Dispatchers.IO) { appComponent().welmeBexApiProvider.get().call() }
    return waitFor("the server's answer") { answer.takeIf { it.isCompleted }?.getCompleted() }
}

/** Types [text] into the showing input dialog's field and presses its OK button. */
fun answerInputDialog(text: String) {
    val dialog = waitFor("an input dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
    dialog.findViewById<EditText>(R.id.etPortfolioName)!!.setText(text)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}


/** Sets the text of the last editable Compose field that shows. */
fun setComposeText(text: String) {
    val node = waitFor("a text field") { composeNodes().lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

/** The tickers and shares of a portfolio's holdings as the server holds them. */
fun MainActivity.serverHoldings(portfolioId: Int): Map<String?, Double?> = callApi {
    (getPortfolioHoldings(portfolioId) as NetworkResponse.Success)
        .body.holdings.orEmpty().associate { it.ticker to it.currentNumberOfShares }
}

/** The holding row of [ticker]. */
fun PortfolioFragment.row(ticker: String): View {
    val list = viewBinder!!.recyclerView!!
    return waitFor("the row of $ticker") {
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { ticker in texts(it) }
    }
}

/** Long-presses the holding row of [ticker] and picks [itemId] from its menu. */
fun PortfolioFragment.rowMenu(ticker: String, itemId: Int) {
    row(ticker).performLongClick()
    ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(itemId, 0)
}

/** The fragment of type [F] that the navigation host shows, once it has its view. */
inline fun <reified F : Fragment> MainActivity.shown(): F? =
    navHost().childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null }

/** The holdings of portfolio [id] as the app has stored them. */
fun storedPositions(id: Int) = callApi { appComponent().portfolioDaoProvider.get().queryPositions(id) }

/** Waits for the portfolio tab's header to show the total (holdings and cash) that the server gives portfolio [id]. */
fun MainActivity.waitForServerTotal(id: Int) {
    val total = "%,.2f".format(callApi { (getPortfolioHoldings(id) as NetworkResponse.Success).body.value!! })
    waitFor("$total in the header") { texts(portfolioTab().viewBinder!!.quoteHeader!!.root).takeIf { t -> t.any { total in it } } }
}
