/*
 * Emits each ticker from the view model's events, in order, into the given LiveData scope, with
 * one emit call per element.
 */
package app.stockdetail.overview

import androidx.lifecycle.LiveDataScope
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel

internal class TickerEmitter(
    private val viewModel: StockOverviewViewModel
) {
    suspend operator fun invoke(emitter: LiveDataScope<String>) {
        for (ticker in viewModel.events) {
            emitter.emit(ticker)
        }
    }
}
