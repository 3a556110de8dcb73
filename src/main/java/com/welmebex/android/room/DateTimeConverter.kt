/*
 * Room converters that store LocalDateTime as whole epoch seconds, treating the value as UTC in
 * both directions.
 */
package com.welmebex.android.room

import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.ZoneOffset

object DateTimeConverter {

    @TypeConverter
    @JvmStatic
    fun fromDateTime(value: LocalDateTime?): Long? {
        return value?.toEpochSecond(ZoneOffset.UTC)
    }

    @TypeConverter
    @JvmStatic
    fun toDateTime(value: Long?): LocalDateTime? {
        // Nanoseconds are always set to 0, so a value stored as 12:00:30.750 comes back as
        // 12:00:30.
        return value?.let { LocalDateTime.ofEpochSecond(value, 0, ZoneOffset.UTC) }
    }
}
