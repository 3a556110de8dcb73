/*
 * Writes each real-time quote item, null included, into the view model's selectedTicker, so the
 * latest item received replaces the previous one.
 */
package app.stockdetail.overview

import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel

class RealTimeQuoteObserver(val viewModel: OverviewPriceChartViewModel)
    : Function1<RealTimeQuoteResponse.RealTimeQuoteResponseItem?, Unit> {
    override fun invoke(item: RealTimeQuoteResponse.RealTimeQuoteResponseItem?) {
        viewModel.selectedTicker.value = item
    }
}
