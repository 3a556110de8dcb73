package com.welmebex.android.ui.customviews.charts

/**
 * A market's regular trading session, which sets how many minutes a one-day price chart spans.
 */
enum class MarketTimes(private val openMinutes: Int, private val closeMinutes: Int) {
    US(9 * 60 + 30, 16 * 60),
    UK(8 * 60, 16 * 60 + 30),
    CANADA(9 * 60 + 30, 16 * 60);

    fun getGraphMaxMinutes(): Float = (closeMinutes - openMinutes).toFloat()
}
