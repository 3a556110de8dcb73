/*
 * Moshi adapter that reads a date-time string into a LocalDateTime and writes one back. The reader
 * tries three patterns in turn: optional fractional seconds, a literal "+00:00" offset, then
 * three-digit millis with a literal 'Z'. If none match, it cuts the string at its first dot and
 * tries the first pattern again. Unparseable text is logged and returns null rather than throwing.
 */
package com.welmebex.android.network.adapters

import android.util.Log
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class DateAdapter {

    val TAG = this::class.simpleName ?: "Unspecified"

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss[.SSS][.SS][.S]"
        private const val DATE_FORMAT_2 = "yyyy-MM-dd'T'HH:mm:ss+00:00"
        private const val DATE_FORMAT_3 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        private val formatter = DateTimeFormatter.ofPattern(DATE_FORMAT)
        private val formatter2 = DateTimeFormatter.ofPattern(DATE_FORMAT_2)
        private val formatter3 = DateTimeFormatter.ofPattern(DATE_FORMAT_3)
    }


    @FromJson
    fun fromJson(reader: JsonReader): LocalDateTime? {
        // Lenient mode is set on the caller's reader and stays set after this call returns.
        reader.isLenient = true
        var jsonString = ""
        try {
            if (reader.peek() === JsonReader.Token.NULL) {
                return reader.nextNull()
            }

            jsonString = reader.nextString()
            // Order matters: the first pattern that parses wins, and any later patterns are not
            // tried.
            var time = parseOrNull(jsonString, formatter) ?:
                        parseOrNull(jsonString, formatter2) ?:
                        parseOrNull(jsonString, formatter3)

            // fall back to parsing without the fractional seconds
            if (time == null && jsonString.contains(".")) {
                val dot = jsonString.indexOf(".")
                // This drops everything from the first dot onward, including any offset or 'Z', so
                // only the date and whole seconds are parsed.
                val reformatString = jsonString.substring(0, dot)
                time = parseOrNull(reformatString, formatter)
            }

            if (time == null) {
                Log.w(TAG,"fromJson: couldn't parse date $jsonString")
            }

            // Returns null when every attempt failed; only reader IOExceptions escape.
            return time

        } catch (e: IOException) {
            // This is only reached after an IOException from the reader; it is passed on.
            Log.e(TAG, "fromJson: couldn't parse $jsonString")
            throw e
        }
    }

    /**
     * Turns a DateTimeParseException into null so the attempts can be chained with the elvis
     * operator.
     */
    private fun parseOrNull(input: String, formatter: DateTimeFormatter) : LocalDateTime? {
        return try {
            LocalDateTime.parse(input, formatter)
        } catch (e: DateTimeParseException) {
            null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        // Formats with the first pattern; a null value is written as JSON null.
        writer.value(value?.format(formatter))
    }
}
