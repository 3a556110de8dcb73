/*
 * Stores the quote item picked on the price chart into the chart view model's selectedTicker, so
 * observers of that value see the selection.
 */
package app.indexpages

import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.ui.indexpages.IndexPageFragment
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel

class PriceChartItemSelectedHandler(
    private val fragment: IndexPageFragment
) : (RealTimeQuoteResponse.RealTimeQuoteResponseItem?) -> Unit {

    /**
     * A null item is stored as given. The cast throws if chartViewModel is not an
     * OverviewPriceChartViewModel.
     */
    override fun invoke(p1: RealTimeQuoteResponse.RealTimeQuoteResponseItem?) {
        (fragment.chartViewModel as OverviewPriceChartViewModel)
            .selectedTicker.value = p1
    }
}
