/*
 * Collects dividends and earnings for a set of tickers between two dates. The batched fetch runs
 * on the IO dispatcher, and each batch's lists are merged into two combined lists.
 */
package app.portfolio

import com.welmebex.android.network.responses.portfolio2.AssetsEventsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

class UpcomingEventsLoader(private val id: Int, private val tickers: Set<String>, private val api: MarketDataRepository, private val startDate: String, private val endDate: String) {
    suspend fun load(): Pair<ArrayList<AssetsEventsResponse.Dividend>, ArrayList<AssetsEventsResponse.Earning>> {
        AppLogger.d("getUpcomingEvents: from network for $id")

        val dividendList: ArrayList<AssetsEventsResponse.Dividend> = arrayListOf()
        val earningList: ArrayList<AssetsEventsResponse.Earning> = arrayListOf()

        withContext(Dispatchers.IO) {
            BatchedTickerFetcher(
                tickers = tickers,
                batchSize = 100,
                service = api,
                dateFrom = startDate,
                dateTo = endDate,
            ).fetchBatched()
        }.forEach {
            // Each result is cast to AssetsEventsResponse?; a null result or a null list simply
            // adds nothing.
            it as AssetsEventsResponse?
            it?.dividends?.toList()?.also { dividends ->
                dividendList.addAll(dividends)
            }
            it?.earnings?.toList()?.also { earnings ->
                earningList.addAll(earnings)
            }
        }

        // Dividends come first in the pair and earnings second, each in the order fetchBatched
        // returns them.
        return dividendList to earningList
    }

}
