/*
 * Holds the sell, neutral and buy counts of a technical score with its consensus rating. The
 * secondary constructor accepts a null score, which gives zero counts and ConsensusRating.NONE.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.network.responses.TechnicalsResponseItem

data class TechnicalChartModel(
    val bearish: Int,
    val neutral: Int,
    val bullish: Int,
    val scaleValue: ConsensusRating
) {

    /**
     * Sell maps to bearish and buy to bullish, each 0 when missing. For example, a scoreScale of 2
     * becomes BUY through ratingOf.
     */
    constructor(score: TechnicalsResponseItem.MovingAveragesAnalysis.Scores.Score?)
            : this(
        score?.sell ?: 0,
        score?.neutral ?: 0,
        score?.buy ?: 0,
        ratingOf(score?.scoreScale)
    )

    companion object {

        // Score scale runs from 1 (strong buy) to 5 (strong sell); anything else has no rating
        private fun ratingOf(scale:Int?) =
            when (scale) {
                1 -> ConsensusRating.STRONG_BUY
                2 -> ConsensusRating.BUY
                3 -> ConsensusRating.NEUTRAL
                4 -> ConsensusRating.SELL
                5 -> ConsensusRating.STRONG_SELL
                else -> ConsensusRating.NONE
            }
    }
}
