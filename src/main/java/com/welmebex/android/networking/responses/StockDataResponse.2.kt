/*
 * Describes one stock's data response as a Kotlin data class that Moshi decodes from JSON, built
 * from nested response types for scores, consensus, prices, experts, bloggers and company details.
 * Moshi fills each field without a default from the JSON key in its @Json annotation. Every field
 * is nullable, so a missing key or a JSON null leaves that field null instead of failing the
 * parse. The fields marked @Transient are skipped by the generated adapter when reading and
 * writing, so they keep their null defaults, and callers must null-check every value before using
 * it.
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
	val notRankedExperts: List<Expert>?,

	@Json(name ="companyFullName")
	val companyFullName: String?,

	@Json(name ="ticker")
	val ticker: String?,

	@Json(name ="stockCurrencyTypeID")
	val stockCurrencyTypeID: CurrencyType?,

	@Json(name ="bloggerSentiment")
	val bloggerSentiment: BloggerSentiment?,

	@Json(name ="cyraToData")
	val cyraToData: CyraToData?,

	@Json(name ="insiderslast3MonthsSum")
	val insiderslast3MonthsSum: Double?,

	@Json(name ="description")
	val description: String?,

	@Json(name = "companyData")
	val companyData: CompanyData?,

	@Transient
	@Json(name ="bloggerArticleDistribution")
	val bloggerArticleDistribution: List<BloggerArticleDistribution>? = null,

	@Transient
	@Json(name ="bestConsensusOverTime")
	val bestConsensusOverTime: List<BestConsensusOverTime>? = null,

	@Transient
	@Json(name= "bpBloggers")
	val bpBloggers: BpBloggers? = null,

	@Transient
	@Json(name ="companyName")
	val companyName: String? = null,

	@Transient
	@Json(name ="consensusOverTime")
	val consensusOverTime: List<ConsensusOverTime>? = null,

	@Transient
	@Json(name ="corporateLorviLor")
	val corporateLorviLor: CorporateLorviLor? = null,

	@Transient
	@Json(name ="corporateInsiderTransactions")
	val corporateInsiderTransactions: List<CorporateInsiderTransaction?>? = null,

	@Transient
	@Json(name ="expertRatingsFilteredCount")
	val expertRatingsFilteredCount: Any? = null,

	@Transient
	@Json(name ="followerCount")
	val followerCount: Int? = null,

	@Transient
	@Json(name ="hasDividends")
	val hasDividends: Boolean? = null,

	@Transient
	@Json(name ="hasEarnings")
	val hasEarnings: Boolean? = null,

	@Transient
	@Json(name ="indexStockId")
	val indexStockId: Int? = null,

	@Transient
	@Json(name ="insiderTrading")
	val insiderTrading: Any? = null,

	@Transient
	@Json(name ="insiders")
	val insiders: List<Insider?>? = null,

	@Transient
	@Json(name ="insidrConfidenceSignal")
	val insidrConfidenceSignal: InsidrConfidenceSignal? = null,

	@Transient
	@Json(name ="market")
	val market: String? = null,

	@Transient
	@Json(name ="marketCap")
	val marketCap: Long? = null,

	@Transient
	@Json(name ="momentum")
	val momentum: Momentum? = null,

	@Transient
	@Json(name ="notRankedConsensuses")
	val notRankedConsensuses: Any? = null,

	@Transient
	@Json(name ="numOfAnalysts")
	val numOfAnalysts: Int? = null,

	@Transient
	@Json(name ="numOfBloggers")
	val numOfBloggers: Int? = null,

	@Transient
	@Json(name ="numOfExperts")
	val numOfExperts: Int? = null,

	@Transient
	@Json(name ="numOfInsiders")
	val numOfInsiders: Int? = null,

	@Transient
	@Json(name ="sectorID")
	val sectorID: Int? = null,

	@Transient
	@Json(name ="similarStocks")
	val similarStocks: List<SimilarStock?>? = null,

	@Transient
	@Json(name ="stockId")
	val stockId: Int? = null,

	@Transient
	@Json(name = "stockUid")
	val stockUid: String? = null,

	@Transient
	@Json(name ="talneVoBySector")
	val talneVoBySector: TalneVoBySector? = null

)
