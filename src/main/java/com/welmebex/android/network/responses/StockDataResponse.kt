package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Sector

// JSON-mapped stock data: prices, consensus, experts, insiders and related data.
// Transient properties are left out of serialization and fall back to null.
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
    val portfolioHoldingData: PortfolioHoldingStockData.PortfolioHoldingStockDataItem?,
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
    @Json(name = "marketCountryId")
    val marketCountryId: Country?,
    @Json(name = "isPrimaryStock")
    val isPrimaryStock: Boolean?,
    @Json(name = "primaryStock")
    val primaryStock: PrimaryStock?,
    @Json(name = "bloggerSentiment")
    val bloggerSentiment: BloggerSentiment?,
    @Json(name = "cyraToData")
    val cyraToData: CyraToData?,
    @Json(name = "insiderslast3MonthsSum")
    val insiderslast3MonthsSum: Double?,
    @Json(name = "insidersLast3MonthsSumCurrencyTypeID")
    val insidersLast3MonthsSumCurrencyTypeID: CurrencyType?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "companyData")
    val companyData: CompanyData?,
    @Json(name = "bloggerArticleDistribution")
    val bloggerArticleDistribution: List<BloggerArticleDistribution>?,
    @Json(name = "bpBloggers")
    val bpBloggers: BpBloggers?,
    @Json(name = "sectorID")
    val sectorID: Sector?,
    @Transient
    @Json(name = "bestConsensusOverTime")
    private val bestConsensusOverTime: List<BestConsensusOverTime>? = null,
    @Transient
    @Json(name = "companyName")
    private val companyName: String? = null,
    @Transient
    @Json(name = "consensusOverTime")
    private val consensusOverTime: List<ConsensusOverTime>? = null,
    @Transient
    @Json(name = "corporateLorviLor")
    private val corporateLorviLor: CorporateLorviLor? = null,
    @Json(name = "corporateInsiderTransactions")
    val corporateInsiderTransactions: List<CorporateInsiderTransaction>?,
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
    @Json(name = "insiders")
    val insiders: List<Insider>?,
    @Json(name = "insidrConfidenceSignal")
    val insidrConfidenceSignal: InsidrConfidenceSignal?,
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
    private val talneVoBySector: TalneVoBySector? = null,
    @Json(name = "relatedListings")
    val relatedListings: List<RelatedListing>?
)
