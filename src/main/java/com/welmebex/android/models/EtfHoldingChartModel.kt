package com.welmebex.android.models

import app.ui.callbacks.PieSection

/**
 * fullData holds every slice; chartData the slices the doughnut and its legends show.
 */
data class EtfHoldingChartModel(
    val name: String,
    val fullData: List<PieSection>,
    val chartData: List<PieSection>,
    val centerText: CharSequence

)
