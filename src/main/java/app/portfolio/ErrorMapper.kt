/*
 * Handles a failed network response by passing it to a NetworkCallback. Because the mapper is a
 * function on NetworkResponse, it can be handed over wherever an error callback of that type is
 * expected. Each invoke goes through MiddlewareErrorHandler to the handler's onResponse. Both when
 * blocks branch on res, and every branch in each block makes the same call.
 */
package app.portfolio

import app.api.NetworkCallback
import com.haroldadmin.cnradapter.NetworkResponse

/**
 * When responseHandler is null, every call does nothing. res can be any Int: values above 3 reach
 * the first block's else branch, and values above 18 reach the second block's else branch.
 */
internal class ErrorMapper(
    private val responseHandler: NetworkCallback?,
    private val res: Int
) : (NetworkResponse<*, *>) -> Unit {
    /**
     * Trace for res = 3: branch 3 runs in both blocks, and the handler receives the tag
     * NetworkUtils, the response and the call name batchedRealTimeQuotesResponse.
     */
    override fun invoke(response: NetworkResponse<*, *>) {
        when (this.res) {
            0 -> MiddlewareErrorHandler(response)
            1 -> MiddlewareErrorHandler(response)
            2 -> MiddlewareErrorHandler(response)

            3 -> MiddlewareErrorHandler(response)

            else -> MiddlewareErrorHandler(response)
        }
    }

    /**
     * Nothing here catches exceptions, so anything thrown by onResponse propagates to whoever
     * called invoke.
     */
    private fun MiddlewareErrorHandler(response: NetworkResponse<*, *>) {
        when (this.res) {
            0 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            1 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")

            2 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")

            3 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")

            4 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")

            5 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            6 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")

            7 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            8 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            9 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            10 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            11 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            12 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            13 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            14 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            15 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            16 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            17 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            18 -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
            else -> responseHandler?.onResponse("NetworkUtils", response, "batchedRealTimeQuotesResponse")
        }
    }
}
