/*
 * Runs the whole app under Robolectric against a StubServer on port 8089 and walks the plans flows
 * that start from the main screen. Each test first starts the manifest providers and finishes
 * onboarding. It then reaches screens through the nav controller or through Compose semantics and
 * reads the live settings, meter and analytics objects from the app component's providers. The
 * helpers at the bottom find the plans screen's Compose root, lay it out, and click nodes by
 * calling their semantics actions instead of sending touch events. After each test the server
 * stops and the app singletons are reset.
 */
package com.welmebex.android.billing.ui

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsEvent
import androidx.navigation.ActionOnlyNavDirections
import app.binding2.OpenWatchlistLimitPopupDirections
import app.databinding.AuthFormBinding
import app.mainnav.NavDirectionsFactory
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.R
import com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.ui.main.MainActivity
import com.welmebex.android.ui.profile.AuthFragment
import com.welmebex.android.models.LimitStatus
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.appComponent
import start.landOn
import start.navHost
import start.onboard
import start.resetAppSingletons
import start.startMain
import start.startManifestProviders
import start.waitFor
import stubs.server.StubServer
import tracking.AnalyticsTrackerImpl

/**
 * The plans screen, the upgrade and promo offers and the limit popups open from the main screen with the store
 * answering unpaid, the user stays on the free plan, and the articles' page-view meter locks a free user past its limit.
 */
@RunWith(RobolectricTestRunner::class)
class PlansJobTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(Paths.get("stubs/data"), 8089)
        startManifestProviders()
        onboard()
    }

    @After
    fun stop() {
        server.stop()
        // Stops the server first and then resets the app singletons, so each test starts only from
        // the state setUp builds.
        resetAppSingletons()
    }

    @Test
    fun plansOpenUnpaidAndTheMeterLocksPastItsLimit() {
        val activity = startMain()
        val nav = activity.navHost().navController
        // Waits until the main screen is in the back stack, so plans is pushed on top of it.
        waitFor { nav.currentBackStack.value.any { it.destination.id == R.id.mainNavFragment } }
        nav.navigate(NavDirectionsFactory.plans())
        assertEquals(R.id.plansFragment, activity.landOn(R.id.plansFragment))
        // provider13 hands out the settings object (the next test names it settings). The plan
        // starts as FREE.
        assertEquals(PlanType.FREE, appComponent().provider13.get().planType())
        // Both offers open from the plans screen and share UpgradeSubscriptionViewModel, so one
        // loop checks them both.
        for ((action, screen) in listOf(R.id.openUpgradeSubscriptionFragment to R.id.upgradeSubscriptionFragment,
                R.id.openPromoSubscriptionFragment to R.id.promoSubscriptionFragment)) {
            nav.navigate(action)
            assertEquals(screen, activity.landOn(screen))
            // The view model is read from the primary navigation fragment's store, which is the
            // offer screen just reached.
            val offer = ViewModelProvider(activity.navHost().childFragmentManager.primaryNavigationFragment!!)[UpgradeSubscriptionViewModel::class.java]
            assertNotEquals(PlanType.PREMIUM, offer.userPlan.value) // the store sold nothing
        }
        // Each limit popup is opened and then popped, so every one opens from the plans screen
        // instead of stacking on the previous popup. The watchlist popup takes a ticker and a
        // stock type.
        for ((action, popup) in listOf(OpenWatchlistLimitPopupDirections("AAPL", null, StockTypeId.STOCK) to R.id.watchlistLimitPopup,
                ActionOnlyNavDirections(R.id.openPortfolioLimitPopup) to R.id.portfolioLimitPopup,
                ActionOnlyNavDirections(R.id.open_expertLimitPopup) to R.id.expertLimitPopup)) {
            nav.navigate(action)
            assertEquals(popup, activity.landOn(popup))
            nav.popBackStack()
        }

        // provider31 hands out the articles' page-view meter.
        val meter = appComponent().provider31.get()
        // Views are only added once the meter reports a limit end date.
        waitFor { runBlocking { meter.getLimitEndDate().first() } != null }
        // Four views still leave the status ALLOWED_BY_COUNT. The fifth, added below, turns it
        // LOCKED, so the lock comes on the fifth view.
        runBlocking { repeat(4) { meter.addViewed() } }
        assertEquals(LimitStatus.ALLOWED_BY_COUNT, runBlocking { meter.statusFlow().first() })
        runBlocking { meter.addViewed() }
        assertEquals(LimitStatus.LOCKED, runBlocking { meter.statusFlow().first() })
    }

    @Test
    fun subscribeSendsAGuestToLogInThenToTheStoreAndAFreeUserToTheStoreWhichSellsNothing() {
        // The first start's guest sees the store's prices with their period, and "Log In"; a tap asks them to log in.
        val settings = appComponent().provider13.get()
        val guest = startMain()
        assertTrue(settings.isTemporaryUser())
        // tapPrice returns the texts shown before its tap, so the assertions below check the
        // screen the guest actually saw.
        val shown = tapPrice(guest, "$49.95 / month")
        // The guest sees exactly two prices, yearly before monthly.
        assertEquals(listOf("$359.40 / year", "$49.95 / month"), shown.filter { it.startsWith("$") })
        assertTrue("Log In" in shown)
        assertEquals(R.id.authFragment, guest.landOn(R.id.authFragment))
        // Its sign-up with an address that has an account fails; the log-in after it starts the tapped plan's purchase.
        lateinit var dialog: AuthFormBinding
        // Takes the binding from the auth fragment's view and stores it in dialog. The block
        // answers true right after that.
        waitFor { guest.navHost().childFragmentManager.fragments.filterIsInstance<AuthFragment>().single().view!!.let { dialog = DataBindingUtil.getBinding(it)!! }; true }
        dialog.rememberCheckBox.performClick()
        dialog.emailInput.setText("demo@example.com")
        dialog.passwordInput.setText("other123")
        dialog.submitButton.performClick()
        // The account-exists error appears in the terms text view, so the test waits on that
        // view's text.
        assertTrue(waitFor { dialog.termsView.text.toString() == guest.getString(R.string.email_already_exists) })
        // Switching to log-in mode keeps the typed email, so only the password is replaced.
        dialog.root.findViewById<View>(R.id.btnLoginMode)!!.performClick()
        dialog.passwordInput.setText("demo1234")
        dialog.submitButton.performClick()
        // provider45's analytics is cast to AnalyticsTrackerImpl, whose events list keeps what the
        // app tracked.
        val events = (appComponent().provider45.get().analytics as AnalyticsTrackerImpl).events
        // For a period name, builds a predicate that matches a purchase event whose action is
        // cancelled and whose period dimension equals that name.
        val cancelled = { period: String -> { e: Any -> e is AnalyticsEvent && e.gaEventName == "purchase" && e.gaEventAction == "cancelled" && e.customDimens?.get("period") == period } }
        // Exactly one monthly cancel shows two things: the log-in went on into the purchase of the
        // tapped monthly price, and the store closed that purchase unpaid.
        assertTrue(waitFor { events.count(cancelled("monthly")) == 1 })

        // A signed-in free user goes to the store's sheet, leaves it, and stays free.
        settings.credentialsStore.save(UserCredentials("demo@example.com", "demo1234"))
        // This second start has saved credentials and logs in. The wait below covers the profile
        // arriving and the guest flag clearing.
        val user = startMain()
        assertTrue(waitFor { settings.userProfile.value?.userName == "Dana" && !settings.isTemporaryUser() })
        tapPrice(user, "$359.40 / year")
        // The yearly cancel is counted on its own, so the guest's earlier monthly cancel cannot
        // satisfy it.
        assertTrue(waitFor { events.count(cancelled("yearly")) == 1 })
        assertEquals(PlanType.FREE, settings.planType())
        // Leaving the store sheet returns the user to the plans screen.
        assertEquals(R.id.plansFragment, user.navHost().navController.currentDestination?.id)

        // The plan's cards: its feature pager, what it also includes (opened by a click), reviews, the FAQ; no "Log In" for a user.
        assertFalse("Log In" in user.plansTexts())
        // The also-includes section opens only on a click, so its texts are asserted after it.
        user.plansClick("Premium also includes")
        user.assertShows("Top analysts", "Analyst price targets", "Dana R.", "Frequently asked questions", "What do I get with Premium?",
            user.getString(R.string.welmebex_faq1_answer))
        // Selecting the Ultimate card swaps the price, features and FAQ texts that are shown.
        user.plansClick("Ultimate")
        user.assertShows("$599.00 / year", user.getString(R.string.ultimate_card_feature_hot_stocks_title), "Ultimate also includes",
            "Everything in Premium", "What do I get with Ultimate?")
    }

    @Test
    fun aPremiumUsersUltimateTapWithNoStorePurchaseShowsTheErrorDialogWhoseContactSupportOpensTheForm() {
        // Premium by the test's own grant, with no purchase in the store for the upgrade to replace.
        server.setPlan("pro@example.com", "premium")
        val settings = appComponent().provider13.get()
        // Saving credentials before startMain makes that start log in as this user.
        settings.credentialsStore.save(UserCredentials("pro@example.com", "pro12345"))
        val user = startMain()
        // The plan comes from the server's grant. Waiting for PREMIUM makes sure the profile has
        // loaded before the upgrade is tapped.
        assertTrue(waitFor { settings.planType() == PlanType.PREMIUM })
        val nav = user.navHost().navController
        waitFor { nav.currentBackStack.value.any { it.destination.id == R.id.mainNavFragment } }
        nav.navigate(NavDirectionsFactory.plans())
        waitFor { user.plansNodes().any { it.first == "Ultimate" } }
        user.plansClick("Ultimate")
        user.assertShows("$599.00 / year")
        // With no store purchase to replace, this tap ends in an AlertDialog instead of the store
        // sheet.
        user.plansClick("$599.00 / year")

        // The latest dialog is cast with as?, since while waiting it may be another kind of dialog
        // or none at all.
        assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The title and the message are read from the dialog's own views by their platform ids.
        assertEquals(listOf("Error", user.getString(R.string.error_no_purchase_in_play_account)),
            listOf(androidx.appcompat.R.id.alertTitle, android.R.id.message).map { dialog.findViewById<TextView>(it)!!.text.toString() })
        // The neutral button is the contact-support action, which leads to the contact form.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        assertEquals(R.id.contactUsFragment, user.landOn(R.id.contactUsFragment))
    }

    /**
     * Searches the view tree depth first for the first Compose test root, and returns null when
     * the tree holds none.
     */
    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.composeRoot() }

    /** The plans screen's nodes that show a text, merged as a click sees them, by their text (laid out first: the host draws no frame). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun MainActivity.plansNodes(merged: Boolean = true): List<Pair<String, SemanticsNode>> {
        val plans = navHost().childFragmentManager.fragments.filterIsInstance<PlansFragment>().single()
        // A node's list of texts is joined with ", " and nodes without text are dropped. single()
        // throws unless exactly one PlansFragment is attached.
        return plans.requireView().composeRoot()!!.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.let { it.joinToString() to node } }
    }

    /**
     * Unmerged nodes keep each text apart, so texts inside a clickable card can be found on their
     * own.
     */
    private fun MainActivity.plansTexts() = plansNodes(merged = false).map { it.first }

    /**
     * Waits for all the texts, then compares the full list with those present, so a failure names
     * exactly which texts are missing, in the given order.
     */
    private fun MainActivity.assertShows(vararg texts: String) {
        waitFor { plansTexts().containsAll(texts.toList()) }
        assertEquals(texts.toList(), texts.filter { it in plansTexts() })
    }

    /**
     * Clicks the first merged node whose whole text matches and that has a click action, by
     * calling that action directly. If nothing matches, first() throws NoSuchElementException.
     */
    private fun MainActivity.plansClick(text: String) =
        plansNodes().first { it.first == text && it.second.config.contains(SemanticsActions.OnClick) }.second.config[SemanticsActions.OnClick].action!!.invoke()

    /** Opens the plans screen from the main screen and taps the store price shown as [price]; the texts shown. */
    private fun tapPrice(activity: MainActivity, price: String): List<String> {
        val nav = activity.navHost().navController
        waitFor { nav.currentBackStack.value.any { it.destination.id == R.id.mainNavFragment } }
        nav.navigate(NavDirectionsFactory.plans())
        waitFor { activity.plansNodes().any { it.first == price } }
        // The texts are captured before the click, so the returned list is the screen as it was
        // when tapped.
        return activity.plansNodes().map { it.first }.also { activity.plansClick(price) }
    }
}
