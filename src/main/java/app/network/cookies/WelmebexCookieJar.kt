/*
 * Keeps OkHttp cookies in an in-memory map keyed by name and mirrors auth cookies to preferences
 * as JSON. Auth-path responses replace both the map and the stored JSON; requests reload the JSON
 * only when memory holds no auth cookie, then drop expired entries before matching the URL.
 */
package app.network.cookies

import auth.isAuthCookie
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.network.cookies.WelmebexCookie
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import logging.AppLogger
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import app.prefs2.SharedPrefsProvider
import app.filters.SecurePrefs

class WelmebexCookieJar(prefs: SecurePrefs) : CookieJar {

	companion object {
		private const val COOKIE_PREF = "COOKIES"
	}

	val prefs: SharedPrefsProvider = prefs

	val adapter: JsonAdapter<Map<String, WelmebexCookie>> =
		Moshi.Builder()
			.build()
			.adapter(
				Types.newParameterizedType(
					Map::class.java,
					String::class.java,
					WelmebexCookie::class.java
				)
			)

	val cookies: ConcurrentHashMap<String, Cookie> = ConcurrentHashMap()

	val saving: AtomicBoolean = AtomicBoolean(false)

	/**
	 * Compared against the full encoded path, so a path with a trailing slash or an extra segment
	 * does not count as an auth path.
	 */
	val authPaths = setOf<String>(
		"/api/iOS/login2",
		"/api/iOS/temporary",
		"/api/iOS/login",
		"/account/socialLoginToken",
		"/api/users/fromtoken",
		"/api/users/signup"
	)

	override fun loadForRequest(url: HttpUrl): List<Cookie> {
		// Returns nothing only when some ignoreCookies value is exactly true; ignoreCookies=false
		// still sends cookies.
		if (url.queryParameter("ignoreCookies") != null && url.queryParameterValues("ignoreCookies").contains("true"))
			return emptyList()
		// A request with a path segment equal to temporary starts from an empty map and skips the
		// reload from preferences.
		if (url.encodedPathSegments.contains("temporary")) {
			cookies.clear()
		} else {
			if (!cookies.values.any { it.isAuthCookie }) {
				prefs.preferences.let { sp ->
					if (sp.contains(COOKIE_PREF) ) {
						sp.getString(COOKIE_PREF, null)?.let {
							adapter.fromJson(it)?.let {
								it.mapValues {
									it.value.let {
										val builder = Cookie.Builder()
											.name(it.name)
											.value(it.value)
											.expiresAt(it.expiresAt)
											.path(it.path)

										if (it.secure)
											builder.secure()

										if (it.httpOnly)
											builder.httpOnly()

										if (it.hostOnly)
											builder.hostOnlyDomain(it.domain)
										else
											builder.domain(it.domain)
										builder.build()
									}
								}.let(cookies::putAll)
							}
						}
					}
				}
			}
		}
		// Keys whose expiry is not after now, or whose check throws, are collected and removed
		// from the map; the rest are then filtered by url.matches.
		return cookies.filter {
			runCatching {
				val expiresDate = LocalDateTime.ofEpochSecond(
					it.value.expiresAt / 1000,
					(it.value.expiresAt % 1000).toInt(),
					ZoneOffset.UTC
				)
				val now = LocalDateTime.now(ZoneId.of("UTC"))
				expiresDate.isAfter(now)
			}.getOrNull() != true
		}.keys.apply {
			forEach(cookies::remove)
		}.let {
			cookies.values.filter { it.matches(url) }
		}
	}

	override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
		val path = url.encodedPath
		val isAuthPath: Boolean = authPaths.contains(path)

		// Example: a response to /api/users/signup carrying an auth cookie replaces everything
		// stored, while the same cookie from any other path is ignored.
		val save = isAuthPath && cookies.any { it.isAuthCookie }

		if (save) {
			AppLogger.v("saveFromResponse: save new cookies from path = ${url.encodedPath}")
			this.cookies.clear()
			// Only auth cookies are kept, keyed by name, so a repeated name keeps the last one.
			cookies.filter {
				it.isAuthCookie
			}.associateBy {
				it.name
			}.also(this.cookies::putAll)
				.mapValues {
					it.value.let {
						WelmebexCookie(it.name, it.value, it.expiresAt, it.domain, it.path, it.secure, it.httpOnly, it.persistent, it.hostOnly)
					}
				}.let(adapter::toJson)
				.also { json ->
					prefs.preferences.edit().let { editor ->
						editor.putString(COOKIE_PREF, json)
						saving.set(true)
						// commit writes synchronously, so the JSON is stored before the call
						// returns.
						editor.commit()
					}
				}
		}
	}
}
