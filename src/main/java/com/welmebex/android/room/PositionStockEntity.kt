/*
 * Room row for one stock position in a portfolio, stored in positions_stocks and built either
 * field by field or from a StockModel.
 */
package com.welmebex.android.room

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.welmebex.android.models.StockModel
import com.welmebex.android.entities.StockTypeId
import java.math.RoundingMode
import java.time.LocalDateTime

/**
 * The composite key allows one row per ticker per portfolio, and deleting the parent
 * PortfolioEntity cascades to its positions.
 */
@Entity(
    tableName = "positions_stocks",
    primaryKeys = ["ticker", "portfolioId"],
    foreignKeys = [
        ForeignKey(
            entity = PortfolioEntity::class,
            parentColumns = ["id"],
            childColumns = ["portfolioId"],
            onDelete = ForeignKey.CASCADE
        )],
    indices = [Index("portfolioId")]
)
data class PositionStockEntity(
    val portfolioId: Int,
    val ticker: String,
    val numOfShares: Double? = null,
    val purchasePrice: Double? = null,
    val holdingValue: Double? = null,
    val percentOfPortfolio: Double? = null,
    val purchaseDate: LocalDateTime? = null,
    val stockTypeId: StockTypeId?
) {
    /**
     * percentOfPortfolio is truncated toward zero to four decimals, so 12.345678 becomes 12.3456,
     * while null stays null through the safe calls.
     */
    constructor(model: StockModel, portfolioId: Int) : this(
        portfolioId,
        model.tickerName,
        model.numOfShares,
        model.purchasePrice,
        model.holdingValue,
        model.percentOfPortfolio?.toBigDecimal()?.setScale(4, RoundingMode.DOWN)?.toDouble(),
        model.purchaseDate,
        model.stockType
    )
}
