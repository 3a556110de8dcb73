/*
 * Gives callers that need a callback for the featured-indexes quote request an object that does
 * nothing with the result, whether it succeeded or failed.
 */
package com.welmebex.android.ui.portfolio

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.network.responses.ErrorResponse
import com.welmebex.android.network.responses.RealTimeQuoteResponse

object FeaturedIndexesResponseHandler
    : (NetworkResponse<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>, ErrorResponse>) -> Unit {
    override fun invoke(response: NetworkResponse<List<RealTimeQuoteResponse.RealTimeQuoteResponseItem>, ErrorResponse>) {
        // The response is intentionally ignored.
    }
}
