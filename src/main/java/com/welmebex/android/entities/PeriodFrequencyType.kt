package com.welmebex.android.entities

/**
 * How often a company reports, as the server's frequency code.
 */
enum class PeriodFrequencyType {
    Quarterly,
    SemiAnnual
}
