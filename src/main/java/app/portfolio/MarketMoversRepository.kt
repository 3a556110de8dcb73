/*
 * Loads two movers lists concurrently, then fetches real-time quotes for all their tickers in
 * batches of 100 and uses them to map, filter by direction of change, rank by size of change and
 * trim each list. The dollar-volume path maps one call's result with quotes the same way, without
 * filtering. The class is its own network error callback through delegation and passes itself to
 * the fetch helpers.
 */
package app.portfolio

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.MoversCategory
import com.welmebex.android.models.MoversModel
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class MarketMoversRepository(val api: WelmeBexApi) : NetworkCallback by ApiErrorHandler() {

    val tag: String = MarketMoversRepository::class.simpleName ?: "Unspecified"

    /**
     * Fetches top gainers and losers together with their real-time quotes.
     * @param country Market country filter
     * @param page Page passed to the movers requests
     * @param pageSize Maximum number of items in each returned list
     */
    suspend fun fetchMoversPair(
        country: Country,
        page: Int,
        pageSize: Int
    ): Pair<List<MoversModel>, List<MoversModel>> {
        val topGainersDeferred = CoroutineScope(Dispatchers.Default).async {
            FetchTopGainersBlock(this@MarketMoversRepository, country, page).invoke(this)
        }
        val topLosersDeferred = CoroutineScope(Dispatchers.Default).async {
            MoversFetcher(this@MarketMoversRepository, country, page).fetch()
        }

        // awaitAll keeps argument order, so index 0 holds the first request's list and index 1 the
        // second's.
        val movers = awaitAll(topGainersDeferred, topLosersDeferred)

        // The set removes tickers found in both lists, so each is quoted once.
        val tickers = movers.flatten().mapNotNull { it.ticker }.toSet()
        // Null batch results are dropped; if a ticker repeats, associateBy keeps its last quote.
        val quotesMap = withContext(Dispatchers.Default) {
            with(BatchedQuotesFetch(
                tickers,
                100,
                api = api,
                quoteSource = this@MarketMoversRepository
            )) { fetch() }
        }.filterNotNull().flatten().associateBy { it.ticker.orEmpty() }

        // Only positive changes stay, ranked by magnitude: changes 3, -1, 5 with pageSize 1 yield
        // just 5.
        val gainers = movers[0]
            .asSequence()
            .map(MoverQuoteMapper(quotesMap))
            .filter { it.change > 0 }
            .sortedByDescending { it.change.absoluteValue }
            .take(pageSize)
            .toList()

        // Only negative changes stay, largest drop first: -2, -7, 1 become -7, -2; zero changes
        // appear in neither list.
        val losers = movers[1]
            .asSequence()
            .map(MoversMapper(quotesMap))
            .filter { it.change < 0 }
            .sortedByDescending { it.change.absoluteValue }
            .take(pageSize)
            .toList()

        return gainers to losers
    }

    /**
     * Fetches dollar volume movers with real-time quotes.
     */
    suspend fun fetchTopMovers(
        country: Country,
        limit: Int
    ): List<MoversModel> {
        val response = api.getTop10Movers(country, MoversCategory.DollarVolume, limit)

        // A missing body is reported via the handler and yields an empty list before any quote
        // request.
        val movers =
            response.getBodyOrReport(Top10MoversErrorHandler(this)) ?: return emptyList()

        val tickers = movers.mapNotNull { it.ticker }
        val quotesMap = withContext(Dispatchers.Default) {
            with(BatchedQuotesFetch(
                tickers,
                100,
                api = api,
                quoteSource = this@MarketMoversRepository
            )) { fetch() }
        }.filterNotNull().flatten().associateBy { it.ticker.orEmpty() }

        // API order is kept, and nothing is filtered or trimmed beyond the limit sent in the
        // request.
        return movers.asSequence().map(MoversMapper2(quotesMap)).toList()
    }
}
