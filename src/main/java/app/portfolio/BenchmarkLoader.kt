/*
 * Fetches one-year chart page data for the symbol against the NAIVE benchmark through the
 * repository's API, handing any failure result to ActionLambda.logBenchmarkData.
 */
package app.portfolio

import app.api.getBodyOrReport
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.PeriodType

class BenchmarkLoader(
    private val owner: StockDataRepository,
    private val symbol: String
) {

    suspend fun load() = owner.api.getStockChartPageData(
        tickerId = symbol,
        benchmark =  BenchmarkType.NAIVE,
        periodType =  PeriodType.YEAR,
    ).getBodyOrReport {
        ActionLambda.logBenchmarkData(
            instrumentId = symbol,
            result = it,
        )
    }


}
