/*
 * One row of an investor's holdings table. The asset id and ticker identify the row, and its cell
 * models are gathered into cells in a fixed order.
 */
package com.welmebex.android.models

import filters2.ComposableCell
import filters2.ConsensusTableModel
import filters2.PriceTableModel
import filters2.PriceTargetModel
import filters2.SectorTableModel
import filters2.TickerTableModel
import filters2.ValueTableModel

data class InvestorHoldingsRow(
    val assetId: Int,
    val ticker: String,
    val tickerTableModel: TickerTableModel,
    val portfolioPercentTableModel: ValueTableModel,
    val priceTableModel: PriceTableModel,
    val marketCap: ValueTableModel,
    val sector: SectorTableModel,
    val consensus: ConsensusTableModel,
    val priceTarget: PriceTargetModel,
    val totalGain: ValueTableModel
) {
    /**
     * Built once at construction and excluded from equals; copy() rebuilds it from the new fields.
     * Reordering this list reorders the cells the row exposes.
     */
    val cells = listOf<ComposableCell>(
        tickerTableModel,
        portfolioPercentTableModel,
        priceTableModel,
        marketCap,
        sector,
        consensus,
        priceTarget,
        totalGain
    )
}
