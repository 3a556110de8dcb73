/*
 * Models one top Smart Score row that combines a screener entry, its research data and a live
 * quote. fromScreener builds the row from data that may be missing. Missing text becomes empty,
 * and missing enums take a NONE, NA, N_A, OTHER or UNKNOWN value. Missing dividend, gain and buzz
 * numbers become 0.0. Score, score date, market cap, P/E, news sentiment percent and quote values
 * stay null.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.entities.MediaBuzz
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.ScreenerResponse
import java.time.LocalDateTime

/**
 * Only smartScore, smartScoreSince, marketCap, peRatio, newsSentimentPercent and the three quote
 * fields are nullable.
 */
data class WelvaRaItemModel(
    val ticker: String,
    val stockType: StockTypeId,
    val companyName: String,
    val country: Country,
    val currency: CurrencyType,
    val smartScore: Int?,
    val smartScoreSince: LocalDateTime?,
    val marketCap: Long?,
    val peRatio: Double?,
    val sector: Sector,
    val dividendYield: Double,
    val dividendYieldPercent: Double,
    val yearlyGain: Double,
    val newsSentiment:BloggerConsensus,
    val newsSentimentPercent: Double?,
    val ixnoZa:IxnoZa,
    val mediaBuzz:MediaBuzz,
    val mediaBuzzValue: Double,
    val bloggerConsensus: SentimentRating,

    val price: Double?,
    val priceChange: Double?,
    val percentChange: Double?
) {
    /**
     * Empty; it only gives fromScreener a receiver, so callers write
     * WelvaRaItemModel.fromScreener(...).
     */
    companion object
}

/**
 * A top Smart Score row: the screener's stock with its research data (ratios in percent), priced
 * by its quote; without a quote the price cells show "-".
 */
fun WelvaRaItemModel.Companion.fromScreener(
    stock: ScreenerResponse.Data,
    extra: ScreenerResponse.ExtraData?,
    quote: RealTimeQuoteResponse.RealTimeQuoteResponseItem?
): WelvaRaItemModel {
    // Null when extra or its research is null, so every research-backed field below falls back to
    // its default.
    val research = extra?.research
    // Screener fields are copied directly, and currency comes from the price target currency.
    // yearlyGain is multiplied by 100, so 0.125 becomes 12.5, and a missing gain gives 0.0. A
    // missing investor score reaches IxnoZa.fromScore as null.
    return WelvaRaItemModel(
        ticker = stock.ticker ?: "",
        stockType = stock.stockTypeId ?: StockTypeId.NONE,
        companyName = stock.companyName ?: "",
        country = stock.marketCountryId ?: Country.NONE,
        currency = stock.priceTargetCurrencyId ?: CurrencyType.OTHER,
        smartScore = research?.welmeBexScore,
        smartScoreSince = research?.scoreChangeDate,
        marketCap = stock.marketCap,
        peRatio = stock.peRatio,
        sector = research?.sector ?: Sector.UNKNOWN,
        dividendYield = research?.rawDividend ?: 0.0,
        dividendYieldPercent = research?.rawDividendYield ?: 0.0,
        yearlyGain = (research?.yearlyGain ?: 0.0) * 100,
        newsSentiment = research?.newsSentiment ?: BloggerConsensus.NA,
        newsSentimentPercent = research?.rawNewsSentiment,
        ixnoZa = IxnoZa.fromScore(research?.rawInvestorScore),
        mediaBuzz = research?.buzzGroup ?: MediaBuzz.N_A,
        mediaBuzzValue = research?.buzz ?: 0.0,
        bloggerConsensus = research?.bloggerConsensus ?: SentimentRating.NONE,
        price = quote?.price,
        priceChange = quote?.changeAmount,
        percentChange = quote?.changePercent,
    )
}
