/*
 * A function comparing an item's date to a fixed date, with the sign showing earlier, equal or
 * later.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.HistoricalStockPriceExtendedResponseItem
import java.time.LocalDate

// Items without a date compare as Integer.MIN_VALUE
class HistoricalPriceDateComparator(private val date: LocalDate) :
    (HistoricalStockPriceExtendedResponseItem?) -> Int by {
        /**
         * A null item also maps to MIN_VALUE.
         */
        it?.date?.toLocalDate()?.compareTo(date) ?: Integer.MIN_VALUE
    }
