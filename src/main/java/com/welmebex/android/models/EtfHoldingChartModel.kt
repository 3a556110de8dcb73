package com.welmebex.android.models

/**
 * chartData pairs holdings with Float values, and its entries may be null.
 */
data class EtfHoldingChartModel(
    val name: String,
    val fullData: List<EtfHoldingModel>,
    val chartData: List<Pair<EtfHoldingModel, Float>?>,
    val centerText: CharSequence

)
