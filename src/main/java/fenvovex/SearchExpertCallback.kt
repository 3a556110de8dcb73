/*
 * Routes values from the search screen into the view model by kind: a query starts a search, and a
 * network response goes to onResponse with a label naming the request.
 */
package fenvovex

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel

internal class SearchExpertCallback(
    private val viewModel: SearchExpertViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    // kind 0 receives a search query, kind 1 the analysts response, any other kind the hedge funds response
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if a non-String value reaches kind 0.
                val query = value as String
                viewModel.initiateSearch(query)
            }
            else -> onResponse(value as NetworkResponse<*, *>)
        }
    }

    fun onResponse(response: NetworkResponse<*, *>) {
        when (kind) {
            // Both branches pass the same hedge-funds flag; only the log label differs.
            1 -> viewModel.onResponse(
                viewModel.isHedgeFundsRequest,
                response,
                "getTop25Experts: analysts"
            )
            else -> viewModel.onResponse(
                viewModel.isHedgeFundsRequest,
                response,
                "getTop25Experts: hedgeFunds"
            )
        }
    }
}
