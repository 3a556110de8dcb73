package com.welmebex.android.entities

/**
 * The link with a scheme: one given without "http://" or "https://" gets "https://".
 */
fun normalizeUrl(url: String): String {
    val trimmed = url.trim()
    return if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) trimmed else "https://$trimmed"
}
