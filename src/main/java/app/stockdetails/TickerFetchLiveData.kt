/*
 * Emits the logo for the view model's ticker into the LiveData, and emits nothing when tickerName
 * is null.
 */
package app.stockdetails

import androidx.lifecycle.LiveDataScope
import com.welmebex.android.ui.stockdetails.StockDetailViewModel

class TickerFetchLiveData(private val model: StockDetailViewModel) {
    suspend fun invoke(liveData: LiveDataScope<Any?>) {
        val ticker = model.tickerName ?: return
        liveData.emit(model.logoProvider.getLogo(ticker))
    }
}
