/*
 * Portfolio risk levels with numeric codes, from NONE as 0 to HIGH as 3.
 */
package com.welmebex.android.entities

enum class PortfolioRisk(override val value: Int) : IValueEnum {
    NONE(0),
    LOW(1),
    MEDIUM(2),
    HIGH(3)
}
