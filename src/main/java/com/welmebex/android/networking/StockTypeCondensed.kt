/*
 * The three broad groups that StockTypeId.toCondensedType produces.
 */
package com.welmebex.android.networking

enum class StockTypeCondensed {
    STOCK, FUND, ETF
}
