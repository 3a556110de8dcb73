/*
 * Routes several fragment callbacks through one class, selected by an action code fixed at
 * construction. invoke casts its argument to the type that code expects and passes it to a click,
 * flag or navigation helper. Each helper branches on the same code again, so the code decides both
 * the cast and the behaviour. Codes 0 and 4 handle clicks, codes 5 and any code outside 0 to 10
 * navigate, and codes 2, 3, 6, 9 and 10 react to boolean flags. Code 1 opens a tab, 7 applies a
 * sort direction, and 8 switches the carousel.
 */
package app.portfolio2

import analytics.AnalyticsEventBuilder
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import analytics.AnalyticsEvent
import app.entities.PromoRibbonUtils
import app.mainnav.AllocationsDialogDirections
import app.myperformance.OpenMyPerformance
import app.ui.lambda.SwitchLambda
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.models.CarouselIndex
import com.welmebex.android.ui.customviews.sort.SortDirection
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination
import kotlinx.coroutines.launch
import logging.AppLogger
import tracking.logEvent

class PortfolioFragmentActions<T>(
    private val fragment: PortfolioFragment,
    private val action: Int,
) : (T) -> Unit {

    /**
     * The argument's runtime type must match the cast for its code, or the call throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: T) {
        when (action) {
            0 ->
                invoke(p1 as View)
            // Code 1 ignores its argument and opens the top analysts tab. Code 2 hands this action
            // to the pro ribbon as its click handler.
            1 ->
                fragment.navigateToTab(
                    fragment,
                    R.id.mainNavFragment,
                    true,
                    PlanFeatureTab.TOP_ANALYSTS
                )
            2 ->
                onFlagChanged(p1 as Boolean)
            3 ->
                onFlagChanged(p1 as Boolean)
            // Code 4 reaches the else branch of the View overload, which opens my performance.
            4 ->
                invoke(p1 as View)
            5 ->
                handleNavigation(p1 as NavController)
            6 ->
                onFlagChanged(p1 as Boolean)
            7 -> {
                val direction = p1 as SortDirection
                fragment.binding?.sortButton?.setSortDir(direction)
                // Divider visibility is recomputed in a posted runnable, so it runs after the
                // current UI work that applies the sort.
                fragment.binding?.stocksContainer?.post {
                    fragment.calculateDividerVisibility()
                }
            }
            8 -> {
                val index = p1 as CarouselIndex
                // The carousel switch runs only while the parent nav controller's current
                // destination is the main nav fragment.
                findParentNavController(fragment).doIfCurrentDestination(
                    R.id.mainNavFragment,
                    SwitchLambda(index, 23) as (NavController) -> Unit
                )
            }
            9 ->
                onFlagChanged(p1 as Boolean)
            10 ->
                onFlagChanged(p1 as Boolean)
            else ->
                handleNavigation(p1 as NavController)
        }
    }

    // Helper function for click events
    fun invoke(view: View) {
        // Code 0 launches the cash editor in the fragment's lifecycle scope, so the edit is
        // cancelled along with that lifecycle. Every other code opens my performance, but only
        // from the main nav fragment.
        when (action) {
            0 ->
                fragment.lifecycleScope.launch {
                    PortfolioCashEditor(fragment).run()
                }
            else ->
                findParentNavController(fragment).doIfCurrentDestination(
                    R.id.mainNavFragment,
                    OpenMyPerformance
                )
        }
    }

    fun handleNavigation(navController: NavController) {
        when (action) {
            5 -> {
                // The dialog title falls back to "N/A" when the portfolio name is still null.
                val nav: NavDirections = AllocationsDialogDirections(
                    fragment.portfolioViewModel.portfolioName.value ?: "N/A"
                )
                navController.navigate(nav)
            }
            else -> {
                // Any code other than 5 logs a suitcase button click for all pages before
                // navigating to the bottom fragment.
                fragment.analytics.logEvent(
                    AnalyticsEventBuilder().apply {
                        setEvent(GaEventEnum.BUTTON)
                        setLocation(GaLocationEnum.ALL_PAGES)
                        setElement(GaElementEnum.SUITCASE)
                        eventAction = "click"
                    }.build()
                )
                val nav: NavDirections =
                    ActionOnlyNavDirections(R.id.action_portfolio_frag_to_obneRoBottomFragment)
                navController.navigate(nav)
            }
        }
    }

    fun onFlagChanged(enabled: Boolean) {
        when (action) {
            2 -> {
                if (enabled) {
                    // The ribbon is set up only when the flag is true; false leaves it unchanged.
                    fragment.binding?.proRibbon?.apply {
                        PromoRibbonUtils.setupProRibbon(
                            this,
                            fragment.proRibbonViewModel.value,
                            GaLocationEnum.MAIN_SCREEN,
                            false,
                            PortfolioFragmentActions(fragment, 1),
                        )
                    }
                }
            }
            3 -> {
                // Plaid sync starts only when the flag is true, the portfolio is not revoked and
                // its status is NEED_SYNC; any other case does nothing.
                if (enabled && !fragment.portfolioViewModel.isPortfolioRevoked) {
                    val portfolio = fragment.portfolioViewModel.portfolioModel.value
                    if (portfolio?.syncStatus == PortfolioSyncStatus.NEED_SYNC) {
                        AppLogger.log("sync on OnCreate")
                        fragment.portfolioViewModel.launchPlaidSync(fragment.childFragmentManager, true)
                    }
                }
            }
            6 -> {
                // The status text is hidden when the flag is true, the inverse of the
                // reauthenticate views below.
                fragment.binding?.statusLayout?.statusText?.visibility =
                    if (enabled) View.GONE else View.VISIBLE
            }
            9 -> {
                // Code 9 toggles the reauthenticate ribbon and throws if the binding is null. A
                // view event is logged each time the ribbon becomes visible.
                fragment.binding!!.reauthenticateRibbon?.visibility =
                    if (enabled) View.VISIBLE else View.GONE
                if (enabled) {
                    trackRibbonView()
                }
            }
            else -> {
                // Every other code, including 10, toggles the reauthenticate banner and logs the
                // same ribbon view event when it is shown.
                fragment.binding!!.reauthenticateBanner?.visibility = if (enabled) View.VISIBLE else View.GONE
                if (enabled) {
                    trackRibbonView()
                }
            }
        }
    }

    private fun trackRibbonView() {
        fragment.analytics.logEvent(
            AnalyticsEventBuilder().apply {
                setEvent(GaEventEnum.RIBBON)
                setLocation(GaLocationEnum.MY_PORTFOLIO)
                setElement(GaElementEnum.RE_AUTHENTICATE)
                eventAction = "view"
            }.build()
        )
    }
}
