/*
 * Holds one cookie's attributes as an immutable value, and asks Moshi's code generator to build
 * its JSON adapter.
 */
package com.welmebex.android.network.cookies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WelmebexCookie(
    val name: String,
    val value: String,
    val expiresAt: Long,
    val domain: String,
    val path: String,
    val secure: Boolean,
    val httpOnly: Boolean,
    val persistent: Boolean,
    val hostOnly: Boolean,
)
