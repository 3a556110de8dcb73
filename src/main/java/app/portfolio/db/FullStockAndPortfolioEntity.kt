package app.portfolio.db

import androidx.room.Embedded

/**
 * Helper class that represents both the portfolio, the user's stock in the portfolio, and its global entry
 */
data class FullStockAndPortfolioEntity(
    @Embedded val positionStock: PositionStockEntity,

    @Embedded(prefix = "stock_") val globalStock: StockDataEntity?,

    @Embedded(prefix = "portfolio_") val portfolio: PortfolioEntity

)
