/*
 * Returns simple stock info for one ticker: the loadByTicker result if present, else
 * loadSimpleStockInfo capped at 5 seconds, else a STOCK entry with an empty string, so it never
 * returns null.
 */
package app.portfolio

import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.SimpleStockInfo
import kotlinx.coroutines.withTimeoutOrNull

internal class StockInfoLoader(
    private val owner: SimpleStockInfoRepository,
    private val ticker: String
) {

    suspend fun load() : SimpleStockInfo {
        val candidate = owner.loadByTicker(ticker)

        if (candidate != null) {
            return candidate
        }

        return withTimeoutOrNull(5000L) {
            owner.loadSimpleStockInfo(ticker)
        } ?: SimpleStockInfo(
            ticker,
            "",
            StockTypeId.STOCK
        )
    }

}
