/*
 * Turns a failed NetworkResponse into three outputs: a short user-facing message for the callback,
 * a non-fatal Crashlytics record and a Logcat error. handleApiError picks a branch by response
 * subtype, and each branch calls publishError first. setCallback replaces that lambda. Until it is
 * called, messages only reach the default Log.i line.
 */
package com.welmebex.android.networking

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.haroldadmin.cnradapter.NetworkResponse
import java.io.IOException
import java.io.InterruptedIOException

class ApiErrorLoggerImp: ApiErrorLogger {

    val TAG = this::class.simpleName ?: "Unspecified"

    // error message, serverCode, error type to report
    private var publishError: (String,Int?,Class<out NetworkResponse<Any, Any>>) -> Unit = {_,_,_ -> Log.i(TAG, "default implementation, please override") }

    override fun handleApiError(tag: String, errorResponse: NetworkResponse<Any, Any>, callName: String) {
        when (errorResponse) {
            is NetworkResponse.ServerError -> {
                // Only this branch passes a server code; every other branch hands the callback
                // null for the Int? argument.
                publishError("Server error code ${errorResponse.code}. Please try later", errorResponse.code,
                    NetworkResponse.ServerError::class.java);
                // Builds an IOException that carries the call name and code, so the server error
                // can be recorded as a non-fatal.
                FirebaseCrashlytics.getInstance().recordException(IOException("API call $callName returned with code ${errorResponse.code}"))
                // Headers and body appear only in Logcat; Crashlytics receives just the call name
                // and code.
                Log.e(tag, "handleApiError: Server error. callName= $callName, code= ${errorResponse.code}, headers = ${errorResponse.headers}, body = ${errorResponse.body}")
            }
            is NetworkResponse.NetworkError -> {
                // InterruptedIOException is the parent of socket timeouts, so timeouts get their
                // own message instead of the connectivity hint.
                if (errorResponse.error is InterruptedIOException) {
                    publishError("Server timeout.", null, NetworkResponse.NetworkError::class.java)
                } else {
                    publishError("Network error. Check internet connection", null, NetworkResponse.NetworkError::class.java)
                }
                // The original throwable is recorded, which keeps its stack trace in the report.
                FirebaseCrashlytics.getInstance().recordException(errorResponse.error)
                Log.e(tag, "handleApiError: callName= $callName Network error.", errorResponse.error)
            }
            is NetworkResponse.UnknownError -> {
                publishError("Unknown error. ", null, NetworkResponse.UnknownError::class.java)
                FirebaseCrashlytics.getInstance().recordException(errorResponse.error)
                Log.e(tag, "handleApiError: callName= $callName Unknown error.", errorResponse.error)
            } else -> {
                // Any other subtype reaching here is reported to the callback as UnknownError. No
                // throwable is available, so a new Exception naming the call is recorded.
                publishError("Unknown error. ", null, NetworkResponse.UnknownError::class.java)
                FirebaseCrashlytics.getInstance().recordException(Exception("Unknown network error for API call $callName"))
                Log.e(tag, "handleApiError: callName= $callName Unknown error.")
            }

        }
    }


    /**
     * Overwrites the previous callback, so only the most recent one set receives messages.
     */
    override fun setCallback(callback: (String, Int?, Class<out NetworkResponse<Any, Any>>) -> Unit) {
        publishError = callback
    }
}
