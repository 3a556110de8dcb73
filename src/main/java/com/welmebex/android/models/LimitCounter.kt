/*
 * Serializable usage counter with a cap, an interval in days and a UTC reset time in epoch
 * seconds.
 */
package com.welmebex.android.models

import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.serialization.Serializable

@Serializable
data class LimitCounter(
    val resetTime: Long = maxEpochSeconds,
    val count: Int = 0,
    val intervalDays: Int = 1,
    val maxCount: Int = 5,
) {

    /**
     * Derived from resetTime on each construction and never serialized.
     */
    @kotlinx.serialization.Transient
    val resetDate = LocalDateTime.ofEpochSecond(resetTime, 0, ZoneOffset.UTC)
}
