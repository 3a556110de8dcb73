/*
 * Holds one row of a stock comparison table: identifying fields plus one display cell per column,
 * with portfolio membership defaulting to false. cellsByIndex lets a caller fetch a cell by
 * integer column position.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.StockTypeId

data class ComparisonResultsItem(
    val ticker: String,
    val companyName: String,
    val stockType: StockTypeId,
    val symbolCell: SymbolCell,
    val priceCell: SimplePriceCell,
    val priceChangeCell: PriceChangeCell,
    val smartScoreCell: SmartScoreCell,
    val priceTargetAllCell: AnalystTargetPriceCell,
    val priceTargetTopCell: AnalystTargetPriceCell,
    val currency: CurrencyType,
    val analystConsensusCellTop: AnalystConsensusCell,
    val newsSentimentCell: NewsSentimentCell,
    val insiderSentimentCell: SingleValueCell,
    val cyraToSentimentCell: SingleValueCell,
    val marketCapCell: MarketCapitalCell,
    val country: Country,
    val peRatioCell: SingleValueCell,
    val yearlyGainCell: SingleValueCell,
    val isInPortfolio: Boolean = false
) {
    /**
     * Keys 0 through 12 map to thirteen cells; ticker, company name, stock type, currency and
     * country are left out, and any other index returns null.
     */
    val cellsByIndex = mapOf(
        0 to symbolCell,
        1 to priceCell,
        2 to priceChangeCell,
        3 to smartScoreCell,
        4 to priceTargetAllCell,
        5 to priceTargetTopCell,
        6 to analystConsensusCellTop,
        7 to newsSentimentCell,
        8 to insiderSentimentCell,
        9 to cyraToSentimentCell,
        10 to marketCapCell,
        11 to peRatioCell,
        12 to yearlyGainCell
    )

    companion object
}
