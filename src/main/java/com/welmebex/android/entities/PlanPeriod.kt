package com.welmebex.android.entities

/**
 * How long a plan runs; value is its length in months (0 for a plan that does not end).
 */
enum class PlanPeriod(val value: Int, val displayVal: String) {
    MONTHLY(1, "month"),
    YEARLY(12, "year"),
    LIFETIME(0, "lifetime"),
    SIX_MONTHS(6, "6 months")
}
