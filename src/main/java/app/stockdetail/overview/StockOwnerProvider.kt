/*
 * Acts as a no-argument function whose integer id picks the result. Id 1 returns the price chart's
 * view model store owner, id 2 starts the overview load and returns Unit, and any other id returns
 * the parent fragment.
 */
package app.stockdetail.overview

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel
import kotlinx.coroutines.launch

class StockOwnerProvider(
    private val fragment: StockOverviewFragment,
    private val id: Int
) : () -> Any {

    // Id 1 supplies the price chart's store owner, the other ids the parent fragment
    private fun storeOwner(): ViewModelStoreOwner {
        return when (id) {
            1 -> {
                OverviewPriceChartViewModel.getStoreOwner(fragment, StockTypeCondensed.STOCK)
            }
            else -> {
                // requireParentFragment throws if the fragment has no parent fragment.
                fragment.requireParentFragment()
            }
        }
    }

    override fun invoke(): Any {
        when (id) {
            2 -> {
                // Starts the overview load unless it already ran
                val model = fragment.stockOverviewViewModel
                if (!model.isLoaded) {
                    // The launch runs in the view model's scope, so it is cancelled when that view
                    // model is cleared.
                    model.viewModelScope.launch {
                        model.loadOverview()
                    }
                }
                return Unit
            }
            else -> {
                return storeOwner()
            }
        }
    }
}
