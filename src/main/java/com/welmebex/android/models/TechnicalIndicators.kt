/*
 * Groups the summary, oscillator and moving-average chart models of one analysis.
 */
package com.welmebex.android.models

data class TechnicalIndicators(
    val summary: TechnicalChartModel,
    val oscillators: TechnicalChartModel,
    val movingAverages: TechnicalChartModel
)
