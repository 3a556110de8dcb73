/*
 * Copies a response's GeneralStats into named fields, setting the three non-nullable figures to
 * zero when they are missing and passing the rest through as possibly null.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.network.responses.IxnoZaResponse

data class IndividualIxnoZaModel(
    val percentOfAllPortfolios: Double,
    val averageAllocation: Double,
    val changePercentLast7Days: Double?,
    val changePercentLast30Days: Double?,
    val totalNumberOfInvestors: Long,
    val percentBoughtVsSold: Double?,
    val sectorAverageBoughtVsSold: Double?,
    val sentiment: IxnoZa
) {
    constructor(schema: IxnoZaResponse.GeneralStats): this(
        percentOfAllPortfolios = schema.frequency ?: 0.0,
        averageAllocation = schema.percentAllocated ?: 0.0,
        changePercentLast7Days = schema.percentOverLast7Days,
        changePercentLast30Days = schema.percentOverLast30Days,
        totalNumberOfInvestors = schema.amountOfPortfolios ?: 0,
        percentBoughtVsSold = schema.score,
        sectorAverageBoughtVsSold = schema.individualSectorAverage,
        sentiment = IxnoZa.fromScore(schema.score)
    )
}
