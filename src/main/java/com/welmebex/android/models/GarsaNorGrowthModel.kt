/*
 * Five growth figures, each a GarsaNorGrowthInstance, compared against different earlier periods.
 */
package com.welmebex.android.models

data class GarsaNorGrowthModel(
    val prevPeriodMonthGrowth: GarsaNorGrowthInstance,
    val yearGrowth: GarsaNorGrowthInstance,
    val prevPeriodQuarterGrowth: GarsaNorGrowthInstance,
    val prevYearMonthGrowth: GarsaNorGrowthInstance,
    val prevYearQuarterGrowth: GarsaNorGrowthInstance,
)
