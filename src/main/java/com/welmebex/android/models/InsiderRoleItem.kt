/*
 * Holds one traded stock's role label plus the pieces it is built from.
 */
package com.welmebex.android.models

data class InsiderRoleItem(
    val labelString: String,
    val insiderPosition: String,
    val ticker: String,
    val tickerAndCompany: String
)
