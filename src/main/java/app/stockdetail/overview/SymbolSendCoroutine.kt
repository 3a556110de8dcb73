/*
 * Sends the stored symbol through the view model's events.send and suspends for as long as that
 * call does.
 */
package app.stockdetail.overview

import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel

class SymbolSendCoroutine(val viewModel: StockOverviewViewModel, val symbol: String) {
    suspend fun send() {
        viewModel.events.send(symbol)
    }
}
