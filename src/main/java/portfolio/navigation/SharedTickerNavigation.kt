/*
 * Opens the stock tabs screen for a tapped ticker with a shared element transition from the tapped
 * view. It does so only when the ticker matches one of the view model's current positions and that
 * position's stock type is not a fund. The navigation is handed to doIfCurrentDestination for the
 * detailed portfolio destination.
 */
package portfolio.navigation

import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.binding2.NavDirectionsFactory
import com.welmebex.android.R
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.portfolio.detailed.DetailedPortfolioFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter

class SharedTickerNavigation(
    private val fragment: DetailedPortfolioFragment
) : Function2<String, View, Unit> {
    override fun invoke(ticker: String, sharedView: View) {
        // For example, the ticker AAPL gives the name AAPL_shared_element, which is set on the
        // view and paired with it in the extras.
        val sharedElementName = "${ticker}_shared_element"
        sharedView.transitionName = sharedElementName

        val extras = FragmentNavigatorExtras(sharedView to sharedElementName)

        val binding = fragment.viewModel.positionsLiveData.value?.firstOrNull { it.tickerName == ticker }

        // Returns without navigating when there are no positions, no position matches, or the
        // stock type is null.
        val stockIsExpert = binding?.stockType?.isFund() ?: return

        if (!stockIsExpert) {
            val action = NavDirectionsFactory.openStockTabs(
                ticker,
                false,
                StockTabsAdapter.FragTypes.PRE_SAVED
            )
            fragment.findNavController().doIfCurrentDestination(
                R.id.detailedPortfolioFragment,
                NavigateWithExtrasAction(action, extras)
            )
        }
    }
}
