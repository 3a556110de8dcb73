package com.welmebex.android.models

/** One series of the website-traffic chart. */
data class GarsaNorChart(
    val instances: List<GarsaNorChartDataInstance>,
    val type: GarsaNorDataType
)
