/*
 * Replaces the given portfolio data with the average portfolio holdings from the API, each mapped
 * to a GlobalHoldingItem. If there is no body or no holdings list, the input is returned
 * unchanged.
 */
package app.portfolio

import app.api.getBodyOrReport
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import models.serializable.GlobalHoldingItem
import models.serializable.GlobalPortfolioData

suspend fun PortfolioAnalysisRepository.PortfolioHoldingsLambda(it: GlobalPortfolioData): GlobalPortfolioData? {

    val holdings = api.getAveragePortfolioHoldings().getBodyOrReport(this::onResponse) ?: return it
    val items = holdings.holdings?.mapNotNull {
        // Holdings lacking a ticker or id are dropped. A missing sector falls back to UNKNOWN and
        // a missing stock type to NONE.
        if (it?.ticker == null || it.id == null)
            null
        else
            GlobalHoldingItem(
                it.ticker,
                it.id,
                it.displayName.orEmpty(),
                (it.sector ?: Sector.UNKNOWN).value,
                it.currentNumberOfShares,
                it.percentageFromPortfolio,
                it.marketCap,
                (it.stockTypeId ?: StockTypeId.NONE).value
            )
    } ?: return it
    return GlobalPortfolioData(items)

}
