package com.welmebex.android.models

import kotlinx.serialization.Serializable

/**
 * Name fields must be present; the three numeric fields may be null.
 */
@Serializable
data class WidgetMoversItem(
    val tickerName: String,
    val companyName: String,
    val price: Double?,
    val changeAmount: Double?,
    val changePercent: Double?
) {
    /** Up on the day (a top gainer can list it). */
    val isPositive: Boolean get() = (changePercent ?: 0.0) > 0.0

    /** Down on the day (a top loser can list it). */
    val isNegative: Boolean get() = (changePercent ?: 0.0) < 0.0
}
