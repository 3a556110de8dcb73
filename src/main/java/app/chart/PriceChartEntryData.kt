package app.chart

import java.time.LocalDateTime

/**
 * create sets price and close alike, with 0.0 for a missing close.
 */
data class PriceChartEntryData(
    val date: LocalDateTime,
    /**
     * "price" value - the close of the entry
     */
    val price: Double,
    val volume: Double?,
    val open: Double?,
    val close: Double?,
    val high: Double?,
    val low: Double?
)
