package com.welmebex.android.entities

import com.squareup.moshi.Json

enum class BloggerConsensus(override val value: Int, val stringValue: String) : IValueEnum {
    @Json(name = "N/A")
    NA(0, "N/A"),
    /**
     * UNKNOWN shares value 0 with NA, so a lookup by value cannot tell the two apart.
     */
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


    companion object {

        val stringValueMap = values().associateBy { it.stringValue }

        /**
         * Retrieve the consensus rating corresponding to the score passed in.
         * Returns [NA] for NaN or for scores above 1.0.
         *
         * @param d The score to convert to an enum.
         * @return The enum corresponding to the score.
         */
        fun fromScore(d: Double): BloggerConsensus {
            return when {
                d.isNaN() ->
                    NA
                // Negative scores also land here, because only NaN and scores above 1.0 give NA.
                d < 0.2 ->
                    VERY_BEARISH
                d < 0.4 ->
                    BEARISH
                d < 0.6 ->
                    NEUTRAL
                d < 0.8 ->
                    BULLISH
                // The upper bound is inclusive, so 1.0 gives VERY_BULLISH and 1.01 gives NA.
                d <= 1.0 ->
                    VERY_BULLISH
                else ->
                    NA
            }
        }
    }
}
