/*
 * Holds analyst buy, hold and sell counts with a consensus rating, and orders cells by that
 * rating.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.network.responses.ScreenerResponse

data class AnalystConsensusCell(
    val totalBuy: Int,
    val totalHold: Int,
    val totalSell: Int,
    val consensusRating: ConsensusRating
): DetailedStockCell {
    /**
     * Computed once at construction, so 5 buy, 2 hold and 1 sell give 8.
     */
    val total: Int = totalBuy + totalHold + totalSell

    override fun compareTo(other: DetailedStockCell): Int {
        // Assumes the other cell is also an AnalystConsensusCell, and the order follows
        // ConsensusRating's enum order.
        other as AnalystConsensusCell
        return this.consensusRating.compareTo(other.consensusRating)
    }

    /**
     * A null consensus or any missing count becomes 0, and a missing rating becomes NONE.
     */
    constructor(consensus: ScreenerResponse.Data.AnalystConsensus?) : this(
        consensus?.distribution?.buy?.toInt() ?: 0,
        consensus?.distribution?.hold?.toInt() ?: 0,
        consensus?.distribution?.sell?.toInt() ?: 0,
        consensus?.rawConsensus ?: ConsensusRating.NONE
    )
}
