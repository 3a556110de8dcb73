/*
 * Forwards each realTimeStockQuote response to the owner's logger with the owner's tag.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

class RealTimeStockQuoteCallback(val owner: CryptoScreenerPagingSource)
    : (NetworkResponse<*, *>) -> Unit {
    override operator fun invoke(ran: NetworkResponse<*, *>) {
        this.owner.logger.onResponse(this.owner.tag, ran, "realTimeStockQuote")
    }
}
