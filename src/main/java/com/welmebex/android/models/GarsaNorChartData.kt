package com.welmebex.android.models

import java.time.LocalDate

/**
 * What the website-traffic chart shows: the monthly instances and its four series (stock price,
 * unreported traffic, reported traffic, traffic a year earlier), the period's end and the
 * number of reported months, by which the later series are shifted.
 */
data class GarsaNorChartData(
    val instances: List<GarsaNorChartFullDataInstance>,
    val primaryChart: GarsaNorChart,
    val secondaryChart: GarsaNorChart,
    val tertiaryChart: GarsaNorChart,
    val quaternaryChart: GarsaNorChart,
    val startDate: LocalDate,
    val offset: Float
)
