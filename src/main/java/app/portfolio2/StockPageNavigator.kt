/*
 * Opens the stock tabs screen for a tapped ticker with a shared-element transition. It gives the
 * tapped view a per-ticker transition name, looks the ticker up in the current positions, and
 * navigates only from mainNavFragment.
 */
package app.portfolio2

import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.welmebex.android.R
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController
import app.mainnav.NavDirectionsFactory

class StockPageNavigator(
    private val fragment: PortfolioFragment
) : Function2<String, View, Unit> {

    override fun invoke(ticker: String, sharedView: View) {
        // For example, ticker "XYZ" gives the transition name "XYZ_shared_element".
        val sharedElementKey = "${ticker}_shared_element"
        sharedView.transitionName = sharedElementKey

        val extras = FragmentNavigatorExtras(
            sharedView to sharedElementKey
        )

        val positions = fragment.portfolioViewModel.positionsLiveData.value
        // Returns without navigating when positions are not loaded or contain no matching ticker.
        // The transition name set above stays on the view.
        val stockModel = positions?.firstOrNull { it.tickerName == ticker } ?: run {
            return
        }

        // A null stock type is treated the same as a type without a stock page.
        if (stockModel.stockType?.hasStockPage() == true) {
            val navDirections = NavDirectionsFactory.stockTabs(ticker)
            val navControll = fragment.findParentNavController()
            val toDestination = NavigateToDestination(navDirections, extras)
            navControll.doIfCurrentDestination(R.id.mainNavFragment, toDestination)
        }
    }
}
