/*
 * Expense ratio bands, Low to VeryHigh, with numeric codes 1 to 4.
 */
package com.welmebex.android.entities

enum class ExpenseRatioGroupEnum(override val value: Int) : IValueEnum {
    Low(1),
    Moderate(2),
    High(3),
    VeryHigh(4)
}
