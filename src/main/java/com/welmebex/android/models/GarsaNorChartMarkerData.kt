package com.welmebex.android.models

import java.time.LocalDate

/** What the traffic chart's marker shows for a month: visits in all, on mobile and on desktop, and the price. */
data class GarsaNorChartMarkerData(
    val total: Long,
    val mobile: Long,
    val desktop: Long,
    val price: Double?,
    val date: LocalDate
)
