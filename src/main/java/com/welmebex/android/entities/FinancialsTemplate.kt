package com.welmebex.android.entities

/**
 * The layout of a company's financial statements, by industry.
 */
enum class FinancialsTemplate(override val value: Int) : IValueEnum {
    UNKNOWN(0),
    NORMAL(1),
    BANKING(2),
    INSURANCE(3),
    UTILITY(4),
    MINING(5),
    TRANSPORTATION(6)
}
