/*
 * Holds one crypto screener row: identity, nullable price, supply and return figures, and market
 * cap.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

data class CryptoScreenerModel(
    val ticker: String,
    val companyName: String,
    val currency: CurrencyType,

    val price: Double?,
    val priceChangeAmount: Double?,
    val priceChangePercent: Double?,
    val volume: Double?,
    val circulationSupply: Double?,
    val totalSupply: Double?,
    // Nb, the max supply is a Long while the other supplies are doubles
    val maxSupply: Long?,

    val percent24h: Double?,
    val percent7d: Double?,
    val percent1m: Double?,
    val percent3m: Double?,
    val percent6m: Double?,
    val percentYTD: Double?,
    val percent1y: Double?,
    val allTimeHigh: Double?,

    val marketCap: Long?,
    val dominance: Double?
) {
    /**
     * Keeps the text before the first dash, so "BTC-USD" gives "BTC"; a ticker with no dash is
     * kept whole.
     */
    val baseTicker = ticker.substringBefore("-")

    companion object
}
