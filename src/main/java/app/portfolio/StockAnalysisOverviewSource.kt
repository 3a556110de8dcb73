package app.portfolio

import com.welmebex.android.network.responses.etf.EtfAnalysisOverviewResponse

/**
 * A fund's analysis overview by symbol (StockAnalysisOverviewRepository fetches it from the API);
 * null when the call failed.
 */
interface StockAnalysisOverviewSource {

    suspend fun fetchOverview(symbol: String): EtfAnalysisOverviewResponse?
}
