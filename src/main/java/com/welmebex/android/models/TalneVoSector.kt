/*
 * Holds one sector's analyst rating counts, built from a network sector schema with missing counts
 * read as zero and a missing sector as Sector.UNKNOWN. The sum of the five counts orders sectors
 * through the companion comparator, and consensusCount regroups the same counts by consensus
 * rating.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Sector
import com.welmebex.android.network.responses.MostRecommendedStocksResponse

data class TalneVoSector(
    val moderateBuy: Int,
    val moderateSell: Int,
    val hold: Int,
    val strongBuy: Int,
    val strongSell: Int,
    val sector: Sector
) {
    /**
     * Every count absent from the response becomes 0, so total and consensusCount never see null.
     */
    constructor(schema: MostRecommendedStocksResponse.Sector) : this(
        moderateBuy = schema.moderateBuy ?: 0,
        moderateSell = schema.moderateSell ?: 0,
        hold = schema.hold ?: 0,
        strongBuy = schema.strongBuy ?: 0,
        strongSell = schema.strongSell ?: 0,
        sector = schema.sectorEnum ?: Sector.UNKNOWN
    )

    /**
     * Computed once at construction; for example 3 strong buys, 2 moderate buys and 1 hold give 6.
     */
    val total = moderateBuy + moderateSell + strongBuy + strongSell + hold

    val lazyValue = lazy { sector }

    /** The rating counts by consensus rating (moderate ratings count as BUY and SELL, hold as NEUTRAL). */
    val consensusCount: Map<ConsensusRating, Int>
        get() = mapOf(
            ConsensusRating.STRONG_BUY to strongBuy,
            ConsensusRating.BUY to moderateBuy,
            ConsensusRating.NEUTRAL to hold,
            ConsensusRating.SELL to moderateSell,
            ConsensusRating.STRONG_SELL to strongSell
        )

    companion object {
        // The most rated sectors first.
        val comparator: Comparator<TalneVoSector> = compareByDescending { it.total }
    }
}
