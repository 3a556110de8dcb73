/*
 * Groups four optional series of AvgReturnEntity values, each null unless supplied.
 */
package com.welmebex.android.models

data class AveragePortfolioReturns(
    val monthlyGains: List<AvgReturnEntity>? = null,
    val snpGains: List<AvgReturnEntity>? = null,
    val averagePortfolioGains: List<AvgReturnEntity>? = null,
    val bestPortfolioGains: List<AvgReturnEntity>? = null
)
