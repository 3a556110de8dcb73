package com.welmebex.android.entities

/**
 * How often a company reports, as the server's frequency code, with the months a period spans.
 */
enum class PeriodFrequencyType(val periodMonths: Long) {
    Quarterly(3),
    SemiAnnual(6)
}
