/*
 * OkHttp interceptor that rebuilds each outgoing request with fixed platform, user-agent and JSON
 * content-type headers, then passes it down the chain.
 */
package com.welmebex.android.networking

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AppendHeaderInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder =  chain.request().newBuilder()

        // Add in all request headers here
        requestBuilder.apply {
            // header() replaces any existing value with the same name rather than adding a
            // duplicate.
            header("x-platform", "Android")
            header("Useragent", "Android")
            header("Content-Type", "application/json")
        }

        val request = requestBuilder.build()

        return chain.proceed(request)
    }
}
