/*
 * Moshi adapter for @YearDate values that exchanges a LocalDate with a JSON integer year through
 * one shared "yyyy" formatter; null passes through in both directions.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Locale

/**
 * Converts between a year given as an Int in Json and a date
 */
class YearDateAdapter {

    val TAG = this::class.simpleName ?: "Unspecified"

    @ToJson
    fun toJson(@YearDate value: LocalDate?): Int? {
        // Only the year survives writing: 2021-07-15 formats to "2021" and is sent as 2021.
        return value
            ?.format(formatter)
            ?.toIntOrNull()
    }

    @FromJson
    @YearDate
    fun fromJson(reader: Int?): LocalDate? {
        return reader?.let{
            LocalDate.parse(it.toString(), formatter)
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy"
        /**
         * Month and day default to 1, so reading 2021 gives 2021-01-01.
         */
        private val formatter = DateTimeFormatterBuilder()
            .parseLenient()
            .parseCaseInsensitive()
            .appendPattern(DATE_FORMAT)
            .parseDefaulting(ChronoField.DAY_OF_MONTH,1)
            .parseDefaulting(ChronoField.MONTH_OF_YEAR,1)
            .toFormatter(Locale.US)

    }
}
