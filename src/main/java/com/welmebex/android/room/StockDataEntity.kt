/*
 * Holds one stock's quote, analyst and blogger figures as an immutable snapshot. It is built
 * either field by field or straight from a StockModel through the secondary constructor. Only the
 * ticker and company names are non-null, so any missing figure stays null instead of taking a
 * default value.
 */
package com.welmebex.android.room

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.StockModel
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId

/**
 * As a data class, equality, hashCode and copy cover every constructor property, so two snapshots
 * of one ticker with different prices are not equal.
 */
data class StockDataEntity (
    val tickerName: String,
    val companyName: String,
    val currencyType: CurrencyType?,
    val sector: Sector?,
    val price: Double?,
    val changePercent: Double?,
    val changeInPrice: Double?,
    val analystConsensusBuy: Int?,
    val analystConsensusHold: Int?,
    val analystConsensusSell: Int?,
    val consensusRating: ConsensusRating?,
    val analystTargetPrice: Double?,
    val analystTargetPriceChange: Double?,
    val totalBloggerOpinions: Int?,
    val bloggerSentiment: SentimentRating?,
    val dailyHigh: Double?,
    val dailyLow: Double?,
    val yearHigh: Double?,
    val yearLow: Double?,
    val marketCap: Double?,
    val volume: Double?,
    val avgVolume: Double?,
    val stockTypeId: StockTypeId?,
    val exchangeRate: Double?) {

    /**
     * Copies the model's fields in order, except that analystTargetPriceChange receives the
     * model's analystTargetPriceChangePercent and stockTypeId receives stockType.
     */
    constructor(schema: StockModel) : this(
            schema.tickerName,
            schema.companyName,
            schema.currencyType,
            schema.sector,
            schema.price,
            schema.changePercent,
            schema.changeInPrice,
            schema.analystConsensusBuy,
            schema.analystConsensusHold,
            schema.analystConsensusSell,
            schema.consensusRating,
            schema.analystTargetPrice,
            schema.analystTargetPriceChangePercent,
            schema.totalBloggerOpinions,
            schema.bloggerSentiment,
            schema.dailyHigh,
            schema.dailyLow,
            schema.yearHigh,
            schema.yearLow,
            schema.marketCap,
            schema.volume,
            null, // this version's StockModel carries no average volume
            schema.stockType,
            schema.exchangeRate
    )
}
