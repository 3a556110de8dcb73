/*
 * Groups a balance with daily gain in dollars and percent, cash value, and monthly, yearly and
 * total returns that may be null.
 */
package com.welmebex.android.models

data class OverallBalanceEntity(
    val overallBalance: Double,
    val dailyGainDollars: Double,
    val dailyGainPercent: Double,
    val monthlyReturn: Double?,
    val yearlyReturn: Double?,
    val totalReturn: Double?,
    val cashValue: Double,
) {

    companion object

    /**
     * Non-null counterpart of the three return fields above.
     */
    data class PortfolioOverviewPortion(
        val monthlyReturn: Double,
        val yearlyReturn: Double,
        val totalReturn: Double,
    )
}
