/*
 * Wraps the view model's response handler as a function, forwarding each network response with its
 * tag and a historical-prices label.
 */
package app.stockchart

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel

class OnHistoricalPricesResponse(private val viewModel: OverviewPriceChartViewModel)
    : (NetworkResponse<*, *>) -> Unit {

    override fun invoke(response: NetworkResponse<*, *>) {
        viewModel.onResponse(viewModel.tag, response, "getAsyncHistoricalPrices")
    }
}
