package app.portfolio.db

import com.welmebex.android.entities.StockTypeId

/**
 * All three fields are non-null, unlike companyName on PositionStockEntity.
 */
data class SimpleStockInfoEntity(
    val ticker: String,
    val companyName: String,
    val stockTypeId: StockTypeId
)
