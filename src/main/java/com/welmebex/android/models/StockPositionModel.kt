/*
 * Turns one entry of a portfolio holdings response into a position model, or null when the entry
 * lacks what the portfolio needs. fromHolding settles the asset id from the portfolio id, then
 * requires a ticker. It copies the other fields unchanged and derives the holding's value from
 * last close and share count.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.network.responses.portfolio2.NewPortfolioHoldingsResponse
import java.time.LocalDateTime

data class StockPositionModel(
    val ticker: String,
    val assetId: Int?,
    val companyName: String?,
    val numOfShares: Double?,
    val percentOfPortfolio: Double?,
    val addedOn: LocalDateTime?,
    val avgPurchasePrice: Double?,
    val stockType: StockTypeId?,
    val note: String?,
    val transactionsCount: Int?,
    val portfolioId: Int,
    val sector: Sector?,
    val beta: Double?,
    /** The holding's worth at the last close (shares times last close); null when either is missing. */
    val holdingValue: Double? = null
) {

    companion object {
        /**
         * A missing ticker, or a missing id in a portfolio other than -1 or 0, drops the whole
         * holding, because each return null exits fromHolding itself. In portfolios -1 and 0,
         * assetId is always null even when the response carries an id.
         */
        fun fromHolding(holding: NewPortfolioHoldingsResponse.Holding, portfolioId: Int): StockPositionModel? {
            // the asset id is only required for portfolio ids other than -1 and 0
            val id = if (
                portfolioId != -1
                && portfolioId != 0
            )
                ( holding.id ?: return null )
            else
                null

            // Example: 10 shares with a last close of 25.5 give holdingValue 255.0.
            return StockPositionModel(
                ticker = holding.ticker ?: return null,
                assetId = id,
                companyName = holding.displayName,
                numOfShares = holding.currentNumberOfShares,
                percentOfPortfolio = holding.percentageFromPortfolio,
                addedOn = holding.addedOn,
                avgPurchasePrice = holding.avgExecutionPrice,
                stockType = holding.stockTypeId,
                note = holding.note,
                transactionsCount = holding.userTransactionsCount,
                portfolioId = portfolioId,
                sector = holding.sector,
                beta = holding.beta,
                holdingValue = holding.lastClose?.let { close -> holding.currentNumberOfShares?.times(close) }
            )
        }
    }
}
