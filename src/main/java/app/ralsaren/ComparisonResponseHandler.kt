/*
 * Adapts RalsaRenViewModel callbacks to a one-argument function chosen by variant. Variant 2
 * resets the sorting. Any other variant passes a network response to onResponse with a request
 * name: 0 and 1 each have their own name, and every other value uses the performance name.
 */
package app.ralsaren

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.Sorting
import com.welmebex.android.ui.ralsaren.RalsaRenViewModel

class ComparisonResponseHandler(private val viewModel: RalsaRenViewModel, private val variant: Int) : (Any?) -> Unit {

    fun handleResponse(response: NetworkResponse<*, *>) {
        when (variant) {
            0 -> viewModel.onResponse(viewModel.tag, response, "getEvvaVioInfo")
            1 -> viewModel.onResponse(viewModel.tag, response, "realTimeStockQuote")
            else -> viewModel.onResponse(viewModel.tag, response, "getEvvaVioPerformance")
        }
    }

    /**
     * Variant 2 ignores result. The other variants cast it to NetworkResponse, so any other type
     * throws ClassCastException.
     */
    override fun invoke(result: Any?) {
        when (variant) {
            // a received list resets the sorting
            2 -> viewModel.sorting.value = Sorting(-1)
            else -> handleResponse(result as NetworkResponse<*, *>)
        }
    }
}
