/*
 * Handles clicks on the top stocks screen, and the integer type sets what the click does. Type 0
 * stores the chosen sort column in the fragment's view model and then opens the filter dialog. Any
 * other type treats the input as a ticker id and navigates to that stock's tabs.
 */
package app.talnevo

import com.welmebex.android.R
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import com.welmebex.android.ui.talnevo.TalneVoFragment
import com.welmebex.android.ui.talnevo.TalneVoViewModel
import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.doIfCurrentDestination
import filters2.SortableColumns
import app.binding2.NavDirectionsFactory

internal class TalneVoClickHandler(
    private val type: Int,
    private val fragment: TalneVoFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                // Reading viewModelLazy.value creates the view model on first access; the cast
                // throws if the instance is not a TalneVoViewModel.
                val viewModel = fragment.viewModelLazy.value as TalneVoViewModel
                viewModel.selectedFilter = it as SortableColumns
                TalneVoFilterDialog().show(fragment.childFragmentManager, "top_sticks_filter")
            }

            else -> {
                // The input must be a String here, or the cast throws ClassCastException.
                val tickerId = (it as String)
                // Opens the stock's analyst forecasts tab from the top stocks screen
                fragment.findNavController().doIfCurrentDestination(R.id.talneVoFragment) {
                    // The lambda's `it` is the nav controller handed back by
                    // doIfCurrentDestination, not the ticker received by invoke.
                    it.navigate(
                        NavDirectionsFactory.openStockTabs(
                            tickerId,
                            false,
                            StockTabsAdapter.FragTypes.ANALYST_FORECASTS
                        )
                    )
                }
            }
        }
    }
}
