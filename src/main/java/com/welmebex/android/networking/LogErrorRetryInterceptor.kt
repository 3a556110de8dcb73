/*
 * OkHttp interceptor that reports network failures to Crashlytics without changing the outcome. A
 * network response with a non-successful status is recorded as a NetworkingException carrying the
 * URL and code, and it is still returned to the caller. An IOException is recorded and then
 * rethrown.
 */
package com.welmebex.android.networking

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class LogErrorRetryInterceptor @Inject constructor(
 ) : Interceptor {

    private val TAG = this::class.simpleName ?: "Unspecified"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        try {
            val response = chain.proceed(request)
            // A response served only from cache has no network response, so this check is false
            // and nothing is recorded.
            if (response.networkResponse?.isSuccessful == false) {
                val message = "${request.url} returned with code ${response.networkResponse?.code ?: 0}"

                val exception = NetworkingException(message)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
            return response
        } catch(e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }
    }

}
