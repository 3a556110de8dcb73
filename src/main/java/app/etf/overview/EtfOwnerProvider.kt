/*
 * Returns a value chosen by kind: 1 attaches the ETF stock type to the parent, 3 launches an
 * overview load in the view model scope and returns Unit, and anything else returns the parent
 * fragment.
 */
package app.etf.overview

import androidx.lifecycle.viewModelScope
import com.welmebex.android.entities.StockTypeCondensed
import app.stockchart.attachStockTypeToParent
import kotlinx.coroutines.launch

class EtfOwnerProvider(private val fragment: EtfOverviewFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(kind) {
            1-> fragment.attachStockTypeToParent(StockTypeCondensed.ETF)
            3 -> {
                val viewModel = fragment.etfOverviewViewModel
                // While a refresh is running, no second load is started.
                if (!viewModel.isRefreshing) {
                    viewModel.viewModelScope.launch {
                        loadEtfOverview(viewModel)
                    }
                }
                Unit
            }
            else -> fragment.requireParentFragment()
        }

    }
}
