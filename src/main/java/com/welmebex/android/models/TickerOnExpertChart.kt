/*
 * Holds one ticker's row: its optional quote and currency, an optional average return with success
 * and total counts, and flags for trading, profile and stock type.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.StockTypeId

data class TickerOnExpertChart(
    val ticker:String,
    val price:Double?,
    val currency: CurrencyType?,
    val changePercent:Double?,
    val changeAmount:Double?,

    val avgReturn:Double?,
    val successCount:Int?,
    val totalCount:Int?,

    val isTraded: Boolean,
    val hasProfile:Boolean,
    val stockType: StockTypeId
)
