/*
 * Pairs a ticker and optional company with observable Compose state for whether it sends alerts.
 */
package com.welmebex.android.models

import androidx.compose.runtime.MutableState

data class TickerWithAlert (
    val ticker:String,
    val company:String?,
    val hasProfile: Boolean,
    val sendsAlerts: MutableState<Boolean>
) {
    /**
     * Null without a company; otherwise the name in parentheses after a leading space.
     */
    val companySuffix: String? = company?.let { " ($it)" }

    companion object
}
