package com.welmebex.android.entities

/**
 * Image addresses from the server may come scheme-relative ("//host/path"), which Picasso can't
 * load: they get https. Any other address is returned as it is.
 */
fun String.toStorageRelativeUrl(): String = if (startsWith("//")) "https:$this" else this
