/*
 * Adapts network responses for getBodyOrReport, forwarding each one to the model's onResponse with
 * its tag and the call name.
 */
package app.etf.overview

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.etf.overview.EtfOverviewViewModel

internal class NetworkResponseHandler(
    private val model: EtfOverviewViewModel,
    private val callName: String
) : (NetworkResponse<*, *>) -> Unit {

    override fun invoke(resp: NetworkResponse<*, *>) = model.onResponse(model.tag, resp, callName)
}
