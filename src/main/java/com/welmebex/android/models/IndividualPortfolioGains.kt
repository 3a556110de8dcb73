/*
 * Groups one portfolio's gains; every field defaults to null, so any of them can be left out.
 */
package com.welmebex.android.models

data class IndividualPortfolioGains(
    val portfolioId: Int? = null,
    val monthGains: MonthGains? = null,
    val overallPeriodGain: OverallPeriodGain? = null,
    val sixMonthsPeriodGain: SixMonthsPeriodGain? = null
)
