/*
 * Loads one portfolio's stocks from local storage and returns them as StockModels.
 */
package com.welmebex.android.providers

import com.welmebex.android.models.StockModel

internal class LocalWatchlistStorageStocks(
    private val impl: PortfolioDetailDataProviderImpl,
    private val portfolioId: Int
) {

    operator fun invoke(): List<StockModel>? {
        // The result is null if the portfolio or its stock entities are absent; otherwise there is
        // one model per entity.
        return impl.storage.dao.getPortfolioAndStocks(portfolioId)?.fullStockEntities?.map {
            StockModel(it)
        }
    }
}
