package app.jalviria.screen

import app.api.getBodyOrReport
import logging.AppLogger
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel
import com.welmebex.android.ui.formatDouble
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the asset's real-time quote and emits it; if the price field still holds "0",
 * fills it with the quote's price.
 */
suspend fun PriceQuoteFetcher(
    vm: EditTransactionViewModel,
    collector: FlowCollector<DynamicStockChange?>,
) {
    val tag = vm.asset.ticker
    // A failed response, a null body or null quotes all give a null quote, and null is still
    // emitted.
    val quote = vm.api.getRealTimeQuotes(tag).getBodyOrReport { }?.quotes?.firstOrNull()
    val stockChange = quote?.let { DynamicStockChange.fromQuote(it) }

    // This is emitted before the price field is touched, so collectors get the quote even when the
    // field is left alone.
    collector.emit(stockChange)

    // if it is the inital value (eg haven't changed it)
    val log = AppLogger
    log.debug("get quotes trPrice value ${vm.priceText.value}")
    // Only the exact text "0" counts as untouched, so any edit keeps the typed value. With no
    // quote the field stays "0".
    if (vm.priceText.value == "0") {
        log.debug("get quotes price ${stockChange?.lastPrice}")
        vm.priceText.value = stockChange?.let { formatDouble(it.lastPrice, vm.format) } ?: "0"
    }
}
