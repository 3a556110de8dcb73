/*
 * Holds one ticker's price series and percent change, plus a display string for that change.
 */
package com.welmebex.android.models

import app.chart.PriceChartDataType
import com.welmebex.android.ui.formatCompactAmount
import com.welmebex.android.ui.formatPercentChange
import java.text.DecimalFormat

data class ExpertChartData(
    val ticker: String,
    val tickerPrices: PriceChartDataType,
    val changePercent: Double?
) {

    /**
     * Null change gives null; 1000 and up uses compact form; 100 to under 1000 becomes a grouped
     * whole number, so 250.4 shows "250%"; anything lower uses formatPercentChange.
     */
    val formattedChange: String? = changePercent?.run {
        when {
            this >= 1000.0 -> "${this.formatCompactAmount()}%"
            this >= 100.0 -> "${DecimalFormat("###,###'%'").format(this)}"
            else -> this.formatPercentChange()
        }
    }
}
