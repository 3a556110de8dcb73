package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse
import logging.AppLogger

/** Reports a failed per-symbol call of the stock data store; [kind] tells the calls apart (1: the crowd data). */
class SymbolErrorCallback(private val symbol: String, private val kind: Int) : (NetworkResponse<*, *>) -> Unit {
    override fun invoke(response: NetworkResponse<*, *>) {
        AppLogger.log("stock data call $kind for $symbol failed: $response")
    }
}
