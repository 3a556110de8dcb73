package com.welmebex.android.entities

enum class RatingType(
    override val value: Int,
    val stringValue: String
) : IValueEnum {

    NONE(0, "NONE"),
    BUY(1, "BUY"),
    HOLD(2, "HOLD"),
    SELL(3, "SELL"),
    // Members of the newer list that the older one lacks; their codes follow the older ones.
    BULLISH(4, "BULLISH"),
    BEARISH(5, "BEARISH"),
    NOT_RATED(6, "NOT_RATED");

    companion object {
        /**
         * Keyed by uppercase stringValue with exact matching, so "buy" finds nothing.
         */
        val stringValueMap = RatingType.values().associateBy(RatingType::stringValue)
    }
}
