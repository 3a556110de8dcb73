/*
 * Passes each historic price change, null included, unchanged to the wrapped source's
 * onHistoricPriceChange.
 */
package app.stockdetail.overview

import app.stockdetails.HistoricChangeSource
import com.welmebex.android.models.DynamicStockChange

class HistoricPriceChangeConsumer(val consumer: HistoricChangeSource)
    : Function1<DynamicStockChange.HistoricPriceChange?, Unit> {
    override fun invoke(change: DynamicStockChange.HistoricPriceChange?) {
        consumer.onHistoricPriceChange(change)
    }
}
