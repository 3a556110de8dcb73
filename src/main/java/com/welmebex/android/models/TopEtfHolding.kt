/*
 * One ETF holding row; percentText is formatted once at construction from the possibly null
 * percent.
 */
package com.welmebex.android.models

import com.welmebex.android.ui.formatPercentChange

data class TopEtfHolding(
    val ticker:String,
    val company: String,
    val percent: Double?,
    val hasProfile:Boolean
) {
    val percentText: String = percent.formatPercentChange()
}
