/*
 * Fetches a stock's analysis score and an index's real-time quote from WelmeBexApi and exposes
 * both through LiveData. Failed responses go to an ApiErrorHandler, whose callback is set through
 * bindListener. symbol is shared state: fetchIndexData writes it and getSmartScoreAsync reads it,
 * so the score belongs to whichever symbol was set last.
 */
package app.portfolio

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import androidx.lifecycle.liveData
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker

class StockAnalysisRepository(
    val api: WelmeBexApi,
    val stockDataStore: StockDataRepository
) : NetworkCallback, RepositoryMarker {

    val errorLogger: ApiErrorHandler =
        ApiErrorHandler()
    val tag: String =
        StockAnalysisRepository::class.simpleName ?: "Unspecified"
    /**
     * A kotlinx.coroutines ticker channel that emits Unit every 15,000 ms, with the first element
     * available immediately.
     */
    var data: ReceiveChannel<Unit> = ticker(15 * 1000L, 0)
    var ready = true

    /**
     * The liveData block runs once the LiveData gets an active observer and reads symbol at that
     * moment, so symbol must be set before anything observes it.
     */
    val smartScoreLiveData: LiveData<Double?> = liveData {
        emit(getSmartScoreAsync())
    }

    var symbol = ""

    suspend fun getSmartScoreAsync(): Double? {
        val response = api.getStockAnalysisOverview(symbol)
        Log.d(tag, "getSmartScoreAsync: response= $response")
        if (response is NetworkResponse.Success)
            // Only the first body item counts. An empty body or a null smartScore returns null,
            // just as a failed response does.
            return response.body.firstOrNull()?.smartScore?.toDouble()
        else
            onResponse(tag, response, "getStockAnalysisOverview")
        return null
    }

    override fun bindListener(callback: (String, Int?, Class<*>) -> Unit) {
        // Each bind replaces the previous callback.
        errorLogger.errorCallback = callback
    }

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        // Both fetch methods report their failures through this method.
        errorLogger.onResponse(tag, errorResponse, callName)
    }

    /** The index page's quote, set by fetchIndexData. */
    val quoteLiveData = MutableLiveData<RealTimeQuoteResponse.RealTimeQuoteResponseItem>()

    /**
     * Stays null until setErrorListener is called, and until then failures are only reported
     * through onResponse.
     */
    private var errorListener: ((Throwable) -> Unit)? = null

    /** Hears why a fetchIndexData failed. */
    fun setErrorListener(listener: (Throwable) -> Unit) {
        errorListener = listener
    }

    /** Loads an index's quote into quoteLiveData; a failure is reported and handed to the error listener. */
    suspend fun fetchIndexData(ticker: String) {
        // symbol is set before the request, so it changes even when the fetch fails.
        symbol = ticker
        // A success with null or empty quotes posts nothing and does not call the error listener.
        when (val response = api.getRealTimeQuotes(ticker)) {
            is NetworkResponse.Success -> response.body.quotes?.firstOrNull()?.let { quoteLiveData.postValue(it) }
            else -> {
                onResponse(tag, response, "getRealTimeQuotes")
                // The Throwable comes from a NetworkError or an UnknownError. Any other failure is
                // given as an IllegalStateException that names the ticker.
                errorListener?.invoke(
                    (response as? NetworkResponse.NetworkError)?.error
                        ?: (response as? NetworkResponse.UnknownError)?.error
                        ?: IllegalStateException("No quote for $ticker")
                )
            }
        }
    }
}
