/*
 * Lists consensus rating levels with codes 0 to 5 and offers a lookup from code to level.
 */
package com.welmebex.android.networking

enum class ConsensusRating(private val value: Int) : IValueEnum {
    NONE(0),
    STRONG_SELL(1),
    SELL(2),
    NEUTRAL(3),
    BUY(4),
    STRONG_BUY(5);

    override fun getValue() = value

    companion object {
        /**
         * Each code is distinct, so each key maps to exactly one level; unknown codes return null.
         */
        val valueMap = ConsensusRating.values().map { it.getValue() to it }.toMap()
    }
}
