package com.welmebex.android.ui

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Treats this value as wall-clock time in originalZone, UTC by default, and returns the same
 * instant as wall-clock time in the device's default zone.
 */
fun LocalDateTime.adjustToLocalTimeZone(originalZone: ZoneId = ZoneId.of("UTC")): LocalDateTime {
    val ogTimeZoned = ZonedDateTime.of(this, originalZone)
    val currTz = ZoneId.systemDefault()
    val zonedWithNew = ogTimeZoned.withZoneSameInstant(currTz)
    return zonedWithNew.toLocalDateTime()
}
