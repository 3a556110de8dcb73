package com.welmebex.android.entities

enum class ConsensusRating(override val value: Int) : IValueEnum {
    NONE(0), STRONG_SELL(1), SELL(2), NEUTRAL(3), BUY(4), STRONG_BUY(5);

    companion object {

        /**
         * Values 0 to 5 are unique, so every entry maps back one to one.
         */
        val valueMap = values().map { it.value to it }.toMap()

    }
}
