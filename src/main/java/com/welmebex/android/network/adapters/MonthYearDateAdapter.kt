/*
 * Converts LocalDate values to and from month-year text such as "Mar 2021", using MonthYearAdapter
 * as the Moshi qualifier; the day of month is dropped on writing and set to 1 on reading.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Locale

class MonthYearDateAdapter {

    val TAG: String = this::class.simpleName ?: "Unspecified"

    // custom date format MONTH-YEAR

    @ToJson
    fun toJson(@MonthYearAdapter value: LocalDate?): String? {
        return value?.format(formatter_my)
    }

    @FromJson
    @MonthYearAdapter
    fun fromJson(reader: String?): LocalDate? {
        if (reader.isNullOrEmpty()) return null
        return LocalDate.parse(reader, formatter_my)
    }

    companion object {
        private const val DATE_FORMAT_MY = "MMM yyyy"

        /**
         * Case-insensitive with a US locale, so "MAR 2021" and "mar 2021" both give 2021-03-01;
         * writing 2021-03-15 gives "Mar 2021".
         */
        private val formatter_my: DateTimeFormatter = DateTimeFormatterBuilder()
            .parseLenient()
            .parseCaseInsensitive()
            .appendPattern(DATE_FORMAT_MY)
            .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
            .toFormatter(Locale.US)
    }
}
