/*
 * Keeps OkHttp cookies in an in-memory map keyed by name, and persists only login cookies (token
 * or TemporaryUserKey) as JSON in SharedPrefs. When a known login path returns a login cookie,
 * saveFromResponse replaces the whole session with those cookies; for any other response it merges
 * URL-matching cookies. loadForRequest refills the session from SharedPrefs when no login cookie
 * is held, prunes expired entries and returns the ones matching the URL. A temporary path clears
 * the session instead of refilling it. invalidateAllCookies wipes both stores.
 */
package com.welmebex.android.networking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welmebex.android.repositories.SharedPrefs
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

@Singleton
class CookieManager @Inject constructor(
    private val prefs: SharedPrefs
) : CookieJar {
    val TAG = this::class.simpleName?:"Unspecified"

    /**
     * Describes Map<String, Cookie>, the shape in which cookies are stored, keyed by name.
     */
    private val types   = Types.newParameterizedType(MutableMap::class.java, String::class.java, Cookie::class.java)
    /**
     * Built once per instance and reused both to read and to write the persisted map.
     */
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<Map<String, Cookie>>(types)

    /**
     * Keyed by cookie name, so a later cookie with the same name replaces the earlier one even
     * when domain or path differ. It is concurrent because requests on different threads may read
     * and write it at once.
     */
    private val _inSessionCookies = ConcurrentHashMap<String, Cookie>();
    private val COOKIES           = "COOKIES"

    // Set once login cookies have been written to SharedPrefs
    var haveCookiesBeenInitialized = AtomicBoolean(false)

    override fun loadForRequest(url: HttpUrl): List<Cookie> {

        // Querystring parameters are checked before path segments
        val isIgnoringCookies = (url.queryParameter("ignoreCookies") != null && url.queryParameterValues("ignoreCookies").contains("true"))
        // The session map is left untouched, so the next ordinary request still sends cookies.
        if (isIgnoringCookies)
            return emptyList()

        // on the temporary path, persisted cookies are not loaded
        val isTemporaryPath = url.encodedPathSegments.contains("temporary")

        // Segments are compared whole, so only a segment exactly equal to "temporary" clears the
        // session. For example, a request to /api/iOS/temporary sends no cookies, while the next
        // request elsewhere reloads the saved login.
        if (!isTemporaryPath){
            addLoginCookiesIfAbsent(_inSessionCookies)
        } else {
            // log out current cookie even if active
            _inSessionCookies.clear()
        }
        // Runs after the refill, so expired persisted cookies drop out of memory but remain in
        // SharedPrefs.
        removeExpiredCookies(_inSessionCookies)

        // Only cookies whose domain and path match the URL are sent.
        return _inSessionCookies.values.filter { it.matches(url) }
    }

    /**
     * Gathers the expired keys first and removes them afterwards, so the map is not altered while
     * its entries are being filtered.
     */
    private fun removeExpiredCookies(cookieMap: MutableMap<String, Cookie>) {
        cookieMap.entries
            .filter { !isCookieValid(it.value) }
            .associate { it.key to it.value }
            .let { cookieMap.keys.removeAll(it.keys) }
    }

    // When availble, load the cached persisted cookies into in memory cookies, so long as
    // no token or temporary user cookie is already present.
    private fun addLoginCookiesIfAbsent(cookieMap: MutableMap<String, Cookie>){
        // Any login cookie already in memory blocks the reload, so persisted cookies do not
        // overwrite a live session.
        val cookiesExist = cookieMap
            .values
            .any(containsTokenOrTempCookie())

        if (cookiesExist) {
            return
        } else {
            // A missing key or a null string leaves the map as it is; otherwise the stored cookies
            // are merged in by name.
            if (prefs.sharedPrefs.contains(COOKIES)) {
                prefs.sharedPrefs
                    .getString(COOKIES, null)
                    ?.let { adapter.fromJson(it) }
                    ?.let { cookieMap.putAll(it) }
            }
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {

        // For example, when /api/iOS/login returns a token plus other cookies, the session is
        // cleared and only the token is kept. The same path without a login cookie takes the
        // normal merge below.
        if (checkMatchesCookieWriterPath(url.encodedPath, cookies)) {
            // log out previous cookies before adding new login user key
            _inSessionCookies.clear()

            cookies
                .filter(containsTokenOrTempCookie())
                .associate { it.name to it }
                .let {
                    _inSessionCookies.putAll(it)
                    cacheLoginCookieInPersistentStorage(it)
                }
        } else {
            // Ordinary responses add only the cookies that match the request URL, overwriting
            // entries with the same name.
            cookies
                .filter { it.matches(url) }
                .associate { it.name to it }
                .let {
                    _inSessionCookies.putAll(it)
                }
        }
    }

    /**
     * Replaces the stored map with just the new login cookies. The flag is set before commit(),
     * which writes synchronously.
     */
    private fun cacheLoginCookieInPersistentStorage(newCookies: Map<String, Cookie>){
        val json   = adapter.toJson(newCookies)
        val editor = prefs.sharedPrefs.edit()
        editor.putString(COOKIES, json)
        haveCookiesBeenInitialized.set(true)
        editor.commit()
    }

    /**
     * Clears memory and storage but leaves haveCookiesBeenInitialized unchanged.
     */
    fun invalidateAllCookies() {
        _inSessionCookies.clear()

        val editor = prefs.sharedPrefs.edit()
        editor.remove(COOKIES)
        editor.commit()
    }

    /**
     * Needs an exact encodedPath match, for example /api/iOS/login but not /api/iOS/login/, and at
     * least one login cookie in the response.
     */
    private fun checkMatchesCookieWriterPath(path: String, cookies: List<Cookie>): Boolean {
        val results = cookieWritingPaths.contains(path)
        if (!results)
            return false

        val containsTemporaryToken = cookies
            .any(containsTokenOrTempCookie())

        return containsTemporaryToken
    }

    private val cookieWritingPaths = listOf(
        "/api/iOS/login2",
        "/api/iOS/temporary",
        "/api/iOS/login",
        "/account/socialLoginToken"
    )

    /**
     * Names match case-insensitively, so TOKEN or temporaryuserkey also count as login cookies.
     */
    private fun containsTokenOrTempCookie() : (Cookie) -> Boolean {
        return {
            it.name.equals("token",ignoreCase = true)
                    || it.name.equals("TemporaryUserKey",ignoreCase = true)
        }
    }


    private fun isCookieValid(cookie: Cookie) : Boolean {
        // okhttp's expiresAt is given in epoch milliseconds
        val expirationDate = LocalDateTime.ofEpochSecond(cookie.expiresAt/1000, (cookie.expiresAt%1000).toInt(), ZoneOffset.UTC)
        // A cookie is valid only while its expiry is strictly after the current time, both taken
        // in UTC.
        return expirationDate.isAfter(LocalDateTime.now(ZoneId.of("UTC")))
    }

}
