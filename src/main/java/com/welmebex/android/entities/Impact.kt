package com.welmebex.android.entities

/**
 * An economic event's expected impact on the market.
 */
enum class Impact(override val value: Int) : IValueEnum {
    NONE(0),
    LOW(1),
    MEDIUM(2),
    HIGH(3)
}
