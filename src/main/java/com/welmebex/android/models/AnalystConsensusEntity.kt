/*
 * Builds an analyst consensus summary from an ETF forecast response through create, which maps a
 * fractional score to a ConsensusRating.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.network.responses.etf.EtfForecastResponse
import kotlin.math.roundToInt

data class AnalystConsensusEntity(
    val isStock: Boolean,
    val buy: Int,
    val hold: Int,
    val sell: Int,
    val rating: ConsensusRating,
    val companyName: String
) {
    /**
     * The sum of the three counts, fixed at construction.
     */
    val total = buy + hold + sell

    companion object {
        /**
         * Always sets isStock to false. Null ratings give zero counts, and a null company name
         * falls back to an empty name.
         */
        fun create(
            ratings: EtfForecastResponse.AnalystsRatingsDistribution?,
            companyName: String?,
            consensusRating: Double?
        ): AnalystConsensusEntity {
            // the score is scaled by 5 and rounded to match a rating value
            val rating = consensusRating?.times(5)?.roundToInt()
            // For example, a score of 0.8 scales to 4 and picks the rating whose value is 4. A
            // null score or no matching value gives NONE.
            return AnalystConsensusEntity(
                false,
                ratings?.buy ?: 0,
                ratings?.hold ?: 0,
                ratings?.sell ?: 0,
                ConsensusRating.entries.find { rating != null && it.value == rating } ?: ConsensusRating.NONE,
                companyName ?: ""
            )
        }
    }
}
