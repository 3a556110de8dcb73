/*
 * OkHttp interceptor that rewrites the URL of each outgoing request, turning encoded equals signs
 * back into "=".
 */
package com.welmebex.android.networking

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class UrlDecodeInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlString = request.url.toString()
        // The match is case-sensitive, so only uppercase %3D is replaced and %3d stays encoded.
        val decodedUrl = urlString.replace("%3D","=")
        val newRequest = request.newBuilder().url(decodedUrl).build()
        return chain.proceed(newRequest)
    }
}
