/*
 * Defines how to look up a single stock model by ticker, and gives access to a portfolio detail
 * data provider.
 */
package com.welmebex.android.providers

import com.welmebex.android.models.StockModel

interface StockDataProvider {
    val portfolioDataProvider: PortfolioDetailDataProvider

    suspend fun retrieveStockById(ticker: String): StockModel
}
