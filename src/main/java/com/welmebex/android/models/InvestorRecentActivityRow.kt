/*
 * One row of an investor's recent-activity table. It keeps the asset id, ticker, stock type and a
 * traded flag alongside its cell models, and only the cell models are gathered into cells.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.StockTypeId
import filters2.ComposableCell
import filters2.SimpleTableModel
import filters2.TickerTableModel
import filters2.ValueTableModel

data class InvestorRecentActivityRow private constructor(
    val assetId: Int,
    val ticker: String,
    val stockType: StockTypeId,
    val isTraded: Boolean,
    val tickerTableModel: TickerTableModel,
    val actionModel: SimpleTableModel,
    val transactionDateCell: SimpleTableModel,
    val transactionCountCell: SimpleTableModel,
    val stockPerformanceCell: ValueTableModel,
) {
    /**
     * The public constructor always sets isTraded to true.
     */
    constructor(
        assetId: Int,
        ticker: String,
        stockType: StockTypeId,
        tickerTableModel: TickerTableModel,
        actionModel: SimpleTableModel,
        transactionDateCell: SimpleTableModel,
        transactionCountCell: SimpleTableModel,
        stockPerformanceCell: ValueTableModel,
    ) : this(
        assetId,
        ticker,
        stockType,
        true,
        tickerTableModel,
        actionModel,
        transactionDateCell,
        transactionCountCell,
        stockPerformanceCell
    )

    /**
     * stockType, isTraded, assetId and ticker are not cells. The list is fixed at construction and
     * left out of equals.
     */
    val cells = listOf<ComposableCell>(
        tickerTableModel, actionModel, transactionDateCell, transactionCountCell,
        stockPerformanceCell
    )

    /**
     * The empty companion gives companion extension functions a receiver of type
     * InvestorRecentActivityRow.Companion.
     */
    companion object
}
