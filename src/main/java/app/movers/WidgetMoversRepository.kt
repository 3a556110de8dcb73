/*
 * Keeps one DataStore of widget movers per category and refreshes it from the network. loadMovers
 * fetches up to 20 movers ranked by dollar volume and requests real-time quotes for their tickers.
 * It then joins the quotes to the movers by ticker, filters and sorts them for the category, keeps
 * six and saves the result to that category's store. moversFlow exposes what was last saved. Every
 * category starts from the same dollar-volume list, so gainers and losers are chosen only from
 * those movers.
 */
package app.movers

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.alsarix.StoreFileProvider
import app.portfolio.BatchedQuotesErrorHandler
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.MoversCategory
import com.welmebex.android.models.WidgetMovers
import com.welmebex.android.models.WidgetMoversCategory
import com.welmebex.android.models.WidgetMoversItem
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class WidgetMoversRepository(context: Context, private val api: WelmeBexApi) {

    /**
     * Each store is built on first access from its category's request code, so the three
     * categories keep separate data.
     */
    private val topGainersStore: DataStore<WidgetMovers> by lazy {
        StoreFileProvider(
            context,
            WidgetQueryRunner.REQUEST_CODE_TOP_GAINERS
        ).createStore()
    }
    private val topLosersStore: DataStore<WidgetMovers> by lazy {
        StoreFileProvider(
            context,
            WidgetQueryRunner.REQUEST_CODE_TOP_LOSERS
        ).createStore()
    }
    private val mostActiveStore: DataStore<WidgetMovers> by lazy {
        StoreFileProvider(
            context,
            WidgetQueryRunner.REQUEST_CODE_MOST_ACTIVE
        ).createStore()
    }

    /**
     * The category's last saved movers, as the widgets draw them.
     */
    fun moversFlow(category: WidgetMoversCategory): Flow<WidgetMovers> = when (category) {
        WidgetMoversCategory.TopGainers -> topGainersStore
        WidgetMoversCategory.TopLosers -> topLosersStore
        WidgetMoversCategory.MostActive -> mostActiveStore
    }.data

    suspend fun loadMovers(category: WidgetMoversCategory): WidgetMovers {

        // This request is the same for every category. Responses go to UnitResponseHandler, which
        // ignores them, and a null body becomes an empty list.
        val resp = api.getTop10Movers(Country.US, MoversCategory.DollarVolume, resultNumber = 20)
        val movers = resp.getBodyOrReport(UnitResponseHandler) ?: emptyList()

        val tickers = movers.mapNotNull { it.ticker }

        val store = when (category) {
            WidgetMoversCategory.TopGainers -> topGainersStore
            WidgetMoversCategory.TopLosers -> topLosersStore
            WidgetMoversCategory.MostActive -> mostActiveStore
        }

        // With no tickers, no quotes are requested and the store is not rewritten; the previously
        // saved value is returned.
        if (tickers.isEmpty()) {
            return store.data.first() ?: WidgetMovers()
        }

        // Quotes are requested in batches of at most 100 tickers
        val quotes = withContext(Dispatchers.IO) {
            Log.d("NetworkUtils", "makeBatchedTickerResponse: total tickers = " + tickers.size)
            if (tickers.isEmpty()) {
                return@withContext emptyList<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>>()
            }
            // Above 100 tickers, chunks of 100 are requested concurrently; for example, 230
            // tickers become requests of 100, 100 and 30. Otherwise one request is made, and its
            // result is wrapped in a list so both branches give a list of lists to flatten.
            if (tickers.size > 100) {
                tickers.chunked(100)
                    .mapIndexed { index, subList ->

                        val tickerString = subList.joinToString(",")
                        Log.d("NetworkUtils", "makeBatchedTickerResponse: batch " + "index=$index tickerString=$tickerString")
                        async {
                            // A failed batch yields an empty list, so its tickers just end up
                            // without quotes.
                            api.getRealTimeQuotes(tickerString).getBodyOrReport(BatchedQuotesErrorHandler(null))?.quotes?.filterNotNull() ?: emptyList()
                        }
                    }
                    .awaitAll()
            } else {

                val tickerString = tickers.joinToString(",")
                (api.getRealTimeQuotes(tickerString).getBodyOrReport(BatchedQuotesErrorHandler(null))?.quotes?.filterNotNull() ?: emptyList())
                    .let { listOf(it) }
            }
        }
            .filterNotNull()
            .flatten()
            .associateBy { it.ticker }

        // Movers without a ticker are dropped. A mover whose ticker got no quote keeps null price
        // and change values. If a ticker appears in several quotes, associateBy keeps the last
        // one.
        val items = movers
            .mapNotNull {
                val ticker = it.ticker ?: return@mapNotNull null
                WidgetMoversItem(
                    ticker,
                    it.companyName ?: "",
                    quotes[ticker]?.price,
                    quotes[ticker]?.changeAmount,
                    quotes[ticker]?.changePercent
                )
            }
            .let {

                // Gainers keep positive items with the highest change percent first, and losers
                // keep negative items with the lowest first. Most active keeps the dollar-volume
                // order. After this, at most six items remain.
                when (category) {
                    WidgetMoversCategory.TopGainers -> it.filter { c -> c.isPositive }
                        .sortedByDescending { it.changePercent }
                    WidgetMoversCategory.TopLosers -> it.filter { c -> c.isNegative }
                        .sortedBy { it.changePercent }
                    WidgetMoversCategory.MostActive -> it
                }
            }
            .take(6)

        // The result is stamped with the current epoch milliseconds and written to the store
        // before it is returned, so moversFlow collectors receive the same value.
        return WidgetMovers(items, System.currentTimeMillis())
            .also {
                store.updateData { _ -> it }
            }
    }

}
