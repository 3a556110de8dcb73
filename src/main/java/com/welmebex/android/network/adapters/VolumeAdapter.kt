/*
 * Reads abbreviated volume strings in @VolumeString fields into a Double, scaling by a trailing K,
 * M or B; writing is not supported, and toJson always throws.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.DecimalFormat
import java.util.Locale

class VolumeAdapter {

    val TAG = this::class.simpleName ?: "Unspecified"

    @ToJson
    fun toJson(@VolumeString value: Double?): String {
        throw IllegalStateException("No serializing for Volume string implemented")
    }

    @FromJson
    @VolumeString
    fun fromJson(value: String?): Double? {

        if (value.isNullOrBlank()) return null
        // Single-character input, even a digit like "5", yields null.
        if (value.length <= 1) return null
        val lastChar = value.getOrNull(value.length-1)?.uppercaseChar()

        val mappedValue = value.dropLast(1)

        // K, M and B suffixes scale the number; any other trailing letter is just dropped
        val result: Int = when (lastChar) {
            'K' -> 1000
            'M' -> 1000 * 1000
            'B' -> 1000 * 1000 * 1000
            else -> 1
        }

        // Example: "1.5M" parses "1.5" and multiplies it by 1,000,000 to give 1500000.0, while
        // "42" ends in a digit, so the whole string parses with factor 1.
        return DecimalFormat.getInstance(Locale.US)
            .parse(
                if (lastChar?.isLetter() == true) mappedValue else value
            )?.toDouble()?.let { it * result }
    }
}
