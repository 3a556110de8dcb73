/*
 * Holds a currency, graph columns and category labels for one financial chart.
 */
package com.welmebex.android.models.graphemodels

import com.welmebex.android.entities.CurrencyType

data class FinancialsGraphDataType(
    val currencyType: CurrencyType,
    val columns: List<GraphColumn>,
    val categories: List<String>
)
