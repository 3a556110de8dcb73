/*
 * Holds an index price and day range; the no-argument instance is all zeros, so its range counts
 * as flat.
 */
package com.welmebex.android.models

data class IndexQuotesStatisticsModel(
    val price: Double,
    val daysRangeMin: Float,
    val daysRangeMax: Float
) {
    val isFlatRange: Boolean = daysRangeMax == daysRangeMin

    constructor(): this(
        price = 0.0,
        daysRangeMin = 0f,
        daysRangeMax = 0f
    )
}
