/*
 * Outcome of adding a ticker; every case keeps the ticker, and the portfolio id is nullable only
 * on failure.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.StockTypeId

sealed class AddTicker {
    data class Failure(val ticker: String, val portfolioId: Int?): AddTicker()
    data class LimitReached(val ticker: String, val stockTypeId: StockTypeId, val companyName: String?): AddTicker()
    data class Success(val ticker: String, val portfolioId: Int): AddTicker()
}
