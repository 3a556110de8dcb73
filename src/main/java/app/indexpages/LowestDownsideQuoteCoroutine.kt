/*
 * Loads the real-time price of the lowest-downside stock from key stats and stores it in a
 * MediatorLiveData.
 */
package app.indexpages

import androidx.lifecycle.MediatorLiveData
import app.api.getBodyOrReport
import app.lanvora.WelraRioLambda
import com.welmebex.android.network.responses.IndexKeyStatsResponse
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.ui.indexpages.IndexPageViewModel

internal class LowestDownsideQuoteCoroutine(
    private val liveData: MediatorLiveData<Double?>,
    private val model:IndexPageViewModel,
    private val response: IndexKeyStatsResponse
) {

    suspend fun run() {
            // Both assertions depend on the handler launching this only for a non-null ticker.
            val symbol = response.lowestDownsideStock!!.ticker!!
            val response = model.api.getRealTimeQuotes(symbol)
            val result = response.getBodyOrReport(WelraRioLambda.quoteReporter)
            // Only the first quote's price is read; a null result or empty quote list gives null,
            // which is still assigned.
            val stats = (result as RealTimeQuoteResponse?)?.quotes?.firstOrNull()?.price
            // value is set directly, so this must run on the main thread, as viewModelScope
            // launches do by default.
            liveData.value = stats
    }
}
