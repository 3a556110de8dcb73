/*
 * Adds fixed platform, content-type and app-name headers to every outgoing request before passing
 * it on.
 */
package app.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // header() replaces any existing value with the same name rather than appending.
        val newRequest: Request = chain.request().newBuilder().run {
            header("x-platform", "Android")
            header("Useragent", "Android")
            header("Content-Type", "application/json")
            header("X-APP-NAME", "3.22.0-production")
            build()
        }

        return chain.proceed(newRequest)
    }
}
