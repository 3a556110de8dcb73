/*
 * Polls real-time quotes for one ticker and emits the matching quote to the collector, then waits
 * 30 seconds before the next request.
 */
package app.portfolio

import app.api.getBodyOrReport
import app.binding2.LambdaDispatcher
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class QuotesUpdateFlow(val ticker: String, val source: LiveDataStore) {

    suspend fun collect(collector: FlowCollector<RealTimeQuoteResponse.RealTimeQuoteResponseItem?>) {
        AppLogger.log("updateQuotes: new flow for ticker = $ticker")
        var response = source.api.getRealTimeQuotes(ticker)
        // The loop has no exit of its own. It ends only when the collecting coroutine is
        // cancelled, which delay responds to.
        while (true) {
            val result = response
                .getBodyOrReport(
                    LambdaDispatcher.ignoreNetworkErrorB
                )
            // Emits null when the body is missing or no quote carries this ticker, so collectors
            // get a value on every cycle, even after a failure.
            val quote = result?.quotes?.firstOrNull { it?.ticker == ticker }
            collector.emit(quote)
            AppLogger
                .log("updateQuotes $ticker received result, delaying for 30000")
            delay(30000L)
            response = source.api.getRealTimeQuotes(ticker)
        }
    }
}
