/*
 * Holds the outcome of a call: a value on success, an error with an optional code and exception,
 * or a network failure.
 */
package com.welmebex.android.networking

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val code: Int? = null, val error: Exception? = null) : ResultWrapper<Nothing>()
    object NetworkError : ResultWrapper<Nothing>()
}
