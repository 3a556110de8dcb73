package app.portfolio.db

import androidx.room.Embedded

/**
 * Helper class that represents both the portfolio, the user's stock in the portfolio, and its global entry
 */
data class FullStockAndPortfolioEntity(
    @Embedded @JvmField val positionStock: PositionStockEntity,

    @Embedded(prefix = "stock_") @JvmField val globalStock: StockDataEntity?,

    @Embedded(prefix = "portfolio_") @JvmField val portfolio: PortfolioEntity

)
