package com.welmebex.android.models

import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Whether the moment stored as epoch seconds, read at the given offset, is now or past. Nothing
 * stored counts as past.
 */
fun isPastDate(epochSecond: Long?, offset: ZoneOffset): Boolean =
    !LocalDateTime.ofEpochSecond(epochSecond ?: 0L, 0, offset).isAfter(LocalDateTime.now(offset))
