package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.network.adapters.IntBoolean
import com.welmebex.android.network.adapters.SimpleDate
import java.time.LocalDate
import java.time.LocalDateTime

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
) {
    @JsonClass(generateAdapter = true)
    data class CompanyLastestConsensus(
            @Json(name = "consensus") val consensus: String?,
            @Json(name = "buy") val buy: Int?,
            @Json(name = "hold") val hold: Int?,
            @Json(name = "sell") val sell: Int?,
            @Json(name = "bestConsensusOverTime") val bestConsensusOverTime: List<BestConsensusOverTime>?
    )

    @JsonClass(generateAdapter = true)
    data class BestConsensusOverTime(
            @Json(name = "buy") val buy: Int?,
            @Json(name = "consensus") val consensus: Int?,
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "hold") val hold: Int?,
            @Json(name = "priceTarget") val priceTarget: Double?,
            @Json(name = "sell") val sell: Int?
    )

    @JsonClass(generateAdapter = true)
    data class BloggerSentiment(
            @Json(name = "avg") val avg: Double?,
            @Json(name = "bearish") val bearish: String?,
            @Json(name = "bearishCount") val bearishCount: Int?,
            @Json(name = "bullish") val bullish: String?,
            @Json(name = "bullishCount") val bullishCount: Int?,
            @Json(name = "neutral") val neutral: String?,
            @Json(name = "neutralCount") val neutralCount: Int?,
            @Json(name = "score") val score: SentimentRating?
    )

    @JsonClass(generateAdapter = true)
    data class BloggerArticleDistribution(
            @Json(name = "percentage") val percentage: String?,
            @Json(name = "site") val site: String?,
            @Json(name = "siteName") val siteName: String?
    )

    @JsonClass(generateAdapter = true)
    data class CompanyData(
            @Json(name = "ceo") val ceo: String?,
            @Json(name = "companyAddress") val companyAddress: String?,
            @Json(name = "employees") val employees: Int?,
            @Json(name = "industry") val industry: String?,
            @Json(name = "sector") val sector: String?,
            @Json(name = "website") val website: String?
    )

    @JsonClass(generateAdapter = true)
    data class BpBloggers(
            @Json(name = "bearish") val bearish: List<String>?,
            @Json(name = "bullish") val bullish: List<String>?
    )


    /**
     * Every field is nullable, so absent keys decode to null. The date stays a raw string and is
     * not parsed like Consensuse.date.
     */
    @JsonClass(generateAdapter = true)
    data class ConsensusOverTime(
        @Json(name = "buy")
        val buy: Int?,

        @Json(name = "consensus")
        val consensus: Int?,

        @Json(name = "date")
        val date: String?,

        @Json(name = "hold")
        val hold: Int?,

        @Json(name = "priceTarget")
        val priceTarget: Double?,

        @Json(name = "sell")
        val sell: Int?
    )

    @JsonClass(generateAdapter = true)
    data class Consensuse(

        @Json(name = "bench")
        val bench: BenchmarkType?,

        @Json(name = "d")
        @SimpleDate
        val date: LocalDate?,

        @Json(name = "isLatest")
        @IntBoolean
        val isLatest: Boolean?,

        @Json(name = "mStars")
        val mStars: Int?,

        @Json(name = "nB")
        val numBuys: Int?,

        @Json(name = "nH")
        val numHold: Int?,

        @Json(name = "nS")
        val numSell: Int?,

        @Json(name = "period")
        val period: PeriodType?,

        @Json(name = "rating")
        val rating: ConsensusRating?,

        @Json(name = "priceTarget")
        @Transient
        private val priceTarget: Any? = null

    )

    /**
     * Every field is nullable, so a missing or null key decodes to null instead of failing. The
     * sums are read as sent and are not computed from the lists.
     */
    @JsonClass(generateAdapter = true)
    data class CorporateLorviLor(
        @Json(name = "informative") val informative: List<Informative>?,
        @Json(name = "informativeSum") val informativeSum: Int?,
        @Json(name = "nonInformative") val nonInformative: List<NonInformative>?,
        @Json(name = "nonInformativeSum") val nonInformativeSum: Int?,
        @Json(name = "totalSum") val totalSum: Int?
    ) {
        @JsonClass(generateAdapter = true)
        data class Informative(

            @Json(name = "amount") val amount: Double?,
            @Json(name = "count") val count: Int?,
            @Json(name = "transactionTypeID") val transactionTypeID: Int?
        )

        /**
         * Same fields as Informative, kept as a separate type.
         */
        @JsonClass(generateAdapter = true)
        data class NonInformative(
            @Json(name = "amount") val amount: Double?,
            @Json(name = "count") val count: Int?,
            @Json(name = "transactionTypeID") val transactionTypeID: Int?
        )
    }

    /**
     * sharesBought, sharesSold and transBuyAmount are Any?, so Moshi picks the type from the JSON:
     * a number becomes Double, a string String, an object Map. Check the type before use.
     */
    @JsonClass(generateAdapter = true)
    data class CorporateInsiderTransaction(
        @Json(name = "informativeBuyAmount") val informativeBuyAmount: Double?,
        @Json(name = "informativeBuyCount") val informativeBuyCount: Int?,
        @Json(name = "informativeSellAmount") val informativeSellAmount: Double?,
        @Json(name = "informativeSellCount") val informativeSellCount: Int?,
        @Json(name = "insidersBuyCount") val insidersBuyCount: Int?,
        @Json(name = "insidersSellCount") val insidersSellCount: Int?,
        @Json(name = "month") val month: Int?,
        @Json(name = "sharesBought") val sharesBought: Any?,
        @Json(name = "sharesSold") val sharesSold: Any?,
        @Json(name = "transBuyAmount") val transBuyAmount: Any?,
        @Json(name = "transBuyCount") val transBuyCount: Int?,
        @Json(name = "transSellAmount") val transSellAmount: Double?,
        @Json(name = "transSellCount") val transSellCount: Int?,
        @Json(name = "year") val year: Int?
    )

    @JsonClass(generateAdapter = true)
    data class Expert(
        @Json(name = "eTypeId") val eTypeId: ExpertType?,
        @Json(name = "eUid") val eUid: String?,
        @Json(name = "expertImg") val expertImg: String?,
        @Json(name = "firm") val firm: String?,
        @Json(name = "includedInConsensus") val includedInConsensus: Boolean?,
        @Json(name = "name") val name: String?,
        @Json(name = "newPictureUrl") val newPictureUrl: String?,
        @Json(name = "rankings") val rankings: List<Ranking>?,
        @Json(name = "ratings") val ratings: List<Rating>?,
        @Json(name = "stockAverageReturn") val stockAverageReturn: Double?,
        @Json(name = "stockGoodRecommendations") val stockGoodRecommendations: Int?,
        @Json(name = "stockSuccessRate") val stockSuccessRate: Double?,
        @Json(name = "stockTotalRecommendations") val stockTotalRecommendations: Int?,
        @Json(name = "stockid") val stockid: Int?
    ) {
        /**
         * One entry of Expert.rankings. Like Expert, all its fields are optional, including the
         * enum-typed bench and period.
         */
        @JsonClass(generateAdapter = true)
        data class Ranking(
            @Json(name = "avgReturn") val avgReturn: Double?,
            @Json(name = "bench") val bench: BenchmarkType?,
            @Json(name = "gRank") val gRank: Int?,
            @Json(name = "gRecs") val gRecs: Int?,
            @Json(name = "lRank") val lRank: Int?,
            @Json(name = "originalStars") val originalStars: Double?,
            @Json(name = "period") val period: PeriodType?,
            @Json(name = "stars") val stars: Double?,
            @Json(name = "tPos") val tPos: Double?,
            @Json(name = "tRecs") val tRecs: Int?
        )

        /**
         * Every field is nullable, so a missing or null key decodes to null instead of failing the
         * whole response. The LocalDateTime fields need a LocalDateTime adapter registered on the
         * Moshi instance, because Moshi has none built in.
         */
        @JsonClass(generateAdapter = true)
        data class Rating(
            @Json(name = "actionId") val actionId: ExpertOperationAction?,
            @Json(name = "convertedPriceTarget") val convertedPriceTarget: Double?,
            @Json(name = "convertedPriceTargetCurrency") val convertedPriceTargetCurrency: Int?,
            @Json(name = "convertedPriceTargetCurrencyCode") val convertedPriceTargetCurrencyCode: CurrencyType?,
            @Json(name = "d") val d: String?,
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "id") val id: Int?,
            @Json(name = "pos") val pos: Int?,
            @Json(name = "priceTarget") val priceTarget: Double?,
            @Json(name = "priceTargetCurrency") val priceTargetCurrency: Int?,
            @Json(name = "priceTargetCurrencyCode") val priceTargetCurrencyCode: CurrencyType?,
            @Json(name = "quote") val quote: Quote?,
            @Json(name = "rD") val rD: LocalDateTime?,
            @Json(name = "ratingId") val ratingId: RatingType?,
            @Json(name = "site") val site: String?,
            @Json(name = "siteName") val siteName: String?,
            @Json(name = "time") val time: String?,
            @Json(name = "timestamp") val timestamp: LocalDateTime?,
            @Json(name = "url") val url: String?,
        ) {
            /**
             * Decoded from a rating's "quote" object, whose own "quote" key holds plain text.
             */
            @JsonClass(generateAdapter = true)
            data class Quote(
                @Json(name = "date") val date: LocalDateTime?,
                @Json(name = "link") val link: String?,
                @Json(name = "quote") val quote: String?,
                @Json(name = "site") val site: String?,
                @Json(name = "siteName") val siteName: String?,
                @Json(name = "title") val title: String?
            )
        }
    }

    /**
     * Every property is nullable, so a missing or null key decodes to null instead of making Moshi
     * throw, and callers must handle null for each field.
     */
    @JsonClass(generateAdapter = true)
    data class CyraToData(
        @Json(name = "holdingsByTime") val holdingsByTime: List<HoldingsByTime>?,
        @Json(name = "institutionalHoldings") val institutionalHoldings: List<InstitutionalHolding>?,
        @Json(name = "sentiment") val sentiment: Double?,
        @Json(name = "stockID") val stockID: Int?,
        @Json(name = "trendAction") val trendAction: Int?,
        @Json(name = "trendValue") val trendValue: Double?
    ) {
        /**
         * Moshi has no built-in LocalDateTime adapter, so the Moshi instance parsing this must
         * have one registered for "date".
         */
        @JsonClass(generateAdapter = true)
        data class HoldingsByTime(
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "holdingAmount") val holdingAmount: Long?,
            @Json(name = "institutionHoldingPercentage") val institutionHoldingPercentage: Double?,
            @Json(name = "isComplete") val isComplete: Boolean?
        )

        /**
         * Because imageURL is Any?, Moshi fills it with whatever JSON type arrives: String,
         * Double, Map, List or null.
         */
        @JsonClass(generateAdapter = true)
        data class InstitutionalHolding(
            @Json(name = "action") val action: CyraToAction?,
            @Json(name = "change") val change: Double?,
            @Json(name = "expertUID") val expertUID: String?,
            @Json(name = "imageURL") val imageURL: Any?,
            @Json(name = "institutionID") val institutionID: Int?,
            @Json(name = "institutionName") val institutionName: String?,
            @Json(name = "isActive") val isActive: Boolean?,
            @Json(name = "managerName") val managerName: String?,
            @Json(name = "percentageOfPortfolio") val percentageOfPortfolio: Double?,
            @Json(name = "rank") val rank: Int?,
            @Json(name = "stars") val stars: Double?,
            @Json(name = "totalRankedInstitutions") val totalRankedInstitutions: Int?,
            @Json(name = "value") val value: Long?
        )
    }

    /**
     * Every field is nullable, so an absent or null key decodes to null instead of failing. The
     * rDate LocalDateTime needs an adapter registered on the Moshi instance.
     */
    @JsonClass(generateAdapter = true)
    data class Insider(
        @Json(name = "action") val action: TransactionType?,
        @Json(name = "amount") val amount: Double?,
        @Json(name = "company") val company: String?,
        @Json(name = "currencyTypeId") val currencyTypeId: CurrencyType?,
        @Json(name = "date") val date: String?,
        @Json(name = "expertImg") val expertImg: Any?,
        @Json(name = "isDirector") val isDirector: Boolean?,
        @Json(name = "isOfficer") val isOfficer: Boolean?,
        @Json(name = "isOther") val isOther: Boolean?,
        @Json(name = "isTenPercentOwner") val isTenPercentOwner: Boolean?,
        @Json(name = "link") val link: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "newPictureUrl") val newPictureUrl: Any?,
        @Json(name = "numberOfShares") val numberOfShares: Int?,
        @Json(name = "officerTitle") val officerTitle: String?,
        @Json(name = "otherText") val otherText: String?,
        @Json(name = "rDate") val rDate: LocalDateTime?,
        @Json(name = "rank") val rank: Int?,
        @Json(name = "stars") val stars: Double?,
        @Json(name = "transTypeId") val transTypeId: Int?,
        @Json(name = "uId") val uId: String?
    )

    @JsonClass(generateAdapter = true)
    data class InsidrConfidenceSignal(
        @Json(name = "score") val score: Int?,
        @Json(name = "sectorScore") val sectorScore: Double?,
        @Json(name = "stockScore") val stockScore: Double?
    )

    @JsonClass(generateAdapter = true)
    data class Momentum(
        @Json(name = "baseDate") val baseDate: String?,
        @Json(name = "basePrice") val basePrice: Double?,
        @Json(name = "latestDate") val latestDate: String?,
        @Json(name = "latestPrice") val latestPrice: Double?,
        @Json(name = "momentum") val momentum: Double?
    )

    @JsonClass(generateAdapter = true)
    data class PortfolioHoldingData(

        @Json(name = "nextEarningsReport")
        val nextEarningsReport: NextEarningsReport?,
        @Json(name = "analystConsensus")
        val analystConsensus: AnalystConsensus?,
        @Json(name = "priceTarget")
        val priceTarget: Double?,

        @Transient
        @Json(name = "bestAnalystConsensus")
        private val bestAnalystConsensus: BestAnalystConsensus? = null,
        @Transient
        @Json(name = "bestPriceTarget")
        private val bestPriceTarget: Double? = null,
        @Transient
        @Json(name = "bloggerSentimentData")
        private val bloggerSentimentData: BloggerSentimentData? = null,
        @Transient
        @Json(name = "companyName")
        private val companyName: String? = null,
        @Transient
        @Json(name = "dividend")
        private val dividend: Double? = null,
        @Transient
        @Json(name = "dividendYield")
        private val dividendYield: Double? = null,
        @Transient
        @Json(name = "expenseRatio")
        private val expenseRatio: Any? = null,

        @Json(name = "cyraToSentimentData")
        val cyraToSentimentData: CyraToSentimentData?,

        @Transient
        @Json(name = "high52Weeks")
        private val high52Weeks: Any? = null,
        @Transient
        @Json(name = "insiderSentimentData")
        private val insiderSentimentData: InsiderSentimentData? = null,
        @Transient
        @Json(name = "landmarkPrices")
        private val landmarkPrices: LandmarkPrices? = null,
        @Transient
        @Json(name = "lastReportedEps")
        private val lastReportedEps: LastReportedEps? = null,
        @Transient
        @Json(name = "low52Weeks")
        private val low52Weeks: Any? = null,
        @Transient
        @Json(name = "marketCap")
        private val marketCap: Long? = null,
        @Transient
        @Json(name = "newsSentiment")
        private val newsSentiment: Int? = null,
        @Transient
        @Json(name = "nextDividendDate")
        private val nextDividendDate: Any? = null,
        @Transient
        @Json(name = "peRatio")
        private val peRatio: Double? = null,
        @Transient
        @Json(name = "priceTargetCurrencyId")
        private val priceTargetCurrencyId: Int? = null,
        @Transient
        @Json(name = "sectorId")
        private val sectorId: String? = null,
        @Transient
        @Json(name = "shouldAddLinkToStockPage")
        private val shouldAddLinkToStockPage: Boolean? = null,
        @Transient
        @Json(name = "stockId")
        private val stockId: Int? = null,
        @Transient
        @Json(name = "stockType")
        private val stockType: String? = null,
        @Transient
        @Json(name = "stockUid")
        private val stockUid: String? = null,
        @Transient
        @Json(name = "ticker")
        private val ticker: String? = null,

        ) {

        /**
         * The explicit Json names pin the wire keys, so renaming a property here does not change
         * which key is read.
         */
        @Json(name = "addDate") var addDate: String? = null
        @Json(name = "adjointPortfolioRatio") var adjointPortfolioRatio: Double? = null
        @Json(name = "ask") var ask: Double? = null
        @Json(name = "currentPrice") var currentPrice: Double? = null

        @Json(name = "nextEarningsDate")
        var nextEarningsDate: String? = null


        // These parameters are nullable and have no defaults, so a missing key decodes to null
        // rather than failing.
        @JsonClass(generateAdapter = true)
        data class AnalystConsensus(@Json(name = "consensus") val consensus: String?,
            @Json(name = "distribution") val distribution: Distribution?,
            @Json(name = "rawConsensus") val rawConsensus: ConsensusRating?) {

            @JsonClass(generateAdapter = true)
            data class Distribution(@Json(name = "buy") val buy: Double?,
                @Json(name = "hold") val hold: Double?,
                @Json(name = "sell") val sell: Double?)
        }

        // Unlike AnalystConsensus, rawConsensus here is a plain Int. This class also has its own
        // Distribution type, so the two are not interchangeable.
        @JsonClass(generateAdapter = true)
        data class BestAnalystConsensus(@Json(name = "consensus") val consensus: String?,
            @Json(name = "distribution") val distribution: Distribution?,
            @Json(name = "rawConsensus") val rawConsensus: Int?) {

            @JsonClass(generateAdapter = true)
            data class Distribution(@Json(name = "buy") val buy: Double?,
                @Json(name = "hold") val hold: Double?,
                @Json(name = "sell") val sell: Double?)
        }

        @JsonClass(generateAdapter = true)
        data class BloggerSentimentData(@Json(name = "bearishCount") val bearishCount: Int?,
            @Json(name = "bullishCount") val bullishCount: Int?,
            @Json(name = "rating") val rating: SentimentRating?,
            @Json(name = "ratingIfExists") val ratingIfExists: SentimentRating?)

        @JsonClass(generateAdapter = true)
        data class CyraToSentimentData(@Json(name = "rating") val rating: Int?,
            @Json(name = "score") val score: Double?)


        /**
         * Nullable fields let a missing key or JSON null decode as null instead of failing the
         * whole response.
         */
        @JsonClass(generateAdapter = true)
        data class InsiderSentimentData(
            @Json(name = "rating")
            val rating: Int?,
            @Json(name = "stockScore")
            val stockScore: Double?
        )

        /**
         * The three nested classes read the same keys, so a key change must be repeated in each.
         */
        @JsonClass(generateAdapter = true)
        data class LandmarkPrices(
            @Json(name = "threeMonthsAgo")
            val threeMonthsAgo: ThreeMonthsAgo?,
            @Json(name = "yearAgo")
            val yearAgo: YearAgo?,
            @Json(name = "yearToDate")
            val yearToDate: YearToDate?
        ) {
            @JsonClass(generateAdapter = true)
            data class ThreeMonthsAgo(
                @Json(name = "d")
                val d: String?,
                @Json(name = "date")
                val date: String?,
                @Json(name = "p")
                val p: Double?
            )

            @JsonClass(generateAdapter = true)
            data class YearAgo(
                @Json(name = "d")
                val d: String?,
                @Json(name = "date")
                val date: String?,
                @Json(name = "p")
                val p: Double?
            )

            @JsonClass(generateAdapter = true)
            data class YearToDate(
                @Json(name = "d")
                val d: String?,
                @Json(name = "date")
                val date: String?,
                @Json(name = "p")
                val p: Double?
            )

        }

        /**
         * Every parameter is nullable with no default, so a key missing from the payload decodes
         * to null instead of failing.
         */
        @JsonClass(generateAdapter = true)
        data class LastReportedEps(

            @Json(name = "bpConsensus")
            val bpConsensus: Any?,
            @Json(name = "bpRatingsAndPT")
            val bpRatingsAndPT: BpRatingsAndPT?,
            @Json(name = "company")
            val company: String?,
            @Json(name = "consensus")
            val consensus: Any?,
            @Json(name = "date")
            val date: String?,
            @Json(name = "eps")
            val eps: String?,
            @Json(name = "isConfirmed")
            val isConfirmed: Boolean?,
            @Json(name = "lastEps")
            val lastEps: String?,
            @Json(name = "marketCap")
            val marketCap: Long?,
            @Json(name = "periodEnding")
            val periodEnding: String?,
            @Json(name = "ratingsAndPT")
            val ratingsAndPT: RatingsAndPT?,
            @Json(name = "reportedEPS")
            val reportedEPS: String?,
            @Json(name = "sector")
            val sector: Int?,
            @Json(name = "stockId")
            val stockId: Int?,
            @Json(name = "stockTypeId")
            val stockTypeId: StockTypeId?,
            @Json(name = "surprise")
            val surprise: Double?,
            @Json(name = "ticker")
            val ticker: String?,
            @Json(name = "timeOfDay")
            val timeOfDay: Int?
        ) {


            /**
             * Moshi decodes Any? fields into plain Map, List, String, Boolean or null, and JSON
             * numbers become Double, so callers must cast.
             */
            @JsonClass(generateAdapter = true)
            data class BpRatingsAndPT(
                @Json(name="numBuys")
                val numBuys: Any?,
                @Json(name="numHolds")
                val numHolds: Any?,
                @Json(name="numSells")
                val numSells: Any?,
                @Json(name="priceTarget")
                val priceTarget: Any?
            )

            @JsonClass(generateAdapter = true)
            data class RatingsAndPT(
                @Json(name="numBuys")
                val numBuys: Any?,
                @Json(name="numHolds")
                val numHolds: Any?,
                @Json(name="numSells")
                val numSells: Any?,
                @Json(name="priceTarget")
                val priceTarget: Any?
            )
        }

        /**
         * Moshi has no built-in LocalDateTime adapter, so date and stockTypeId need adapters
         * registered on the Moshi instance. Any? fields hold whatever JSON type arrives, with
         * numbers as Double, so 3 reads as 3.0.
         */
        @JsonClass(generateAdapter = true)
        data class NextEarningsReport(
            @Json(name = "bpConsensus") val bpConsensus: Any?,
            @Json(name = "bpRatingsAndPT") val bpRatingsAndPT: BpRatingsAndPT?,
            @Json(name = "company") val company: String?,
            @Json(name = "consensus") val consensus: Any?,
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "eps") val eps: String?,
            @Json(name = "isConfirmed") val isConfirmed: Boolean?,
            @Json(name = "lastEps") val lastEps: String?,
            @Json(name = "marketCap") val marketCap: Long?,
            @Json(name = "periodEnding") val periodEnding: String?,
            @Json(name = "ratingsAndPT") val ratingsAndPT: RatingsAndPT?,
            @Json(name = "reportedEPS") val reportedEPS: Any?,
            @Json(name = "sector") val sector: Int?,
            @Json(name = "stockId") val stockId: Int?,
            @Json(name = "stockTypeId") val stockTypeId: StockTypeId?,
            @Json(name = "surprise") val surprise: Any?,
            @Json(name = "ticker") val ticker: String?,
            @Json(name = "timeOfDay") val timeOfDay: Int?
        ) {
            @JsonClass(generateAdapter = true)
            data class BpRatingsAndPT(
                @Json(name = "numBuys") val numBuys: Any?,
                @Json(name = "numHolds") val numHolds: Any?,
                @Json(name = "numSells") val numSells: Any?,
                @Json(name = "priceTarget") val priceTarget: Any?
            )

            @JsonClass(generateAdapter = true)
            data class RatingsAndPT(
                @Json(name = "numBuys") val numBuys: Any?,
                @Json(name = "numHolds") val numHolds: Any?,
                @Json(name = "numSells") val numSells: Any?,
                @Json(name = "priceTarget") val priceTarget: Any?
            )
        }
    }

    // [d, p, date]
    @JsonClass(generateAdapter = true)
    data class Price (
        @Json(name = "date")
        val date: LocalDateTime?,

        @Json(name = "p")
        val price: Double?,

        @Json(name = "d")
        @Transient
        private val d: String? = null,

    )

    /**
     * Both currency fields are decoded separately, one as a raw Int and one mapped to
     * CurrencyType, and nothing checks that they agree.
     */
    @JsonClass(generateAdapter = true)
    data class PriceTargetConsensus(
        @Json(name = "bench")
        val bench: BenchmarkType?,
        @Json(name = "high")
        val high: Double?,
        @Json(name = "low")
        val low: Double?,
        @Json(name = "period")
        val period: PeriodType?,
        @Json(name = "priceTarget")
        val priceTarget: Double?,
        @Json(name = "priceTargetCurrency")
        val priceTargetCurrency: Int?,
        @Json(name = "priceTargetCurrencyCode")
        val priceTargetCurrencyCode: CurrencyType?,
    )


    /**
     * Uses the same JSON keys and types as the outer class, so one payload shape decodes into
     * either.
     */
    @JsonClass(generateAdapter = true)
    data class PrimaryStock(
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "stockCurrencyTypeID")
        val stockCurrencyTypeID: CurrencyType?,
        @Json(name = "marketCountryId")
        val marketCountryId: Country?,
    )

    /**
     * isomic is typed Any?, so callers must check whatever JSON type arrives.
     */
    @JsonClass(generateAdapter = true)
    data class RelatedListing(
        @Json(name = "listingID")
        val listingID: Int?,
        @Json(name = "listingTicker")
        val listingTicker: String?,
        @Json(name = "listingCurrency")
        val listingCurrency: Int?,
        @Json(name = "listingCountry")
        val listingCountry: Int?,
        @Json(name = "listingMarket")
        val listingMarket: String?,
        @Json(name = "isPrimary")
        val isPrimary: Boolean?,
        @Json(name = "marketCountryID")
        val marketCountryID: Country?,
        @Json(name = "isomic")
        val isomic: Any?,
    )

    @JsonClass(generateAdapter = true)
    data class SimilarStock(
        @Json(name = "consensusData") val consensusData: List<ConsensusData>?,
        @Json(name = "mktCap") val mktCap: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "sectorId") val sectorId: Int?,
        @Json(name = "stockTypeId") val stockTypeId: StockTypeId?,
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "uid") val uid: String?

    ) {

        @JsonClass(generateAdapter = true)
        data class ConsensusData(
            @Json(name = "benchmark") val benchmark: Int?,
            @Json(name = "nB") val nB: Int?,
            @Json(name = "nH") val nH: Int?,
            @Json(name = "nS") val nS: Int?,
            @Json(name = "nTotal") val nTotal: Int?,
            @Json(name = "period") val period: Int?,
            @Json(name = "priceTarget") val priceTarget: Double?,
            @Json(name = "priceTargetCurrency") val priceTargetCurrency: Any?,
            @Json(name = "wCon") val wCon: Int?


        )
    }

    @JsonClass(generateAdapter = true)
    data class WelmebexStockScore(
        @Json(name = "assetGrowth") val assetGrowth: Double?,
        @Json(name = "returnOnAssets") val returnOnAssets: Double?,
        @Json(name = "returnOnEquity") val returnOnEquity: Double?,
        @Json(name = "score") val score: Int?,
        @Json(name = "simpleMovingAverage") val simpleMovingAverage: Double?,
        @Json(name = "sixMonthsMomentum") val sixMonthsMomentum: Double?,
        @Json(name = "twelveMonthsMomentum") val twelveMonthsMomentum: Double?,
        @Json(name = "volatilityLevel") val volatilityLevel: Double?,
        @Json(name = "volatilityLevelRating") val volatilityLevelRating: Int?
    )

    @JsonClass(generateAdapter = true)
    data class TalneVoBySector(
        val analysts: List<Analyst>?,
        val bloggers: List<Blogger>?,
        val insiders: List<Insider>?
    ) {

        @JsonClass(generateAdapter = true)
        data class Blogger(
            @Json(name = "name") val name: String?,
            @Json(name = "sentiment") val sentiment: Sentiment?,
            @Json(name = "ticker") val ticker: String?
        ) {

            @JsonClass(generateAdapter = true)
            data class Sentiment(
                @Json(name = "avg") val avg: Double?,
                @Json(name = "bearish") val bearish: String?,
                @Json(name = "bearishCount") val bearishCount: Int?,
                @Json(name = "bullish") val bullish: String?,
                @Json(name = "bullishCount") val bullishCount: Int?,
                @Json(name = "neutral") val neutral: String?,
                @Json(name = "neutralCount") val neutralCount: Int?,
                @Json(name = "score") val score: Int?
            )
        }

        @JsonClass(generateAdapter = true)
        data class Analyst(
            @Json(name = "consensusData") val consensusData: ConsensusData?,
            @Json(name = "name") val name: String?,
            @Json(name = "ticker") val ticker: String?
        ) {

            @JsonClass(generateAdapter = true)
            data class ConsensusData(
                @Json(name = "bench") val bench: Int?,
                @Json(name = "d") val d: Any?,
                @Json(name = "isLatest") val isLatest: Int?,
                @Json(name = "mStars") val mStars: Int?,
                @Json(name = "nB") val nB: Int?,
                @Json(name = "nH") val nH: Int?,
                @Json(name = "nS") val nS: Int?,
                @Json(name = "period") val period: Int?,
                @Json(name = "priceTarget") val priceTarget: Any?,
                @Json(name = "rating") val rating: Int?
            )

        }

        @JsonClass(generateAdapter = true)
        data class Insider(
            @Json(name = "confidenceSignal") val confidenceSignal: ConfidenceSignal?,
            @Json(name = "name") val name: String?,
            @Json(name = "ticker") val ticker: String?
        ) {
            /**
             * score is Int?, so a fractional value there fails parsing, while sectorScore and
             * stockScore accept fractions.
             */
            @JsonClass(generateAdapter = true)
            data class ConfidenceSignal(
                @Json(name = "score") val score: Int?,
                @Json(name = "sectorScore") val sectorScore: Double?,
                @Json(name = "stockScore") val stockScore: Double?
            )
        }
    }
}
