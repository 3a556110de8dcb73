package app.portfolio

import com.welmebex.android.models.SimpleStockInfo

/** A stock's stored name and type by ticker (SimpleStockInfoRepository is the app's). */
interface StockInfoSource {
    suspend fun getByTicker(ticker: String): SimpleStockInfo?
}
