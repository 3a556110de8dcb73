/*
 * Two invokable click actions for the analyst entry points on the markets screen. Each reads the
 * isLoggedIn State when invoked: logged-in users go to a screen through the navigation callback,
 * while others trigger two analytics events and then open the TOP_ANALYSTS plan carousel. The
 * classes differ only in their destination and analytics labels.
 */
package markets

import androidx.compose.runtime.State
import androidx.navigation.NavDirections
import app.mainnav.MarketsFragmentDirections
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.markets.MarketsViewModel

class MarketsNavigationAction(private val isLoggedIn: State<Boolean>,
    private val navigation: (NavDirections) -> Unit,
    private val marketsViewModel: MarketsViewModel,
    private val navigationCarousel: (PlanFeatureTab) -> Unit
): () -> Unit {

    override fun invoke() {
        // Read on each invoke, so a login after construction takes effect without rebuilding the
        // action.
        if (isLoggedIn.value) {
            val action = MarketsFragmentDirections.actionMainNavFragmentToTalneVoFragment()
            navigation(action)

        } else {
            // Both tracking calls run before navigationCarousel, so they are recorded even if that
            // navigation leaves the screen.
            marketsViewModel.gaTracker.apply {
                trackEvent("screen-markets", "best-analyst-try-now")
                trackClick(GaLocationEnum.MARKETS, GaElementEnum.BEST_ANALYSTS_TRY_NOW)
            }
            navigationCarousel(PlanFeatureTab.TOP_ANALYSTS)
        }
    }
}

class DailyRatingsNavigationAction(private val isLoggedIn: State<Boolean>,
    private val navigation: (NavDirections) -> Unit,
    private val marketsViewModel: MarketsViewModel,
    private val navigationCarousel: (PlanFeatureTab) -> Unit
): () -> Unit {

    override fun invoke() {
        if (isLoggedIn.value) {
            val action = MarketsFragmentDirections.actionMainNavFragmentToDailyAnalystsRatingsFragment()
            navigation(action)

        } else {
            marketsViewModel.gaTracker.apply {
                trackEvent("screen-markets", "400-analysts-recommend")
                trackClick(GaLocationEnum.MARKETS, GaElementEnum.ANALYSTS_RECOMMEND)
            }
            // Sends the same TOP_ANALYSTS tab as MarketsNavigationAction; only the analytics
            // labels differ.
            navigationCarousel(PlanFeatureTab.TOP_ANALYSTS)
        }
    }
}
