// A stand-in for the NetworkResponseAdapter library (com.haroldadmin.cnradapter), which no registry
// here serves: the result type that the app's Retrofit service methods return. Members are the
// ones the app calls.
package com.haroldadmin.cnradapter

import java.io.IOException
import okhttp3.Headers

/** The outcome of one call: a body of type [T], or an error whose body, if any, is of type [U]. */
sealed class NetworkResponse<out T : Any, out U : Any> {

    /** Any outcome other than [Success]. */
    sealed interface Error

    /** A 2xx answer and its body. */
    data class Success<T : Any>(
        val body: T,
        val headers: Headers? = null,
        val code: Int,
    ) : NetworkResponse<T, Nothing>()

    /** A non-2xx answer; [body] is its error body read as [U], or null when it could not be read. */
    data class ServerError<U : Any>(
        val body: U?,
        val code: Int,
        val headers: Headers? = null,
    ) : NetworkResponse<Nothing, U>(), Error

    /** The call failed on the way: no answer came. */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>(), Error

    /** Anything else, such as a body that could not be read. */
    data class UnknownError(
        val error: Throwable,
        val code: Int? = null,
        val headers: Headers? = null,
    ) : NetworkResponse<Nothing, Nothing>(), Error
}
