package com.welmebex.android.entities

/**
 * Text helpers for values that come from the server.
 */
fun String.nullIfEmpty(): String? = ifEmpty { null }

// An expert's or firm's name as the server sends it, without surrounding spaces.
fun String.formatEntityName(): String = trim()

// A blank value from the server counts as missing.
fun nullIfBlank(value: String): String? = value.ifBlank { null }

// A text block as the server sends it (an article's story highlights), without surrounding space.
fun String.formatText(): String = trim()

// A title as the server sends it (an insider's position), without surrounding space.
fun String.cleanText(): String = trim()
