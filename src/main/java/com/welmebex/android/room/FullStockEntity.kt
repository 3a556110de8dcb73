/*
 * Room result row that pairs a position stock with its stock data. Each part is embedded under its
 * own prefix, so a column x becomes pstock_x and stock_x.
 */
package com.welmebex.android.room

import androidx.room.Embedded

data class FullStockEntity(

    @Embedded(prefix = "pstock_")
    val positionStock: PositionStockEntity? = null,

    @Embedded(prefix = "stock_")
    val globalStock: StockDataEntity? = null
)
