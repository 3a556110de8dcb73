/*
 * Holds blogger sentiment levels with Moshi JSON names, integer codes and a string form. The
 * companion converts strings and bullish fractions back to a level.
 */
package com.welmebex.android.networking

import com.squareup.moshi.Json

enum class BloggerConsensus(private val value: Int, val stringValue: String): IValueEnum {
    @Json(name = "N/A")
    NA(0, "N/A"),
    @Json(name = "Unknown")
    UNKNOWN(0, "Unknown"),
    @Json(name = "VeryBearish")
    VERY_BEARISH(1, "VeryBearish"),
    @Json(name = "Bearish")
    BEARISH(2, "Bearish"),
    @Json(name = "Neutral")
    NEUTRAL(3, "Neutral"),
    @Json(name = "Bullish")
    BULLISH(4, "Bullish"),
    @Json(name = "VeryBullish")
    VERY_BULLISH(5, "VeryBullish");

    override fun getValue() = value

    companion object {
        /**
         * Keyed by stringValue, so "N/A" and "Unknown" stay separate even though both share code
         * 0.
         */
        val stringNameMap = BloggerConsensus.values().map { it.stringValue to it }.toMap()

        /**
         * Buckets a fraction in steps of 0.2. For example, 0.45 gives NEUTRAL and exactly 1.0
         * gives VERY_BULLISH. Null, values above 1 and NaN fall to NA, while negatives give
         * VERY_BEARISH.
         */
        fun fromBullishPercent(percent: Double?): BloggerConsensus{
            return when{
                percent == null -> NA
                percent < 0.2 -> VERY_BEARISH
                percent < 0.4 -> BEARISH
                percent < 0.6 -> NEUTRAL
                percent < 0.8 -> BULLISH
                percent <= 1 -> VERY_BULLISH
                else -> NA
            }
        }

    }
}
