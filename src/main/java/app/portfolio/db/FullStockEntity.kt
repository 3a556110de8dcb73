package app.portfolio.db

import androidx.room.Embedded

/**
 * Helper class that represents both the user's stock in the portfolio, and its global entry
 */
data class FullStockEntity(
    @Embedded @JvmField val positionStock: PositionStockEntity,

    @Embedded(prefix = "stock_") @JvmField val globalStock: StockDataEntity?
)
