/*
 * Market capitalization classes, each with a JSON name and an integer code, plus a mapper from a
 * dollar value.
 */
package com.welmebex.android.entities

enum class MarketCap(
    val jsonName: String,
    override val value: Int
) : IValueEnum {

    MICRO("micro", 5),
    SMALL("small", 4),
    MEDIUM("medium", 3),
    LARGE("large", 2),
    MEGA("mega", 1),
    UNDEFINED("undefined", -2),
    NONE("none", -1);

    companion object {
        fun fromNumber(value: Double?) : MarketCap {
            if (value == null) {
                return NONE
            }
            return when {
                // Branches run in order, so a shared edge lands in the larger class: 2e9 gives
                // MEDIUM, and 150e6 or a negative value gives MICRO.
                value >= 200e9 -> MEGA
                value in 10e9..200e9 -> LARGE
                value in 2e9..10e9 -> MEDIUM
                value in 300e6..2e9 -> SMALL
                value < 300e6 -> MICRO
                else -> NONE
            }
        }
    }
}
