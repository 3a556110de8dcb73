package app.portfolio

import app.api.NetworkCallback
import com.haroldadmin.cnradapter.NetworkResponse
import timber.log.Timber

/**
 * The error step of a real-time quotes call (getBodyOrReport's onError): the failed response goes
 * to the screen's callback under the call's name; with no callback it is only logged. kind tells
 * the call sites apart in the log.
 */
class BatchedQuotesErrorHandler(
    private val callback: NetworkCallback?,
    private val kind: Int = 0
) : (NetworkResponse<*, *>) -> Unit {

    override fun invoke(response: NetworkResponse<*, *>) {
        if (callback != null) {
            callback.onResponse("BatchedQuotesErrorHandler", response, "getRealTimeQuotes")
        } else {
            Timber.d("getRealTimeQuotes failed (call site $kind): $response")
        }
    }
}
