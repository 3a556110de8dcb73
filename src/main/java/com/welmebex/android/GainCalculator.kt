/*
 * Computes gain from current and purchase price, as an absolute amount for a holding and as a
 * percentage.
 */
package com.welmebex.android

object GainCalculator {

    fun calculateGain(
        price: Double,
        purchasePrice: Double,
        shares: Double?
    ): Double? {
        // Missing or zero shares yields null rather than 0.
        return if (shares == null || shares == 0.0) {
            null
        } else {
            (price - purchasePrice) * shares
        }
    }

    fun calculateGainPercent(
        price: Double,
        purchasePrice: Double
    ): Double {
        // For example, price 110 against purchase price 100 gives 10.
        return (price - purchasePrice) / purchasePrice * 100
    }
}
