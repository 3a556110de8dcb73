// A stand-in for the NetworkResponseAdapter library (com.haroldadmin.cnradapter), which no registry
// here serves: the Retrofit call adapter that turns every outcome of a call into a NetworkResponse
// value instead of an exception.
package com.haroldadmin.cnradapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend method returning NetworkResponse<S, E> reaches Retrofit as Call<NetworkResponse<S, E>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseCallAdapter(successType, errorConverter)
    }
}

private class NetworkResponseCallAdapter(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>,
) : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
    override fun responseType(): Type = successType
    override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> =
        NetworkResponseCall(call, successType, errorConverter)
}

private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>,
) : Call<NetworkResponse<Any, Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                val result = if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<Any, Any>> {
        val result = try {
            toNetworkResponse(delegate.execute())
        } catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
        return Response.success(result)
    }

    private fun toNetworkResponse(response: Response<Any>): NetworkResponse<Any, Any> {
        val headers = response.headers()
        val code = response.code()
        if (response.isSuccessful) {
            // An empty body is a success only where the method expects no body (Unit).
            val body = response.body()
                ?: if (successType == Unit::class.java) Unit
                else return NetworkResponse.UnknownError(IllegalStateException("Empty body"), code, headers)
            return NetworkResponse.Success(body, headers, code)
        }
        val error = try {
            response.errorBody()?.takeIf { it.contentLength() != 0L }?.let { errorConverter.convert(it) }
        } catch (e: Exception) {
            null // an error body that is empty or not of the error type
        }
        return NetworkResponse.ServerError(error, code, headers)
    }

    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), successType, errorConverter)
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
