/*
 * Forwards a network response to the forecasts view model's onResponse with the current screen
 * name and a label chosen by request type.
 */
package app.etf

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel

/**
 * Implementing the function type lets an instance be passed directly wherever a response callback
 * is expected.
 */
class EtfResponseHandler(
    private val viewModel: EtfForecastsViewModel,
    private val requestType: Int
) : (NetworkResponse<*, *>) -> Unit {
    fun handleResponse(it: NetworkResponse<*, *>) {
        // 0 maps to the forecast label and 1 to holdings; any other value, such as 2 or -1, falls
        // to real-time quotes.
        when (requestType) {
            0 -> viewModel.onResponse(
                viewModel.screenName,
                it,
                "getEtfForecast"
            )
            1 -> viewModel.onResponse(
                viewModel.screenName,
                it,
                "getEtfHoldings"
            )
            else -> viewModel.onResponse(
                viewModel.screenName,
                it,
                "getRealTimeStockQuotes"
            )
        }
    }

    override fun invoke(response: NetworkResponse<*, *>) {
        handleResponse(response)
    }
}
