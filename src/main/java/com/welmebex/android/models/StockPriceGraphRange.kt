/*
 * Defines each stock price chart range: how many days back to load, a minimum interval, the axis
 * date pattern, the tooltip date pattern and a granularity value.
 */
package com.welmebex.android.models

import java.time.LocalDate

enum class StockPriceGraphRange(
    val daysBack: Long,
    val minInterval: Long,
    val datePattern: String,
    val tooltipPattern: String,
    val granularity: Int
) {
    ONE_DAY(0, 1, "h a", "dd MMM yy, HH:mm", 60),
    FIVE_DAYS(5L, 30, "dd. MMM", "dd MMM yy, HH:mm", 13),
    ONE_MONTH_HOURLY(31L, 60, "dd. MMM", "dd MMM yy, HH:mm", 72),
    ONE_MONTH(31L, 720, "dd. MMM", "dd MMM yyyy", 1),
    THREE_MONTHS(91L, 900, "MMM yyyy", "dd MMM yyyy", 30),
    SIX_MONTH(182L, 2400, "MMM yyyy", "dd MMM yyyy", 30),
    /**
     * Computed once when the enum is first loaded. For example, loading on 1 February gives 32,
     * and the value won't change while the process lives, even across a new year.
     */
    YTD(LocalDate.now().dayOfYear.toLong(), 2400, "MMM yyyy", "dd MMM yyyy", 30),
    ONE_YEAR(365L, 4000, "MMM yyyy", "dd MMM yyyy", 30),
    THREE_YEARS(365L * 3, 1440, "yyyy", "dd MMM yyyy", 365),
    FIVE_YEARS(365L * 5, 20000, "yyyy", "dd MMM yyyy", 365),
    ;
}
