/*
 * Turns the view model's onResponse into a one-argument callback. Each response goes to onResponse
 * with the view model's tag and a request name chosen by kind.
 */
package app.indexbanner

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel

// kind picks the request name reported with the response
class NetworkResponseHandler(private val viewModel: IndexBannerViewModel, private val kind: Int) : (NetworkResponse<*, *>) -> Unit {

    fun handleResponse(resp: NetworkResponse<*, *>)  =
        when(kind) {
            // Any value other than 0 and 1, including a negative one, falls through to
            // getIndexPrices.
            0 -> viewModel.onResponse(viewModel.tag, resp, "getCryptoStocks")
            1 -> viewModel.onResponse(viewModel.tag, resp, "getFutureQuotes")
            else -> viewModel.onResponse(viewModel.tag, resp, "getIndexPrices")
        }

    override fun invoke(response: NetworkResponse<*, *>) = handleResponse(response)
}
