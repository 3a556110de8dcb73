/*
 * Turns a failed network call result into a short user-facing message, a Crashlytics report and an
 * error log. bindListener replaces errorCallback with the caller's listener; until then, messages
 * go to a lambda that does nothing. onResponse picks a branch by the result's subtype. Every
 * branch calls the callback first, then records an exception, then logs.
 */
package app.api

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.haroldadmin.cnradapter.NetworkResponse
import java.io.IOException
import java.io.InterruptedIOException

class ApiErrorHandler : NetworkCallback {
    val tag = this::class.simpleName ?: "Unspecified"

    /**
     * Receives the message, the HTTP code and the result class that identifies the branch. Only
     * server errors carry a code; every other branch passes null.
     */
    var errorCallback: (String, Int?, Class<*>) -> Unit = { messageToUi, code, errorType ->
    }

    override fun bindListener(callback: (String, Int?, Class<*>) -> Unit) {
        errorCallback = callback
    }

    /**
     * Logs under the tag argument, which shadows the class's tag field.
     */
    override fun onResponse(tag: String, response: NetworkResponse<*, *>, callName: String) {
        when (response) {
            is NetworkResponse.ServerError -> {
                errorCallback("Server error code ${response.code}. Please try later", response.code, NetworkResponse.ServerError::class.java)
                FirebaseCrashlytics.getInstance().recordException(IOException("API call $callName returned with code ${response.code}"))

                val errorCode = response.code
                val errorHeaders = response.headers
                val errorBody = response.body
                Log.e(tag, "handleApiError: Server error. callName= $callName, code= $errorCode, headers = $errorHeaders, body = $errorBody")
            }
            is NetworkResponse.NetworkError -> {
                // A timeout surfaces as InterruptedIOException, and SocketTimeoutException extends
                // it, so timeouts get their own message.
                when (response.error) {
                    is InterruptedIOException -> errorCallback("Server timeout.", null, NetworkResponse.NetworkError::class.java)
                    else -> errorCallback("Network error. Check internet connection", null, NetworkResponse.NetworkError::class.java)
                }
                FirebaseCrashlytics.getInstance().recordException(response.error)
                Log.e(tag, "handleApiError: callName= $callName Network error.", response.error)
            }
            is NetworkResponse.UnknownError -> {
                errorCallback("Unknown error. ", null, NetworkResponse.UnknownError::class.java)
                FirebaseCrashlytics.getInstance().recordException(response.error)
                Log.e(tag, "handleApiError: callName= $callName Unknown error.", response.error)
            }
            else -> {
                errorCallback("Unknown error. ", null, NetworkResponse.UnknownError::class.java)
                FirebaseCrashlytics.getInstance().recordException(Exception("Unknown network error for API call $callName"))
                Log.e(tag, "handleApiError: callName= $callName Unknown error.")
            }
        }
    }
}
