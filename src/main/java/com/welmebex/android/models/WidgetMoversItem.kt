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
)
