/*
 * Converts an expert's rating counts into fractions of the reported total, treating each missing
 * count, or a missing distribution, as zero.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.ExpertInfoResponse

data class StockRatingDistribution(
    val total: Int,
    val buyPercent: Float,
    val holdPercent: Float,
    val sellPercent: Float
) {
    companion object {
        fun fromRatingDistribution(distribution: ExpertInfoResponse.RatingDistribution?) : StockRatingDistribution {

            val buy = distribution?.buy ?: 0
            val hold = distribution?.hold ?: 0
            val sell = distribution?.sell ?: 0
            val total = distribution?.total ?: 0
            // Fractions run from 0 to 1, not 0 to 100: 6 buys of a total of 10 give buyPercent
            // 0.6. The divisor is the response's total, not the sum of buy, hold and sell.
            return StockRatingDistribution(
                total,
                buy / total.toFloat(),
                hold / total.toFloat(),
                sell / total.toFloat()
            )
        }
    }
}
