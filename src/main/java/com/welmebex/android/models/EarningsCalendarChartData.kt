package com.welmebex.android.models

import app.chart.FinancialsGraphDataType

/**
 * One earnings row's EPS chart (EpsChartLoader builds it): estimated against reported EPS per
 * quarter, and the last reported quarter ("Q3 2024", or "-") the dialog shows as the period ending.
 */
data class EarningsCalendarChartData(
    val ticker: String,
    val graphData: FinancialsGraphDataType,
    val periodEnding: String,
)
