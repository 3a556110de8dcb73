package com.welmebex.android.models

import java.time.LocalDateTime

/** A date column of the detailed table (ex-dividend, next earnings); "-" while unknown. */
data class DateCell(val date: LocalDateTime?) : DetailedStockCell {
    override fun compareTo(other: DetailedStockCell): Int =
        compareValues(date, (other as DateCell).date)
}
