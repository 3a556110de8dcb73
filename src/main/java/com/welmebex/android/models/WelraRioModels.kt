/*
 * Turns a name into a lowercased, hyphenated logo URL; blank gives null.
 */
package com.welmebex.android.models

fun buildLogoUrl(name: String?) = if (name.isNullOrBlank()) null else {
    "https://tr-cdn.welmebex.com/static/v1/static/logos/${
        name.lowercase()
            .replace(" ", "-")
    }.png"
}
