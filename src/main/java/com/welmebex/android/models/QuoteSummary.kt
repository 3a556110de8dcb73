package com.welmebex.android.models

/**
 * A quote's day in brief: its symbol and name with the day's change and change percent (the index
 * page's header reads it).
 */
data class QuoteSummary(
    val symbol: String?,
    val name: String?,
    val dayChange: Double?,
    val dayChangePct: Double?
)
