package com.welmebex.android.ui.customviews.charts

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * A market's regular trading session, which sets how many minutes a one-day price chart spans
 * and where it starts, in the market's own time zone.
 */
enum class MarketTimes(private val openMinutes: Int, private val closeMinutes: Int, val timeOffset: ZoneId) {
    US(9 * 60 + 30, 16 * 60, ZoneId.of("America/New_York")),
    UK(8 * 60, 16 * 60 + 30, ZoneId.of("Europe/London")),
    CANADA(9 * 60 + 30, 16 * 60, ZoneId.of("America/Toronto"));

    fun getGraphMaxMinutes(): Float = (closeMinutes - openMinutes).toFloat()

    /** Today's opening time in the market's zone. */
    val startTime: LocalDateTime
        get() = LocalDate.now(timeOffset).atStartOfDay().plusMinutes(openMinutes.toLong())
}

/** This date-time, read in [zone], as the device's local date-time. */
fun LocalDateTime.convertToLocalTime(zone: ZoneId): LocalDateTime =
    atZone(zone).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
