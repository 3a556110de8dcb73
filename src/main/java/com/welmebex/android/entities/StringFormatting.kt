package com.welmebex.android.entities

/**
 * Text helpers for values that come from the server.
 */
fun String.nullIfEmpty(): String? = ifEmpty { null }

// An expert's or firm's name as the server sends it, without surrounding spaces.
fun String.formatEntityName(): String = trim()

// A blank value from the server counts as missing.
fun nullIfBlank(value: String): String? = value.ifBlank { null }
