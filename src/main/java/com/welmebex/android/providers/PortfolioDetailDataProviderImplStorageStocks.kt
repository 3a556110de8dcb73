/*
 * Reads a portfolio's stocks from local storage as StockModels. It returns null when the DAO finds
 * no portfolio or the portfolio has no stock list.
 */
package com.welmebex.android.providers

import com.welmebex.android.models.StockModel

internal fun PortfolioDetailDataProviderImpl.storageStocks(portfolioId: Int): List<StockModel>? =
    storage.dao.getPortfolioAndStocks(portfolioId)
        ?.fullStockEntities?.map { StockModel(it) }
