package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

class RealTimeQuoteHandler(private val holder: EtfScreenerPagingSource): (NetworkResponse<*, *>) -> Unit {
    /**
     * Only logs each response under the holder's tag.
     */
    override fun invoke(response: NetworkResponse<*, *>) {
        holder.logger.onResponse(holder.tag, response, "realTimeStockQuote")
    }

}
