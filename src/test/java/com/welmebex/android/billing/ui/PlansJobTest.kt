package com.welmebex.android.billing.ui

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.binding2.OpenWatchlistLimitPopupDirections
import app.mainnav.NavDirectionsFactory
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.R
import com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.LimitStatus
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.appComponent
import start.landOn
import start.navHost
import start.onboard
import start.resetAppSingletons
import start.startMain
import start.startManifestProviders
import start.waitFor
import stubs.server.StubServer

/**
 * J30: the plans screen, the upgrade and promo offers and the limit popups open from the main screen with the store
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
        resetAppSingletons()
    }

    @Test
    fun plansOpenUnpaidAndTheMeterLocksPastItsLimit() {
        val activity = startMain()
        val nav = activity.navHost().navController
        waitFor { nav.currentBackStack.value.any { it.destination.id == R.id.mainNavFragment } }
        nav.navigate(NavDirectionsFactory.plans())
        assertEquals(R.id.plansFragment, activity.landOn(R.id.plansFragment))
        assertEquals(PlanType.FREE, appComponent().provider13.get().planType())
        for ((action, screen) in listOf(R.id.openUpgradeSubscriptionFragment to R.id.upgradeSubscriptionFragment,
                R.id.openPromoSubscriptionFragment to R.id.promoSubscriptionFragment)) {
            nav.navigate(action)
            assertEquals(screen, activity.landOn(screen))
            val offer = ViewModelProvider(activity.navHost().childFragmentManager.primaryNavigationFragment!!)[UpgradeSubscriptionViewModel::class.java]
            assertNotEquals(PlanType.PREMIUM, offer.userPlan.value) // the store sold nothing
        }
        for ((action, popup) in listOf(OpenWatchlistLimitPopupDirections("AAPL", null, StockTypeId.STOCK) to R.id.watchlistLimitPopup,
                ActionOnlyNavDirections(R.id.openPortfolioLimitPopup) to R.id.portfolioLimitPopup,
                ActionOnlyNavDirections(R.id.open_expertLimitPopup) to R.id.expertLimitPopup)) {
            nav.navigate(action)
            assertEquals(popup, activity.landOn(popup))
            nav.popBackStack()
        }

        val meter = appComponent().provider31.get()
        waitFor { runBlocking { meter.getLimitEndDate().first() } != null }
        runBlocking { repeat(4) { meter.addViewed() } }
        assertEquals(LimitStatus.ALLOWED_BY_COUNT, runBlocking { meter.statusFlow().first() })
        runBlocking { meter.addViewed() }
        assertEquals(LimitStatus.LOCKED, runBlocking { meter.statusFlow().first() })
    }
}
