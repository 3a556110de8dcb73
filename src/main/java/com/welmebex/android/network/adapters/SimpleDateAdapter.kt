/*
 * Moshi adapter pair for @SimpleDate values: fromJson turns a string like "05/03/24" into
 * LocalDate 2024-03-05, and toJson reverses it, both through the one shared formatter; null stays
 * null in each direction.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

/**
 * Converts from Json date format produced by the api as date -> string
 */
class SimpleDateAdapter {

    val TAG = this::class.simpleName ?: "Unspecified"

    @ToJson
    fun toJson(@com.welmebex.android.network.adapters.SimpleDate value: LocalDate?): String? {
        value ?: return null
        return value.format(formatter)
    }

    @FromJson
    @com.welmebex.android.network.adapters.SimpleDate
    fun fromJson(reader: String?): LocalDate? {
        return reader?.let{
            // Two-digit years resolve into 2000–2099, so "99" becomes 2099; text that does not
            // match dd/MM/yy throws DateTimeParseException up through Moshi.
            LocalDate.parse(it, formatter)
        }
    }

    companion object {
        private const val DATE_FORMAT = "dd/MM/yy"
        /**
         * A lenient, case-insensitive formatter for dd/MM/yy dates
         */
        private val formatter = DateTimeFormatterBuilder()
            .parseLenient()
            .parseCaseInsensitive()
            .appendPattern(DATE_FORMAT)
            .toFormatter(Locale.US)

    }
}
