/*
 * Unwraps a successful body, or hands any failed result to onError and yields null.
 */
package app.api

import com.haroldadmin.cnradapter.NetworkResponse

inline fun <reified T : Any> NetworkResponse<T, *>.getBodyOrReport(
    onError: (NetworkResponse<T, *>) -> Any?,
): T? = when (this) {
    is NetworkResponse.Success -> {
        body
    }
    else -> {
        onError(this)
        null
    }
}
