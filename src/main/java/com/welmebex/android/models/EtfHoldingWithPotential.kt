/*
 * Groups one ETF holding's ticker, company, quote, profile flag and analyst consensus.
 */
package com.welmebex.android.models

data class EtfHoldingWithPotential (
    val ticker: String,
    val company: String,
    val quote: PriceWithChange,
    val hasProfile: Boolean,
    val analystConsensus: AnalystConsensusCell,
) {
    companion object
}
