/*
 * Callback object that logs each network response through the owner's logger, tagged with the
 * owner's tag and realTimeStockQuote.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

class RealTimeStockQuoteHandler(
    private val owner: ScreenerPagingSource
) : (NetworkResponse<*, *>) -> Unit {

    override fun invoke(response: NetworkResponse<*, *>) {
        owner.logger.onResponse(
            owner.tag, response, "realTimeStockQuote")
    }

}
