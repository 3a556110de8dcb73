/*
 * Gives each sentiment rating a numeric code, looked up through valueMap; NONE uses -1.
 */
package com.welmebex.android.networking

enum class SentimentRating(override val value: Int) : IValueEnum {
    BULLISH(1),
    NEUTRAL(2),
    BEARISH(3),
    NONE(-1),
    ;

    companion object {
        val valueMap = values().associateBy { it.value }
    }
}
