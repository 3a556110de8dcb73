/*
 * Bundles the value, label, colour resource and optional clickable ticker for one insider chart
 * section.
 */
package com.welmebex.android.models

import androidx.annotation.ColorRes

data class InsiderChartSection (
    val chartValue: Float,
    val labelString: String,
    @ColorRes val colorRes: Int,
    val ticker: String?,
    val tickerClickable: Boolean
)
