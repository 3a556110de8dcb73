package com.welmebex.android.entities

enum class ConsensusRating(override val value: Int) : IValueEnum {
    NONE(0), STRONG_SELL(1), SELL(2), NEUTRAL(3), BUY(4), STRONG_BUY(5),
    // Members of the newer list that the older one lacks; their codes follow the older ones.
    HOLD(6), MODERATE_BUY(7), MODERATE_SELL(8), NA(-1);

    companion object {

        /**
         * Values 0 to 5 are unique, so every entry maps back one to one.
         */
        val valueMap = values().map { it.value to it }.toMap()

    }
}
