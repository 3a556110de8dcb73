/*
 * Holds one named series of values with its normal and selected hex colors.
 */
package com.welmebex.android.models.graphemodels

data class GraphColumn(
    val name: String,
    val hexColor: String,
    val hexSelectedColor: String,
    val data: List<Double>
)
