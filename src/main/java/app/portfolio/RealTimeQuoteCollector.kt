/*
 * Polls real-time quotes for the repository's symbol in an endless loop. It waits on the
 * repository's timeout channel before every request and emits the first quote of each successful
 * response. The ticker interval is rebuilt whenever the market-open state differs from
 * owner.ready. Failed responses go to owner.onResponse.
 */
package app.portfolio

import android.util.Log
import androidx.lifecycle.LiveDataScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.network.responses.RealTimeQuoteResponse

/**
 * Makes requests serially, while timing gap between each request is limited
 * to every 15 sec when the market is open and 60 sec when it's not open
 */
private class RealTimeQuoteCollector(
    private val owner: StockAnalysisRepository
) {

    suspend operator fun invoke(
        scope: LiveDataScope<RealTimeQuoteResponse.RealTimeQuoteResponseItem?>,
    ) {
        owner.timeout.receive()

        var result = owner.api.getRealTimeQuotes(owner.symbol)

        while (true) {
            when (result) {
                is NetworkResponse.Success -> {

                    val response = result.body.quotes
                        ?.firstOrNull()
                    // A missing quote is treated as the market being closed.
                    val isOpen = response?.isMarketOpen ?: false
                    Log.d(owner.tag, "realTimeQuoteResponse: get data success. is open? $isOpen")

                    // For example, if the market is open while ready is false, ready becomes true
                    // and the timer is replaced with a 15000 ms ticker.
                    if (isOpen != owner.ready) {
                        owner.ready = isOpen
                        val tick = if (isOpen) 15000L else 60000L
                        owner.timeout.cancel()
                        owner.timeout = tickerFlow(tick, tick)
                        Log.d(owner.tag, "realTimeQuoteResponse: new timer set for ${if (isOpen) "15" else "60"} secs ")
                    }

                    response?.let { scope.emit(it) }
                }
                else -> owner.onResponse(owner.tag, result, "realTimeStockQuote")
            }

            owner.timeout.receive()
            result = owner.api.getRealTimeQuotes(owner.symbol)
        }
    }
}
