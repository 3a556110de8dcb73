/*
 * Holds graph columns and their category labels, with no currency.
 */
package com.welmebex.android.models.graphemodels

data class PerformanceGraphDataType(
    val columns: List<GraphColumn>,
    val categories: List<String>
)
