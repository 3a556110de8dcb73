/*
 * One series of monthly gains with its graph type, display color and whether it is the main list.
 */
package com.welmebex.android.models

import androidx.annotation.ColorInt

data class MonthGainData(
    val gainList: List<MonthGain>,
    val graphType: InvestorGraph,
    @ColorInt val color: Int,
    val mainList: Boolean,
)
