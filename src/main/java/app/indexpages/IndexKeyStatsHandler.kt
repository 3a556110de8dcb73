/*
 * Reacts to index key statistics by launching, in the view model's scope, a coroutine that loads
 * one stock's real-time price into the given MediatorLiveData. The kind fixed at construction
 * picks the stock, and nothing is launched when that stock or its ticker is null.
 */
package app.indexpages

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.welmebex.android.network.responses.IndexKeyStatsResponse
import com.welmebex.android.ui.indexpages.IndexPageViewModel
import kotlinx.coroutines.launch

internal class IndexKeyStatsHandler(
    private val kind: Int,
    private val model:IndexPageViewModel,
    private val data: MediatorLiveData<Double?>
) {

    // kind 0 loads the lowest-downside stock's price, any other kind the highest-upside stock's
    fun handleKeyStats(response: IndexKeyStatsResponse) {
        when(kind) {
            0 -> {
                if (response.lowestDownsideStock?.ticker != null) {
                    // This ticker check is what lets LowestDownsideQuoteCoroutine assert the
                    // ticker non-null.
                    model.viewModelScope.launch {
                        LowestDownsideQuoteCoroutine(data, model, response).run()
                    }
                }
            }
            else -> {
                if (response?.highestUpsideStock?.ticker != null)
                    // A new loader is built for each launch, so every key-stats update starts its
                    // own load.
                    model.viewModelScope.launch {
                        val loader = HighestUpsideQuoteLoader(data, model, response)
                        loader.load()
                    }
            }
        }
    }
}
