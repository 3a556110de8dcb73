/*
 * Average return figures, converted from fractions in the response into percentages.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.CyraToInfoResponse

data class AverageReturnDistribution(
    val lastFilling: Double?,
    val year: Double?,
    val threeYears: Double?,
    val portfolioGain: Double?
) {

    /**
     * Each null field stays null; for example, a qtr of 0.05 becomes 5.0.
     */
    constructor(avg: CyraToInfoResponse.AvgReturn) : this(
        lastFilling = avg.qtr?.times(100),
        year = avg.year?.times(100),
        threeYears = avg.all?.times(100),
        portfolioGain = avg.total?.times(100)
    )
}
