/*
 * Maps sentiment ratings to integer values and a sort order ranking bullish highest, bearish
 * lowest.
 */
package com.welmebex.android.entities

enum class SentimentRating(override val value: Int, val order: Int) : IValueEnum {
    BULLISH(1, 3),
    NEUTRAL(2, 2),
    BEARISH(3, 1),

    NONE(-1, 0),
    NA(-2, 0);

    companion object {
        private val valueMap = values().map { Pair(it.value, it) }.toMap()
    }
}
