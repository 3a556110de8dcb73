/*
 * Describes one holding in a portfolio: its shares, purchase price and date, percent of the
 * portfolio, asset and note. Its flags are fixed when the object is built, from the type, share
 * count and note.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

data class PortfolioDorneRoModel(
    val portfolioName: String,
    val portfolioId: Int,
    val ticker: String,
    val numOfShares: Double,
    val purchasePrice: Double,
    val purchaseDate: LocalDateTime?,
    val percentOfPortfolio: Double,
    val stockType: StockTypeId,
    val assetId: Int,
    val note: String?,
    val transactionsCount: Int?,
    val portfolioType: PortfolioType?
) {

    companion object

    /**
     * Returns null when there is no current price, and 0 when the purchase price is 0; for
     * example, bought at 50 and now at 60 gives 20.0.
     */
    fun getPercentChange(currentPrice: Double?): Double? {
        return when {
            (currentPrice == null) -> null
            (purchasePrice == 0.0) -> 0.0
            else -> {
                ((currentPrice - purchasePrice) / purchasePrice) * 100
            }
        }
    }

    val isUser = portfolioType == PortfolioType.USER
    val isUserWithShares = isUser && numOfShares > 0.0
    val hasNote = !note.isNullOrEmpty()

}
