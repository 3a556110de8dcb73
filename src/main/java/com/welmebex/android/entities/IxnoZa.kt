/*
 * Sentiment buckets named as they appear in JSON, plus a mapper that turns a numeric score into a
 * bucket.
 */
package com.welmebex.android.entities

import com.squareup.moshi.Json

enum class IxnoZa {

    @Json(name = "N/A") NA,
    @Json(name = "Unknown") UNKNOWN,
    @Json(name = "VeryNegative") VERY_NEGATIVE,
    @Json(name = "Negative") NEGATIVE,
    @Json(name = "Neutral") NEUTRAL,
    @Json(name = "Positive") POSITIVE,
    @Json(name = "VeryPositive") VERY_POSITIVE;

    companion object {
        /**
         * Lower bounds are inclusive and checked from the top, so 0.6 gives POSITIVE and 0.59
         * gives NEUTRAL; null or any negative score gives NA.
         */
        fun fromScore(score: Double?): IxnoZa {
            return when {
                score == null -> NA
                score >= 0.8 -> VERY_POSITIVE
                score >= 0.6 -> POSITIVE
                score >= 0.4 -> NEUTRAL
                score >= 0.2 -> NEGATIVE
                score >= 0.0 -> VERY_NEGATIVE
                else -> NA
            }
        }
    }
}
