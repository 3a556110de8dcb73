package com.welmebex.android.models

/**
 * Pairs a comparison name with the stocks it lists.
 */
data class PopularComparisonsItem (
    val name: String,
    val stocks: List<PublicPortfolioV2.Stock>
)
