package com.welmebex.android.entities

/**
 * How long a plan runs; value is its length in months (0 for a plan that does not end).
 */
enum class PlanPeriod(val value: Int) {
    MONTHLY(1),
    SIX_MONTHS(6),
    YEARLY(12),
    LIFETIME(0)
}
