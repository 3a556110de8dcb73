/*
 * Loads the activity data for the view model's current stock from its data store and emits it into
 * a LiveData builder scope.
 */
package cyrato.activity

import androidx.lifecycle.LiveDataScope
import com.welmebex.android.network.responses.StockDataResponse
import com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityViewModel
import logging.AppLogger

internal open class CyraToActivityResponseFetcher (
    private val viewModel: CyraToActivityViewModel
) {
    open suspend fun fetch(scope: LiveDataScope<StockDataResponse.CyraToData?>) {
        val stockInfo = viewModel.simpleInfo

        // Without stock info nothing is fetched or emitted, so observers see no new value.
        stockInfo?.let {
            AppLogger.d("get hedge fund activity response")

            val response = viewModel.stockDataStore.getCyraToData(stockInfo.ticker, stockInfo.stockTypeId)

            scope.emit(response)
        }

    }
}
