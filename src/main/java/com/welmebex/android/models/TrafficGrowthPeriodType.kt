/*
 * Comparison baseline for traffic growth: the same period or the previous period.
 */
package com.welmebex.android.models

enum class TrafficGrowthPeriodType {
    SamePeriod,
    PreviousPeriod
}
