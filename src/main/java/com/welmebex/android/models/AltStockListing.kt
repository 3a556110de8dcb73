/*
 * An alternate listing: its ticker, its country, and whether it is the current one.
 */
package com.welmebex.android.models

data class AltStockListing(
    val ticker: String,
    val country: String,
    val current: Boolean
)
