package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.Sector

/**
 * Every field has a default, so FennoFenModel() builds an empty model.
 */
data class FennoFenModel(
    val performance: ExpertPerformance? = null,
    val ratingDistribution: StockRatingDistribution? = null,
    val sector: Sector = Sector.UNKNOWN,
    val geoCoverage: List<Country> = listOf(),
    val bestTicker: BestTicker? = null
) {
    companion object
}
