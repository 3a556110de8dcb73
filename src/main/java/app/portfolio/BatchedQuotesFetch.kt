/*
 * Requests real-time quotes for a collection of tickers, returning one list of non-null quote
 * items per request. When there are more tickers than batchSize, the tickers are split into
 * comma-joined batches that run in parallel. Each response is unwrapped with getBodyOrReport, and
 * failures are passed to quoteSource under the "NetworkUtils" tag.
 */
package app.portfolio

import android.util.Log
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class BatchedQuotesFetch(
    private val tickers: Collection<String>,
    private val batchSize: Int,
    private val api: WelmeBexApi,
    private val quoteSource: NetworkCallback
) {
    /**
     * Declared as a CoroutineScope extension, so callers must call it inside a scope, for example
     * with run. The async batches then run as children of that scope.
     */
    suspend fun CoroutineScope.fetch(): List<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>?> {
        Log.d("NetworkUtils", "makeBatchedTickerResponse: total tickers = ${tickers.size}")
        if (tickers.isEmpty()) {
            return emptyList()
        }
        // A count equal to batchSize takes the single-request branch. With 250 tickers and
        // batchSize 100, chunked gives batches of 100, 100 and 50, and awaitAll keeps that order.
        // batchSize must be positive here, because chunked rejects zero or less.
        return if (tickers.size > batchSize) {
            tickers.chunked(batchSize)
                .mapIndexed { ind, tickerList ->
                    val tickerString = tickerList.joinToString(",")
                    Log.d(
                        "NetworkUtils",
                        "makeBatchedTickerResponse: batch index=$ind tickerString=$tickerString"
                    )
                    async {
                        val result =
                            api.getRealTimeQuotes(tickerString).let { apiResponse ->
                                apiResponse.getBodyOrReport { errorResponse ->
                                    quoteSource.onResponse("NetworkUtils", errorResponse, "getRealTimeQuotes")
                                }
                            }
                        // A failed batch yields null here, and callers must skip it.
                        result?.quotes?.filterNotNull()
                    }
                }.awaitAll()
        } else {
            val tickerString = tickers.joinToString(",")
            api.getRealTimeQuotes(tickerString)
                .let {
                    // Unlike a failed batch, a failed single request yields an empty list, which
                    // is then wrapped as the only element.
                    it.getBodyOrReport { errorResponse ->
                        quoteSource.onResponse("NetworkUtils", errorResponse, "getRealTimeQuotes")
                    }?.quotes?.filterNotNull() ?: emptyList()
                }
                .let(::listOf)
        }
    }
}
