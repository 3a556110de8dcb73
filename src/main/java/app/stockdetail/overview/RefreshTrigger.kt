/*
 * Marks the overview view model as loaded, then records one view through its limit provider.
 */
package app.stockdetail.overview

import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel

internal class RefreshTrigger(
    private val viewModel: StockOverviewViewModel
) {
    suspend operator fun invoke() {
        viewModel.isLoaded = true
        viewModel.limitProvider.addViewed()
    }
}
