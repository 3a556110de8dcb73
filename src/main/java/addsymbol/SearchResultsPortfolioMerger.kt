/*
 * Sets each search result's isInPortfolio flag to match the portfolio list. The order and number
 * of results stay the same.
 */
package addsymbol

import logging.AppLogger
import com.welmebex.android.models.SearchItem
import com.welmebex.android.models.SimpleStockPosition

class SearchResultsPortfolioMerger {
    suspend operator fun invoke(
        results: List<SearchItem.Stock>,
        portfolioStocks: List<SimpleStockPosition>
    ): List<SearchItem.Stock> {
        AppLogger.log("combine search results and portfolio stocks: results=${results.joinToString()} & portfolio stocks ${portfolioStocks.joinToString()}")
        val list = mutableListOf<SearchItem.Stock>()
        for (res in results) {
            // Matches by ticker only and scans the whole portfolio for each result. With results
            // AAPL and MSFT and portfolio MSFT, this gives false, then true.
            val correctInPortfolio = portfolioStocks.any { it.ticker == res.ticker }
            // Copies only when the flag is wrong, so results that are already correct are returned
            // as the same instances.
            val newStock =
                if (res.isInPortfolio != correctInPortfolio) res.copy(isInPortfolio = correctInPortfolio)
                else res
            list.add(newStock)
        }
        return list
    }
}
