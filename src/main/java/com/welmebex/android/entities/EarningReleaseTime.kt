package com.welmebex.android.entities

/**
 * When in the trading day earnings are released.
 */
enum class EarningReleaseTime(override val value: Int) : IValueEnum {
    NONE(0),
    PRE_MARKET(1),
    AFTER_HOURS(2)
}
