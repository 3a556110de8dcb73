/*
 * Supplies portfolio analysis data: averages, benchmarks and average holdings each live in a
 * disc-backed store with its own fetch routine, averages can also be fetched through a two-hour
 * in-memory cache, and monthly returns are shaped for a chart. Failed responses are reported
 * through one ApiErrorHandler under this class's tag.
 */
package app.portfolio

import android.content.Context
import app.api.ApiErrorHandler
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary
import comparators.ChartEntryComparator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import models.serializable.AveragesStats
import models.serializable.GlobalMonthlyReturns
import models.serializable.GlobalPortfolioData
import models.serializable.MonthlyReturn

class PortfolioAnalysisRepository(
    context: Context,
    val api: WelmeBexApi
) : WelraRioRowSemantics {

    val tag = PortfolioAnalysisRepository::class.simpleName ?: "Unspecified"

    private val benchmarksStore = DiscDataStore(
        fileName = "benchmarksProtoDataStore",
        GlobalMonthlyReturns(null, emptyList(), emptyList(), emptyList()),
        context,
        PortfolioBenchmarkRoutine(this)
    )

    private val averagesStore = DiscDataStore(
        fileName = "averagesDataStore",
        AveragesStats(null),
        context,
        FetchAnalysisAveragesBlock(this)
    )

    /**
     * When PortfolioHoldingsLambda gives null, the lambda returns the data it was given.
     */
    private val averageHoldingsStore = DiscDataStore(
        fileName = "averageHoldingsDataStore",
        GlobalPortfolioData(emptyList()),
        context,
        { data -> PortfolioHoldingsLambda(data) ?: data }
    )

    val logger = ApiErrorHandler()

    private val cache = DataCache("PortfolioAnalysisResponse")

    /**
     * Entries without a month or year are dropped, a missing return counts as 0.0, and after
     * sorting with ChartEntryComparator only the last six remain; for example, eight valid months
     * keep the last six in sorted order, and a null list gives an empty one.
     */
    fun mapMonthlyReturns(returns: PortfolioPerformanceSummary.PortfolioMonthlyReturns) =
        returns.returns?.mapNotNull {
            val month = it?.month
            val year = it?.year
            val monthReturn = it?.returnX ?: 0.0
            if (month != null && year != null) MonthlyReturn(monthReturn, month, year)
            else null
        }
            ?.sortedWith(ChartEntryComparator(10))
            ?.takeLast(6)
            ?: listOf()

    override suspend fun fetchAverages(): AveragesStats? {
        return cache.getData(
            "average",
            TimeUnit.HOURS.toMillis(2)
        ) {
            // Only the response's beta is kept; when getBodyOrReport yields no body, the block
            // gives null.
            api.getAveragePortfolioAnalysisAverages().getBodyOrReport(ResponseCallback(this, 0))?.let { AveragesStats(it.beta) }
        }
    }

    /**
     * Each access builds a new StoreDataFlow over the store's data.
     */
    override val averages: Flow<AveragesStats>
        get() = StoreDataFlow(averagesStore.dataStore.data, averagesStore, false)

    override val benchmarks: Flow<GlobalMonthlyReturns>
        get() = StoreDataFlow(benchmarksStore.dataStore.data, benchmarksStore, false)

    /** Reports a failed request for all users' average holdings. */
    fun onResponse(response: NetworkResponse<*, *>) = logger.onResponse(tag, response, "getAveragePortfolioHoldings")
}
