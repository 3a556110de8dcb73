/*
 * Minimal ticker, name and stock type triple; all three are non-null.
 */
package app.portfolio.db

import com.welmebex.android.entities.StockTypeId

data class SimpleStockInfoEntity(
    @JvmField val ticker: String,
    @JvmField val companyName: String,
    @JvmField val stockTypeId: StockTypeId
)
