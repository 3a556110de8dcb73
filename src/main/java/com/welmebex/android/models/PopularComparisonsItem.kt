package com.welmebex.android.models

/**
 * Pairs a comparison name with the tickers of the stocks it lists.
 */
data class PopularComparisonsItem (
    val name: String,
    val stocks: List<String>
)
