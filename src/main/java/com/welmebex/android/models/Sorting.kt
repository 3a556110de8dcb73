/*
 * Holds column sort state, descending by default; prevIndex defaults to -1.
 */
package com.welmebex.android.models

data class Sorting(
    val columnIndex: Int,
    val isDescending: Boolean = true,
    val prevIndex: Int = -1
)
