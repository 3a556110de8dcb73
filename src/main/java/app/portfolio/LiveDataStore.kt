/*
 * Turns ticker requests into LiveData of the latest real-time quote. requestQuote writes the
 * ticker into a state flow, and quoteLiveData switches to a fresh QuotesUpdateFlow for each new
 * ticker.
 */
package app.portfolio

import androidx.lifecycle.asLiveData
import app.api.WelmeBexApi
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/** The live quote of one requested ticker, polled every 30 s while observed. */
@OptIn(ExperimentalCoroutinesApi::class)
class LiveDataStore(
    val api: WelmeBexApi,
    scope: CoroutineScope,
) {

    companion object {}

    init {
        AppLogger.log("new instance $this")
    }

    /**
     * Null until requestQuote is first called; while null, quoteLiveData emits null instead of
     * polling.
     */
    private val stateFlow = MutableStateFlow<String?>(null)

    /**
     * A StateFlow drops a value equal to the current one, so requesting the same ticker again does
     * not restart polling.
     */
    fun requestQuote(ticker: String) {
        stateFlow.value = ticker
    }

    /**
     * flatMapLatest cancels the previous ticker's flow on change, and WhileSubscribed stops the
     * upstream when the last observer leaves, with null as the starting value.
     */
    val quoteLiveData = stateFlow.flatMapLatest { ticker ->
        if (ticker == null) flowOf(null)
        else flow<RealTimeQuoteResponse.RealTimeQuoteResponseItem?> { QuotesUpdateFlow(ticker, this@LiveDataStore).collect(this) }
    }.stateIn(
        scope,
        SharingStarted.WhileSubscribed(),
        null
    )
        .asLiveData()


}
