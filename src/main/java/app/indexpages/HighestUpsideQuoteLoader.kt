/*
 * Fetches a live quote for the index's highest-upside stock and posts its price into a shared
 * MediatorLiveData, from inside a coroutine.
 */
package app.indexpages

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.app.api.getBodyOrReport
import app.lanvora.WelraRioLambda
import com.welmebex.android.network.responses.IndexKeyStatsResponse
import com.welmebex.android.ui.indexpages.IndexPageViewModel

class HighestUpsideQuoteLoader(
    private val data: MediatorLiveData<Double?>,
    private val model: IndexPageViewModel,
    private val response: IndexKeyStatsResponse
) {

    /**
     * The !! calls throw if highestUpsideStock or its ticker is null. Null is posted when the body
     * comes back null, or when quotes is null or empty. Only the first quote's price is used.
     * Setting LiveData.value must happen on the main thread.
     */
    suspend fun load() {
        data.value = model.api.getRealTimeQuotes(
            response.highestUpsideStock!!.ticker!!
        ).getBodyOrReport(WelraRioLambda.reportError)
            ?.quotes?.firstOrNull()?.price
    }

}
