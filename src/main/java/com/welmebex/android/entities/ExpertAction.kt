package com.welmebex.android.entities

/**
 * What an expert did in an operation of their portfolio.
 */
enum class ExpertAction(override val value: Int) : IValueEnum {
    Unknown(0),
    Sell(1),
    Buy(2)
}
