package app.api

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the calls that name one of [hosts] in an absolute URL (quotes, autocomplete, news) to the
 * base URL's host instead, keeping their paths and queries. The hosts come from the remote setting
 * "apiHosts" (separated by spaces or commas); an empty setting leaves every URL as it is.
 */
class ApiHostsInterceptor(baseUrl: String, hosts: String) : Interceptor {
    private val base: HttpUrl = baseUrl.toHttpUrl()
    private val hosts: Set<String> = hosts.split(' ', ',', '\n').map { it.trim() }.filter { it.isNotEmpty() }.toSet()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host !in hosts) return chain.proceed(request)
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
