/*
 * Forwards a real-time quote error to the paging source's view model, using the source's tag and
 * the call name "realTimeStockQuote".
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

class RealTimeQuoteErrorHandler(val it: EtfHoldingsPagingSource) :
    (NetworkResponse<*, *>) -> Unit {
    override fun invoke(errorCode: NetworkResponse<*, *>) {
        it.viewModel.onResponse(it.tag, errorCode, "realTimeStockQuote")
    }
}
