package com.welmebex.android.models

/**
 * A held position reduced to what identifies it: its asset id (null while not synced) and ticker.
 */
data class SimpleStockPosition(
    val assetId: Int?,
    val ticker: String
)
