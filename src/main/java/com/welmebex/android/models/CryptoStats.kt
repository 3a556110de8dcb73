/*
 * Holds crypto statistics ready for display; every field has a default, so a no-argument instance
 * shows "-" placeholders with null or zero numbers.
 */
package com.welmebex.android.models

data class CryptoStats(
    val range52WeekMin: Float = 0f,
    val range52WeekMax: Float = 0f,
    val allTimeHigh: Double? = null,
    val allTimeHighPercent: Double? = null,
    val allTimeHighPercentString: String? = " (-)",

    val circulationSupply: String = "-",

    val totalSupply: String = "-",

    val volume24Hour: Double? = null,
    val volume24HourTier: String = " (-)",
    val volumeOverMarketCap: String = "-",

    val marketCap: Double? = null,
    val marketCapDominance: String = "-"
)
