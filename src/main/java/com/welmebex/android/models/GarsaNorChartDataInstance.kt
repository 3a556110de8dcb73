package com.welmebex.android.models

import java.time.LocalDate

/** A point of a traffic-chart series: the month's value (visits or price) and the month. */
data class GarsaNorChartDataInstance(
    val value: Float,
    val date: LocalDate
)
