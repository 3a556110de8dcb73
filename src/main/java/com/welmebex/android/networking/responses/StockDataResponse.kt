/*
 * Describes the JSON body of a per-stock data response as one immutable Kotlin value that Moshi
 * fills in through a generated adapter. Every property is nullable, so a key that is missing or
 * null in the payload yields null rather than a parse failure. Only the public properties carry
 * decoded data; the private ones marked as transient stay at their defaults and nothing outside
 * the class can read them. Callers should null-check each field before use and should not expect a
 * value from any key that maps to a transient property.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType

@JsonClass(generateAdapter = true)
data class StockDataResponse(

    @Json(name = "welmebexStockScore")
    val welmebexStockScore: WelmebexStockScore?,

    @Json(name = "yearlyDividendYield")
    val yearlyDividendYield: Double?,

    @Json(name = "yearlyDividend")
    val yearlyDividend: Double?,

    @Json(name = "consensuses")
    val consensuses: List<Consensuse>?,

    @Json(name = "portfolioHoldingData")
    val portfolioHoldingData: PortfolioHoldingData?,

    @Json(name = "prices")
    val prices: List<Price>?,

    @Json(name = "ptConsensus")
    val priceTargetConsensus: List<PriceTargetConsensus>?,

    @Json(name = "experts")
    val experts: List<Expert>?,

    @Json(name = "notRankedExperts")
    val notRankedExperts: List<Expert>? = null,

    @Json(name = "companyFullName")
    val companyFullName: String?,

    @Json(name = "ticker")
    val ticker: String?,

    @Json(name = "stockCurrencyTypeID")
    val stockCurrencyTypeID: CurrencyType?,

    @Json(name = "bloggerSentiment")
    val bloggerSentiment: BloggerSentiment?,

    @Json(name = "cyraToData")
    val cyraToData: CyraToData?,

    @Json(name = "insiderslast3MonthsSum")
    val insiderslast3MonthsSum: Double?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "companyData")
    val companyData: CompanyData?,

    // Transient properties below are skipped by the JSON adapter and keep their defaults.
    @Json(name = "bloggerArticleDistribution")
    @Transient
    private val bloggerArticleDistribution: List<BloggerArticleDistribution>? = null,

    @Json(name = "bestConsensusOverTime")
    @Transient
    private val bestConsensusOverTime: List<BestConsensusOverTime>? = null,

    @Json(name = "bpBloggers")
    @Transient
    private val bpBloggers: BpBloggers? = null,

    @Json(name = "companyName")
    @Transient
    private val companyName: String? = null,

    @Json(name = "consensusOverTime")
    @Transient
    private val consensusOverTime: List<ConsensusOverTime>? = null,

    @Json(name = "corporateLorviLor")
    @Transient
    private val corporateLorviLor: CorporateLorviLor? = null,

    @Json(name = "corporateInsiderTransactions")
    @Transient
    private val corporateInsiderTransactions: List<CorporateInsiderTransaction>? = null,

    @Json(name = "expertRatingsFilteredCount")
    @Transient
    private val expertRatingsFilteredCount: Any? = null,

    @Json(name = "followerCount")
    @Transient
    private val followerCount: Int? = null,

    @Json(name = "hasDividends")
    @Transient
    private val hasDividends: Boolean? = null,

    @Json(name = "hasEarnings")
    @Transient
    private val hasEarnings: Boolean? = null,

    @Json(name = "indexStockId")
    @Transient
    private val indexStockId: Int? = null,

    @Json(name = "insiderTrading")
    @Transient
    private val insiderTrading: Any? = null,

    @Json(name = "insiders")
    @Transient
    private val insiders: List<Insider>? = null,

    @Json(name = "insidrConfidenceSignal")
    @Transient
    private val insidrConfidenceSignal: InsidrConfidenceSignal? = null,

    @Json(name = "market")
    @Transient
    private val market: String? = null,

    @Json(name = "marketCap")
    @Transient
    private val marketCap: Long? = null,

    @Json(name = "momentum")
    @Transient
    private val momentum: Momentum? = null,

    @Json(name = "notRankedConsensuses")
    @Transient
    private val notRankedConsensuses: Any? = null,

    @Json(name = "numOfAnalysts")
    @Transient
    private val numOfAnalysts: Int? = null,

    @Json(name = "numOfBloggers")
    @Transient
    private val numOfBloggers: Int? = null,

    @Json(name = "numOfExperts")
    @Transient
    private val numOfExperts: Int? = null,

    @Json(name = "numOfInsiders")
    @Transient
    private val numOfInsiders: Int? = null,

    @Json(name = "sectorID")
    @Transient
    private val sectorID: Int? = null,

    @Json(name = "similarStocks")
    @Transient
    private val similarStocks: List<SimilarStock>? = null,

    @Json(name = "stockId")
    @Transient
    private val stockId: Int? = null,

    @Json(name = "stockUid")
    @Transient
    private val stockUid: String? = null,

    @Json(name = "talneVoBySector")
    @Transient
    private val talneVoBySector: TalneVoBySector? = null
) {
}
