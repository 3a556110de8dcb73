/*
 * Outcome of adding a stock: success, a reached limit, or failure naming the portfolio.
 */
package com.welmebex.android.models

sealed class AddStockResult {
    data class Failure(val portfolioName: String): AddStockResult()
    data object LimitReached : AddStockResult()
    data object Success : AddStockResult()
}
