/*
 * Wraps the API to load analysis overviews. fetchOverview returns the ETF overview body and
 * reports failures through LambdaDispatcher.logEtfError. loadStockAnalysisOverview logs a tagged
 * message on failure and otherwise returns the first stock item.
 */
package app.portfolio

import com.welmebex.android.network.responses.StockAnalysisOverviewResponse
import logging.AppLogger
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.binding2.LambdaDispatcher

class StockAnalysisOverviewRepository(
    internal val api: WelmeBexApi
): StockAnalysisOverviewSource {

    /**
     * The class's simple name, used as the prefix of the failure log message.
     */
    private val tag = StockAnalysisOverviewRepository::class.simpleName

    val overviewCache = DataCache("StockAnalysisOverviewItem")

    override suspend fun fetchOverview(symbol: String) =
        api.getEtfAnalysisOverview(symbol).getBodyOrReport {
            LambdaDispatcher.logEtfError(it)
        }

    /** The stock's analysis overview (technicals, fundamentals, smart score); null when the call fails. */
    suspend fun loadStockAnalysisOverview(ticker: String): StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem? =
        api.getStockAnalysisOverview(ticker).getBodyOrReport { AppLogger.log("$tag: getStockAnalysisOverview failed for $ticker") }
            ?.firstOrNull()
}
