package com.welmebex.android.models

import java.time.LocalDateTime

/**
 * A date column of a detailed row (ex-dividend date, next earnings); null where none is known.
 */
data class DateCell(val date: LocalDateTime?) : DetailedStockCell {

    override fun compareTo(other: DetailedStockCell): Int {
        return compareValues(date, (other as DateCell).date)
    }
}
