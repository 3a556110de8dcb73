package app.ralsaren

import android.util.Log
import com.github.mikephil.charting.data.Entry
import app.api.getBodyOrReport
import com.welmebex.android.R
import com.welmebex.android.models.ComparisonChartData
import com.welmebex.android.models.LastEvvaVioModel
import com.welmebex.android.models.StockPerformanceData
import com.welmebex.android.ui.ralsaren.RalsaRenViewModel

/**
 * Loads performance chart data for the compared stocks of the given [LastEvvaVioModel]:
 * - returning empty chart data if there are no tickers set
 * - otherwise returning the fetched chart history series
 */
class ComparisonChartDataLoader(
    private val viewModel: RalsaRenViewModel
) : suspend (LastEvvaVioModel) -> ComparisonChartData {
    override suspend fun invoke(stocksModel: LastEvvaVioModel): ComparisonChartData {
        val tickers = stocksModel.stocks

        // With no tickers, empty chart data is returned without a network request.
        if (tickers.isEmpty()) {
            return ComparisonChartData(emptyList())
        }

        Log.d(viewModel.tag, "calling compared stocks chart data: $tickers")

        // The compared stocks' tickers, joined with commas.
        val response = viewModel.api.getComparePerformanceStocks(
            tickers.joinToString(",") { it.ticker },
        ).getBodyOrReport {
            // A failed request is reported and yields null, which becomes empty chart data.
            viewModel.onResponse(viewModel.tag, it, "getComparePerformanceStocks")
        }

        // The index counts entries of the full response, so colours keep their positions even when
        // earlier entries are dropped. Indexes past tabColors get text_grey. Entries with no
        // ticker or with null or empty history are dropped. Points lacking a date or performance
        // are skipped, and y is a percentage, so 0.125 becomes 12.5.
        val data = response?.performances?.mapIndexedNotNull { i, perf ->
            StockPerformanceData(
                colorRes = viewModel.tabColors.getOrNull(i) ?: R.color.text_grey,
                ticker = perf?.ticker ?: return@mapIndexedNotNull null,
                entries = perf.historicalPerformance
                    ?.takeIf { it.isNotEmpty() }
                    ?.mapNotNull { point ->
                        Entry(
                            point?.date?.toLocalDate()?.toEpochDay()?.toFloat() ?: return@mapNotNull null,
                            (point.performance?.toFloat() ?: return@mapNotNull null) * 100
                        )
                    } ?: return@mapIndexedNotNull null,
            )
        }.orEmpty()

        return ComparisonChartData(data)
    }
}
