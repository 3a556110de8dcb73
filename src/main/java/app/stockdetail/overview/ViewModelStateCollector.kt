/*
 * Collects the view model's ticker name flow and asks the provider to fetch each non-null ticker
 * as a stock, skipping nulls. The call suspends while the flow keeps emitting.
 */
package app.stockdetail.overview

import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel

internal class ViewModelStateCollector(
    private val viewModel: StockOverviewViewModel
) {

    suspend operator fun invoke(){
        viewModel.tickerNameFlow.collect { ticker ->
            if (ticker != null) {
                viewModel.provider.fetchByType(ticker, StockTypeCondensed.STOCK)
            }
        }
    }
}
