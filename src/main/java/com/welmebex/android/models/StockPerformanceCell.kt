/*
 * Orders recent-activity cells by performance percentage. compareTo casts the other cell, so
 * comparing against any other RecentActivityCell type throws ClassCastException, and lists being
 * sorted must hold only this type.
 */
package com.welmebex.android.models

data class StockPerformanceCell(
    val performancePercent: Double
) : RecentActivityCell {

    override operator fun compareTo(other: RecentActivityCell): Int {
        val (perfPercent) = other as StockPerformanceCell
       return this.performancePercent.compareTo(perfPercent)
    }

    constructor(
        model: RecentActivityModel
    ) : this(
        performancePercent = model.g
    )
}
