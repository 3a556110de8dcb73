/*
 * Holds the key statistics of a market index, and has a no-argument constructor that builds an
 * empty instance.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.PriceTargetUpside

data class IndexKeyStatisticsModel
constructor(
    val previousClose: Float,
    val fiftyTwoWeekRangeMin: Float,
    val fiftyTwoWeekRangeMax: Float,
    val numberOfConstituents: Int,
    val maxMarketCapStock: String,
    val maxMarketCapPrice: Long?,
    val minMarketCapStock: String,
    val minMarketCapPrice: Long?,
    val totalMarketCap: Long,
    val twoHundredSMA: Float,
    val fiftySMA: Float,
    val averageSmartScore: Int,
    val averagePriceTarget: Double,
    val highTargetUpside: PriceTargetUpside?,
    val lowTargetUpside: PriceTargetUpside?
) {
    // In the empty instance every number is 0 and both stock names are "-". Only the two
    // market-cap prices and the two price-target upsides are null, because those are the only
    // nullable fields.
    constructor(): this(
        previousClose = 0f,
        fiftyTwoWeekRangeMin = 0f,
        fiftyTwoWeekRangeMax = 0f,
        numberOfConstituents = 0,
        maxMarketCapStock = "-",
        maxMarketCapPrice = null,
        minMarketCapStock = "-",
        minMarketCapPrice = null,
        totalMarketCap = 0,
        twoHundredSMA = 0f,
        fiftySMA = 0f,
        averageSmartScore = 0,
        averagePriceTarget = 0.0,
        highTargetUpside = null,
        lowTargetUpside = null
    )
}
