/*
 * Loads an ETF's top holdings into a LiveData scope. It reads the ticker from the view model,
 * requests holdings through the view model's api, maps each entry to a TopEtfHolding and emits the
 * sorted list once.
 */
package app.etf.overview

import androidx.lifecycle.LiveDataScope
import app.api.getBodyOrReport
import app.valtezo.SortComparator
import com.welmebex.android.models.TopEtfHolding
import com.welmebex.android.ui.etf.overview.EtfOverviewViewModel

internal class EtfHoldingsLoader(private val viewModel: EtfOverviewViewModel) {

    suspend fun LiveDataScope<List<TopEtfHolding>>.load() {
        // With no ticker the method returns before any request, so nothing is emitted.
        val symbol = viewModel.tickerName ?: return
        val ignoreLogic = NetworkResponseHandler(viewModel, "etfHoldings")
        val holdings = viewModel.api.getEtfHoldings(
            symbol, 1,
            10, null, null, null
        ).getBodyOrReport(ignoreLogic)
        // Entries and their holdingData may be null, so missing names fall back to placeholder
        // text. A weight of 0.125 becomes a percent of 12.5, and a null weight stays null.
        holdings?.etfHoldings?.map {
            TopEtfHolding(
                // a holding without a ticker is shown as cash when it is the U.S. Dollar position
                ticker = it?.holdingData?.holdingTicker
                    ?: if (it?.holdingData?.companyName == "U.S. Dollar") "CASH" else "N/A",
                company = it?.holdingData?.companyName ?: "-",
                percent = it?.holdingData?.weight?.times(100),
                hasProfile = it?.holdingData?.isSupported == true && it?.holdingData?.holdingStockTypeId?.hasStockPage() == true
            )
        }?.sortedWith(SortComparator(4))
            .orEmpty()
            .let {
                // orEmpty turns a missing body or list into an empty list, so one value is still
                // emitted.
                emit(it)
            }
    }

}
