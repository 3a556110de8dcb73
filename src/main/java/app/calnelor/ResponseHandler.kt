/*
 * Callback passed to getBodyOrReport that forwards a failed response to the view model. Index 0
 * labels it as the correlation call, and any other value labels it as the key-stats call.
 */
package app.calnelor

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.crypto.overview.CalneLorViewModel

class ResponseHandler(
    private val viewModel: CalneLorViewModel,
    private val index: Int
): (NetworkResponse<*, *>) -> Unit {

    override fun invoke(response: NetworkResponse<*, *>) {
        when (index) {
            0 -> viewModel.onResponse(viewModel.tag, response, "getCorrelationToCrypto")
            else -> viewModel.onResponse(viewModel.tag, response, "getCryptoKeyStats")
        }
    }
}
