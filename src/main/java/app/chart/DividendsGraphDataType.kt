/*
 * Holds the currency, columns and category labels for a dividends chart.
 */
package app.chart

import com.welmebex.android.entities.CurrencyType

data class DividendsGraphDataType(
    val currencyType: CurrencyType,
    val columns: List<GraphColumn>,
    val categories: List<String>
)
