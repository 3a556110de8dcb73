package com.welmebex.android.entities

enum class FinancialPeriod(override val value: Int) : IValueEnum {
    None(0),
    Quarterly(1),
    Yearly(2)
}
