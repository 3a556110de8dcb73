/*
 * Forwards each network response to the view model's onResponse, together with its className and a
 * call name chosen by viewModelId.
 */
package markets

import com.haroldadmin.cnradapter.NetworkResponse

import com.welmebex.android.ui.markets.MarketsViewModel

class MarketsResponseHandler(
    private val viewModel: MarketsViewModel,
    private val viewModelId: Int,
) : Function1<NetworkResponse<*, *>, Unit> {

    fun handleResponse(response: NetworkResponse<*, *>) {
        // Only 0 and 1 are matched explicitly; every other id, negatives included, is labelled
        // getMostRecommendedStocks.
        when(viewModelId) {
            0 -> viewModel.onResponse(viewModel.className, response, "getExpertRecommendationsPreview")
            1 -> viewModel.onResponse(viewModel.className, response, "realTimeStockQuote")
            else -> viewModel.onResponse(viewModel.className, response, "getMostRecommendedStocks")
        }
                                                                           }

    override operator fun invoke(response: NetworkResponse<*, *>) {
        handleResponse(response)
        }


        }
