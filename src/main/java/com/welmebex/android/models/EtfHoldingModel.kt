/*
 * Holds one ETF holding row, with percent, market value and market cap as display strings and a
 * nullable yearly gain and smart score.
 */
package com.welmebex.android.models

data class EtfHoldingModel(
    val ticker: String,
    val company: String,
    val percent: String,
    val quote: PriceWithChange,
    val hasProfile: Boolean,
    val marketValue: String,
    val marketCap: String,
    val yearlyGain: Double?,
    val priceTarget: EtfPriceTarget,
    val smartScore: Int?,
    val analystConsensus: AnalystConsensusCell
) {
    companion object;
}
