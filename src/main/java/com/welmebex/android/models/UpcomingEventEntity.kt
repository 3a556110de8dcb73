/*
 * Upcoming ex-dividend or earnings event for a ticker; isValid is computed from ticker and
 * stockType in the constructor, so each copy computes it again.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.StockTypeId
import java.time.LocalDate

data class UpcomingEventEntity(
    val ticker: String,
    val companyName: String,
    val type: Type,
    val date: LocalDate,
    val url: String? = null,
    val stockType: StockTypeId
    ) {
    val isValid = ticker.isStockPageAvailable(stockType)

    enum class Type {
        EX_DIVIDEND,
        EARNINGS
    }
}
