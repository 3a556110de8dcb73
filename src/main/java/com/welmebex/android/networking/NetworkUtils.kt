/*
 * Helpers for network calls: unwrapping a NetworkResponse, running a suspending call with its
 * failures turned into ResultWrapper values, and building a Moshi instance.
 */
package com.welmebex.android.networking

import com.haroldadmin.cnradapter.NetworkResponse
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

fun <T: Any, U: Any> NetworkResponse<T, U>.takeIfSuccess(
    onError: (NetworkResponse<T, U>) -> Unit
): T? {
    // Only Success yields a body; any other variant goes to onError first, and then the caller
    // gets null.
    return if (this is NetworkResponse.Success<T>) {
        body
    } else {
        onError(this)
        null
    }
}

suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    apiCall: suspend () -> T
): ResultWrapper<T> {
    return withContext(dispatcher) {
        try {
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // IOException means there was no usable network exchange, HttpException keeps its
            // status code, and anything else becomes a GenericError with no details.
            when (throwable) {
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> {
                    val code = throwable.code()
                    ResultWrapper.GenericError(code, throwable)

                }
                else -> {
                    ResultWrapper.GenericError()
                }
            }
        }
    }
}

/**
 * The builder adds no adapters of its own.
 */
fun getMoshi(): Moshi =  Moshi.Builder()
    .build()
