/*
 * Holds the currency, columns and category labels for a financials chart.
 */
package app.chart

import com.welmebex.android.entities.CurrencyType

data class FinancialsGraphDataType(
    val currencyType: CurrencyType,
    val columns: List<GraphColumn>,
    val categories: List<String>
)
