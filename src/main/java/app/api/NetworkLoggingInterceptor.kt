/*
 * Reports failed HTTP exchanges and I/O exceptions to Crashlytics, while passing every response
 * and exception through unchanged.
 */
package app.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class NetworkLoggingInterceptor : Interceptor {
    val tag = this::class.simpleName

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val response = chain.proceed(request)
            // networkResponse is null for cache-only responses, so those are never reported. A
            // non-2xx network response is reported.
            if (response.networkResponse?.isSuccessful == false) {
                val code = response.networkResponse?.code ?: 0
                FirebaseCrashlytics.getInstance().recordException(IOException("${request.url} returned with code $code"))
            }
            return response
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Rethrown so that callers still see the failure.
            throw e
        }
    }
}
