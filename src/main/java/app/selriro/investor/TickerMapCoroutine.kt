package app.selriro.investor

import com.welmebex.android.network.responses.ScreenerResponse
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel

/**
 * Loads screener rows for [tickers] and keys each row by the ticker of its screener data.
 */
suspend fun IndividualInvestorViewModel.tickerMap(tickers: List<String>): Map<*, Pair<*, *>> {
    val screenRows = IndividualInvestorViewModel.loadScreenerData(this, tickers)
    // When two rows share a ticker, the later row wins. A first element that is not
    // ScreenerResponse.Data throws.
    return screenRows.associateBy { (it.first as ScreenerResponse.Data).ticker }
}
