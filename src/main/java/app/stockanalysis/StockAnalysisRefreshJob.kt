/*
 * Sets the view model's refreshing flag, then calls addViewed on its limit provider, in that
 * order.
 */
package app.stockanalysis

import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel
import kotlinx.coroutines.CoroutineScope

class StockAnalysisRefreshJob(private val viewModel: StockAnalysisViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.isRefreshing = true
        viewModel.limitProvider.addViewed()
    }
}
