/*
 * Carries an earnings date string and an optional one-year price target.
 */
package com.welmebex.android.models

data class AssetsKeyStats(
    val earningsDate: String,
    val oneYearPriceTarget: Double?
) {
    constructor() : this("-", null)
}
