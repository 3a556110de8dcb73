/*
 * Loads the stock analysis for the view model's ticker: it logs the ticker name, then asks the
 * repository to load it.
 */
package app.stockanalysis

import logging.AppLogger
import app.portfolio.StockAnalysisRepository2
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel
import kotlinx.coroutines.CoroutineScope

class StockAnalysisInitJob(private val viewModel: StockAnalysisViewModel) {

    /**
     * Throws if tickerName is null or the provider isn't a StockAnalysisRepository2.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        AppLogger.log("init with ${viewModel.tickerName}")
        (viewModel.stockAnalysisProvider as StockAnalysisRepository2).loadAnalysis(
            viewModel.tickerName!!, viewModel.tickerCondensedType)
    }

}
