/*
 * Reports failed network responses to a pluggable callback that receives a message, an optional
 * server code and an error class.
 */
package com.welmebex.android.networking

import com.haroldadmin.cnradapter.NetworkResponse

interface ApiErrorLogger {
    fun handleApiError(
        tag: String,
        errorResponse: NetworkResponse<Any, Any>,
        callName: String
    )

    fun setCallback(callback: (String, Int?, Class<out NetworkResponse<Any, Any>>) -> Unit)
}
