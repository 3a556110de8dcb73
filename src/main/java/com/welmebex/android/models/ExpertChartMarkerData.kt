/*
 * Pairs an expert marker with its price point, which may be absent.
 */
package com.welmebex.android.models

import app.chart.PriceChartEntryData

data class ExpertChartMarkerData(
    val expertData: ExpertEntryData,
    val priceData: PriceChartEntryData?
)
