package com.welmebex.android.ui.onboarding

import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welmebex.android.R
import com.welmebex.android.ui.main.MainActivity
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment
import com.welmebex.android.ui.onboarding.welcome.WelcomeFragment
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import app.portfolio2.portfolioTab
import app.portfolio2.shownTexts
import app.portfolio2.texts
import start.resetAppSingletons
import start.startMain
import start.startManifestProviders
import stubs.server.StubServer

/** A new user skips sign-in on the welcome screen, picks a first stock and lands on the main screen. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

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

    /** The app started again on the same stored data signs the guest in again, with the stocks it picked. */
    @Test
    fun guestPicksFirstStocksAndHasThemAfterARestart() {
        val session = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = session.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val addSymbol = addSymbolScreen(host)
        for (ticker in listOf("AAPL", "MSFT")) {
            waitFor { chips(addSymbol).firstOrNull { it.text == ticker } }.performClick()
            // Once the server holds it in the new guest's watchlist, it is no longer suggested.
            waitFor { addSymbol.viewModel.stocks.value?.takeIf { list -> list.none { it.ticker == ticker } } }
        }
        // One set of chips: the popular stocks not picked.
        assertEquals(listOf("AMZN", "GOOGL", "TSLA", "NVDA"), chips(addSymbol).map { it.text.toString() })

        addSymbol.binder!!.saveButton.performClick()
        // The main screen opens over the onboarding (a dialog, such as the allow-notifications prompt, may open over it).
        waitFor { host.navController.currentBackStack.value.lastOrNull { it.destination.id == R.id.mainNavFragment || it.destination.id == R.id.addSymbolFragment }?.takeIf { it.destination.id == R.id.mainNavFragment } }
        assertEquals(false, activity.settings.showOnboarding.get())

        session.pause().stop().destroy()
        val restarted = startMain()
        // Once its start-up sign-in is done.
        waitFor { restarted.splashViewModel.eventData.value }
        val tab = restarted.portfolioTab()
        // The watchlist's rows (the empty card's chips name tickers only).
        waitFor { tab.shownTexts().takeIf { it.containsAll(listOf("Apple Inc.", "Microsoft Corp.")) } }
    }

    @Test
    fun symbolSearchListsTheServersStocksAndATapAddsOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val addSymbol = addSymbolScreen(activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
        val list = addSymbol.binder!!.symbolList
        // The user types into the search box.
        addSymbol.binder!!.symbolInput.requestFocus()
        addSymbol.binder!!.symbolInput.setText("NVDA")
        val row = waitFor { list.children.firstOrNull { "NVIDIA Corp." in texts(it) } }
        row.performClick()
        waitFor { addSymbol.viewModel.positions.value?.takeIf { held -> held.any { it.ticker == "NVDA" } } }

        // A symbol the server doesn't know lists nothing.
        addSymbol.binder!!.symbolInput.setText("ZZZZ")
        waitFor { addSymbol.viewModel.isLoading.value?.takeIf { it } }
        assertEquals(emptyList<Any>(), addSymbol.viewModel.popularStocks.value)
    }

    /** The add-symbol screen of a new user who skipped sign-in on the welcome screen. */
    private fun addSymbolScreen(host: NavHostFragment): AddSymbolFragment {
        waitFor { screen(host) as? WelcomeFragment }.binder!!.btnSkip.performClick()
        return waitFor { screen(host) as? AddSymbolFragment }
    }

    private fun chips(addSymbol: AddSymbolFragment) =
        addSymbol.binder!!.rootLayout.children.filterIsInstance<TextView>().filter { it.text in listOf("AAPL", "MSFT", "AMZN", "GOOGL", "TSLA", "NVDA") }.toList()

    private fun screen(host: NavHostFragment): Fragment? = host.childFragmentManager.primaryNavigationFragment

    /** Runs the main looper until the value is there, while the app's work on other threads goes on (bounded). */
    private fun <T : Any> waitFor(value: () -> T?): T {
        // Bounded by the clock, not a count of turns: a loaded machine runs the app's threads slower.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30)
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
