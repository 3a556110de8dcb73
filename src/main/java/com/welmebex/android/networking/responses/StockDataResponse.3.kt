/*
 * Maps a stock-data JSON payload into Kotlin objects through adapters that Moshi generates at
 * build time, one for the outer response and one for each nested class. The first group of
 * constructor properties is filled from the JSON keys named in their @Json annotations. When a key
 * is absent, these nullable properties, which have no defaults, come out as null instead of
 * failing the parse. Every property from bloggerArticleDistribution onward is @Transient, so the
 * generated adapter skips it and it keeps its default null whatever the payload holds.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.SentimentRating
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class StockDataResponse(

    @Json(name = "welmebexStockScore")
    private val welmebexStockScore: WelmebexStockScore?,

    @Json(name = "yearlyDividendYield")
    private val yearlyDividendYield: Double?,

    @Json(name = "yearlyDividend")
    private val yearlyDividend: Double?,

    @Json(name = "consensuses")
    private val consensuses: List<Consensuse>?,

    @Json(name = "portfolioHoldingData")
    private val portfolioHoldingData: PortfolioHoldingData?,

    @Json(name = "prices")
    private val prices: List<Price>?,

    @Json(name = "priceTargetConsensus")
    private val priceTargetConsensus: List<PriceTargetConsensus>?,

    @Json(name = "experts")
    private val experts: List<Expert>?,

    @Json(name = "notRankedExperts")
    private val notRankedExperts: List<Expert>?,

    @Json(name = "companyFullName")
    private val companyFullName: String?,

    @Json(name = "ticker")
    private val ticker: String?,

    @Json(name = "stockCurrencyTypeID")
    private val stockCurrencyTypeID: CurrencyType?,

    @Json(name = "bloggerSentiment")
    private val bloggerSentiment: BloggerSentiment?,

    @Json(name = "cyraToData")
    private val cyraToData: CyraToData?,

    @Json(name = "insiderslast3MonthsSum")
    private val insiderslast3MonthsSum: Double?,

    @Json(name = "description")
    private val description: String?,

    @Json(name = "companyData")
    private val companyData: CompanyData?,

    @Transient
    @Json(name = "bloggerArticleDistribution")
    private val bloggerArticleDistribution: List<BloggerArticleDistribution>? = null,

    @Transient
    @Json(name = "bestConsensusOverTime")
    private val bestConsensusOverTime: List<BestConsensusOverTime>? = null,

    @Transient
    @Json(name = "bpBloggers")
    private val bpBloggers: BpBloggers? = null,

    @Transient
    @Json(name = "companyName")
    private val companyName: String? = null,

    @Transient
    @Json(name = "consensusOverTime")
    private val consensusOverTime: List<ConsensusOverTime>? = null,

    @Transient
    @Json(name = "corporateLorviLor")
    private val corporateLorviLor: CorporateLorviLor? = null,

    @Transient
    @Json(name = "corporateInsiderTransactions")
    private val corporateInsiderTransactions: List<CorporateInsiderTransaction>? = null,

    @Transient
    @Json(name = "expertRatingsFilteredCount")
    private val expertRatingsFilteredCount: Any? = null,

    @Transient
    @Json(name = "followerCount")
    private val followerCount: Int? = null,

    @Transient
    @Json(name = "hasDividends")
    private val hasDividends: Boolean? = null,

    @Transient
    @Json(name = "hasEarnings")
    private val hasEarnings: Boolean? = null,

    @Transient
    @Json(name = "indexStockId")
    private val indexStockId: Int? = null,

    @Transient
    @Json(name = "insiderTrading")
    private val insiderTrading: Any? = null,

    @Transient
    @Json(name = "insiders")
    private val insiders: List<Insider>? = null,

    @Transient
    @Json(name = "insidrConfidenceSignal")
    private val insidrConfidenceSignal: InsidrConfidenceSignal? = null,

    @Transient
    @Json(name = "market")
    private val market: String? = null,

    @Transient
    @Json(name = "marketCap")
    private val marketCap: Long? = null,

    @Transient
    @Json(name = "momentum")
    private val momentum: Momentum? = null,

    @Transient
    @Json(name = "notRankedConsensuses")
    private val notRankedConsensuses: Any? = null,

    @Transient
    @Json(name = "numOfAnalysts")
    private val numOfAnalysts: Int? = null,

    @Transient
    @Json(name = "numOfBloggers")
    private val numOfBloggers: Int? = null,

    @Transient
    @Json(name = "numOfExperts")
    private val numOfExperts: Int? = null,

    @Transient
    @Json(name = "numOfInsiders")
    private val numOfInsiders: Int? = null,

    @Transient
    @Json(name = "sectorID")
    private val sectorID: Int? = null,

    @Transient
    @Json(name = "similarStocks")
    private val similarStocks: List<SimilarStock>? = null,

    @Transient
    @Json(name = "stockId")
    private val stockId: Int? = null,

    @Transient
    @Json(name = "stockUid")
    private val stockUid: String? = null,

    @Transient
    @Json(name = "talneVoBySector")
    private val talneVoBySector: TalneVoBySector? = null
) {

    // Company profile that is read from the non-transient companyData key, so it is filled
    // whenever the payload carries that object. Every field is nullable, so a partial object (for
    // example one holding only ceo and sector) parses, with the missing fields left null. The
    // employees field is an Int, so a fractional number in the JSON would make Moshi reject the
    // value.
    @JsonClass(generateAdapter = true)
    data class CompanyData(
        @Json(name = "ceo")
        val ceo: String?,
        @Json(name = "companyAddress")
        val companyAddress: String?,
        @Json(name = "employees")
        val employees: Int?,
        @Json(name = "industry")
        val industry: String?,
        @Json(name = "sector")
        val sector: String?,
        @Json(name = "website")
        val website: String?
    )

    // Within this response, this type is reached only through the transient bestConsensusOverTime
    // property, so parsing a StockDataResponse never builds one. Its own generated adapter can
    // still be used directly. The date field is a LocalDateTime, which Moshi cannot decode by
    // default, so that adapter needs a LocalDateTime adapter registered on the Moshi instance.
    @JsonClass(generateAdapter = true)
    data class BestConsensusOverTime(
        @Json(name = "buy")
        val buy: Int?,
        @Json(name = "consensus")
        val consensus: Int?,
        @Json(name = "date")
        val date: LocalDateTime?,
        @Json(name = "hold")
        val hold: Int?,
        @Json(name = "priceTarget")
        val priceTarget: Double?,
        @Json(name = "sell")
        val sell: Int?
    )

    // Within this response, this type is reached only through the transient
    // bloggerArticleDistribution list. Here percentage is a String, not a number, so any
    // arithmetic on it first needs a parse that can fail on malformed text.
    @JsonClass(generateAdapter = true)
    data class BloggerArticleDistribution(
        @Json(name = "percentage")
        val percentage: String?,
        @Json(name = "site")
        val site: String?,
        @Json(name = "siteName")
        val siteName: String?
    )

    // Parsed from the non-transient bloggerSentiment key. Each stance arrives in two forms: a
    // String field (bearish, bullish, neutral) and a separate Int count. Nothing in this class
    // keeps the two in agreement with each other or with avg. The score is decoded by whichever
    // adapter Moshi has for SentimentRating.
    @JsonClass(generateAdapter = true)
    data class BloggerSentiment(
        @Json(name = "avg")
        val avg: Double?,
        @Json(name = "bearish")
        val bearish: String?,
        @Json(name = "bearishCount")
        val bearishCount: Int?,
        @Json(name = "bullish")
        val bullish: String?,
        @Json(name = "bullishCount")
        val bullishCount: Int?,
        @Json(name = "neutral")
        val neutral: String?,
        @Json(name = "neutralCount")
        val neutralCount: Int?,
        @Json(name = "score")
        val score: SentimentRating?
    )
}
