/*
 * Models, as Moshi data classes, the JSON reply that lists stocks with their figures. The top
 * level holds a count, a filtered flag and two lists. The data list has one row per stock with
 * analyst, price, dividend and earnings values. The extraData list has entries with research
 * scores, ETF facts, technical indicators, articles, prices and user settings. Nested types are
 * reached only through their parent property, so parsing flows from ScreenerResponse downward.
 * Every property is nullable, and the @Json names, not the Kotlin names, are the keys that must
 * match the payload.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.EtfAssetClass
import com.welmebex.android.entities.ExpenseRatioGroupEnum
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.MediaBuzz
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId

import java.time.LocalDateTime

/**
 * With generateAdapter = true, Moshi's code generator writes the parsing adapter at build time, so
 * adding, removing or retyping a constructor property changes that adapter on the next build. A
 * nullable property with no default comes back null when its key is absent. count and the sizes of
 * the two lists are separate values, and nothing here ties them together.
 */
@JsonClass(generateAdapter = true)
data class ScreenerResponse(
    @Json(name = "count") val count: Int?,
    @Json(name = "data") val mainData: List<Data>?,
    @Json(name = "extraData") val extraData: List<ExtraData>?,
    @Json(name = "filtered") val filtered: Boolean? = null
) {
    /**
     * One row per stock. Its Any? property, expenseRatio, is decoded by Moshi into plain JSON
     * types: a number arrives as Double, text as String and an object as a Map, so callers must
     * cast. insiderSentimentData reuses a type nested in StockDataResponse, so changes there alter
     * this row too. lastReportedEps and nextEarningsReport share the Report shape.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "analystConsensus") val analystConsensus: AnalystConsensus?,
        @Json(name = "bestAnalystConsensus") val bestAnalystConsensus: AnalystConsensus?,
        @Json(name = "bestPriceTarget") val bestPriceTarget: Double?,
        @Json(name = "bloggerSentimentData") val bloggerSentimentData: BloggerSentimentData?,
        @Json(name = "companyName") val companyName: String?,
        @Json(name = "dividend") val dividend: Double?,
        @Json(name = "dividendYield") val dividendYield: Double?,
        @Json(name = "expenseRatio") val expenseRatio: Any?,
        @Json(name = "cyraToSentimentData") val cyraToSentimentData: CyraToSentimentData?,
        @Json(name = "high52Weeks") val high52Weeks: Double?,
        @Json(name = "insiderSentimentData") val insiderSentimentData: StockDataResponse.PortfolioHoldingData.InsiderSentimentData?,
        @Json(name = "landmarkPrices") val landmarkPrices: LandmarkPrices?,
        @Json(name = "lastReportedEps") val lastReportedEps: Report?,
        @Json(name = "low52Weeks") val low52Weeks: Double?,
        @Json(name = "marketCap") val marketCap: Long?,
        @Json(name = "marketCountryId") val marketCountryId: Country?,
        @Json(name = "newsSentiment") val newsSentiment: BloggerConsensus?,
        @Json(name = "nextDividendDate") val nextDividendDate: NextDividendDate?,
        @Json(name = "nextEarningsReport") val nextEarningsReport: Report? = null,
        @Json(name = "peRatio") val peRatio: Double?,
        @Json(name = "priceTarget") val priceTarget: Double?,
        @Json(name = "priceTargetCurrencyId") val priceTargetCurrencyId: CurrencyType?,
        @Json(name = "sectorId") val sectorId: String?,
        @Json(name = "shouldAddLinkToStockPage") val shouldAddLinkToStockPage: Boolean?,
        @Json(name = "stockId") val stockId: StockTypeId?,
        @Json(name = "stockType") val stockType: String?,
        @Json(name = "stockTypeId") val stockTypeId: StockTypeId?,
        @Json(name = "stockUid") val stockUid: String?,
        @Json(name = "ticker") val ticker: String?
    ) {

        // A dated price point, where the short key p maps to price. The d key is marked
        // @Transient, which Moshi codegen skips, so after parsing d keeps its default null and
        // only the date key supplies a time. Moshi has no built-in LocalDateTime adapter, so the
        // Moshi instance must have one added or building this adapter fails. ExtraData.prices also
        // uses this type.
        @JsonClass(generateAdapter = true)
        data class PriceMark(
            @Json(name = "d") @Transient private val d: String? = null,
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "p") val price: Double?
        )

        // rawConsensus is the typed rating read from JSON. The consensus key is @Transient like
        // PriceMark.d, so Moshi ignores it and it stays null after parsing. Data uses this type
        // for both analystConsensus and bestAnalystConsensus.
        @JsonClass(generateAdapter = true)
        data class AnalystConsensus(
            @Json(name = "consensus") @Transient private val consensus: String? = null,
            @Json(name = "distribution") val distribution: Distribution?,
            @Json(name = "rawConsensus") val rawConsensus: ConsensusRating?
        ) {

            /**
             * Three independent Doubles, one per rating bucket. Nothing here checks that they add
             * up to any total, so a caller deriving percentages should not assume one.
             */
            @JsonClass(generateAdapter = true)
            data class Distribution(
                @Json(name = "buy") val buy: Double?,
                @Json(name = "hold") val hold: Double?,
                @Json(name = "sell") val sell: Double?
            )
        }

        // Bearish and bullish counts are stored separately, so any total or ratio must be computed
        // by the caller. rating and ratingIfExists are distinct keys, and either may be null on
        // its own.
        @JsonClass(generateAdapter = true)
        data class BloggerSentimentData(
            @Json(name = "bearishCount") val bearishCount: Int?,
            @Json(name = "bullishCount") val bullishCount: Int?,
            @Json(name = "rating") val rating: Int?,
            @Json(name = "ratingIfExists") val ratingIfExists: Int?
        )

        // Pairs an integer rating with a Double score. Data keeps this apart from newsSentiment
        // and bloggerSentimentData, and nothing here combines them.
        @JsonClass(generateAdapter = true)
        data class CyraToSentimentData(
            @Json(name = "rating") val rating: Int?,
            @Json(name = "score") val score: Double?
        )

        // Three optional reference prices, each a PriceMark with its own date. The date of each
        // point therefore comes from the payload rather than being computed from the current day.
        @JsonClass(generateAdapter = true)
        data class LandmarkPrices(
            @Json(name = "threeMonthsAgo") val threeMonthsAgo: PriceMark?,
            @Json(name = "yearAgo") val yearAgo: PriceMark?,
            @Json(name = "yearToDate") val yearToDate: PriceMark?
        )

        // bpConsensus and consensus are Any?, so they hold raw JSON values (String, Double, Map,
        // List or Boolean). In NextDividendDate, the same-named keys decode to ConsensusRating
        // instead. The Kotlin names ratingsAndPriceTarget and bestPerformingRatingsAndPT differ
        // from their keys, ratingsAndPT and bpRatingsAndPT; renaming the properties is harmless,
        // but the @Json names must stay. periodEnding is text while date is a LocalDateTime, so
        // only date goes through the date adapter.
        @JsonClass(generateAdapter = true)
        data class Report(
            @Json(name = "bpConsensus") val bpConsensus: Any?,
            @Json(name = "company") val company: String?,
            @Json(name = "consensus") val consensus: Any?,
            @Json(name = "currencyTypeID") val currencyTypeID: CurrencyType?,
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "eps") val eps: Double?,
            @Json(name = "epsCurrencyTypeID") val epsCurrencyTypeID: CurrencyType?,
            @Json(name = "fiscalPeriod") val fiscalPeriod: Int?,
            @Json(name = "fiscalYear") val fiscalYear: Int?,
            @Json(name = "isConfirmed") val isConfirmed: Boolean?,
            @Json(name = "lastEps") val lastEps: Double?,
            @Json(name = "marketCap") val marketCap: Long?,
            @Json(name = "periodEnding") val periodEnding: String?,
            @Json(name = "reportedEPS") val reportedEPS: Double?,
            @Json(name = "sector") val sector: Sector?,
            @Json(name = "stockId") val stockId: Int?,
            @Json(name = "stockTypeId") val stockTypeId: StockTypeId?,
            @Json(name = "surprise") val surprise: Double?,
            @Json(name = "ticker") val ticker: String?,
            @Json(name = "timeOfDay") val timeOfDay: Int?,
            @Json(name = "totalIncome") val totalIncome: Double?,
            @Json(name = "totalRevenue") val totalRevenue: Double?,
            @Json(name = "ratingsAndPT") val ratingsAndPriceTarget: RatingsAndPriceTarget?,
            @Json(name = "bpRatingsAndPT") val bestPerformingRatingsAndPT: RatingsAndPriceTarget?
        ) {

            // Has the same four fields as NextDividendDate.RatingsAndPT but is a separate type. A
            // value of one cannot be passed where the other is expected without copying the fields
            // across.
            @JsonClass(generateAdapter = true)
            data class RatingsAndPriceTarget(
                @Json(name = "numBuys") val numBuys: Int?,
                @Json(name = "numHolds") val numHolds: Int?,
                @Json(name = "numSells") val numSells: Int?,
                @Json(name = "priceTarget") val priceTarget: Double?
            )
        }

        // Upcoming dividend details, where the JSON key yield feeds divYield. exDate and payDate
        // need the registered LocalDateTime adapter, like every LocalDateTime in this file.
        @JsonClass(generateAdapter = true)
        data class NextDividendDate (
            @Json(name = "amount") val amount: Double?,
            @Json(name = "bpConsensus") val bpConsensus: ConsensusRating?,
            @Json(name = "company") val company: String?,
            @Json(name = "consensus") val consensus: ConsensusRating?,
            @Json(name = "exDate") val exDate: LocalDateTime?,
            @Json(name = "payDate") val payDate: LocalDateTime?,
            @Json(name = "ratingsAndPT") val ratingsAndPT: RatingsAndPT?,
            @Json(name = "ticker") val ticker: String?,
            @Json(name = "yield") val divYield: Double?
        ) {
            /**
             * Buy, hold and sell counts plus a price target for the dividend entry, parsed the
             * same way as Report.RatingsAndPriceTarget.
             */
            @JsonClass(generateAdapter = true)
            data class RatingsAndPT (
                @Json(name = "numBuys") val numBuys: Int?,
                @Json(name = "numHolds") val numHolds: Int?,
                @Json(name = "numSells") val numSells: Int?,
                @Json(name = "priceTarget") val priceTarget: Double?
            )
        }
    }

    /**
     * ticker and stockId are the keys this class shares with Data, so any pairing with a Data row
     * has to go through them. articles and prices allow null elements inside the list as well as a
     * null list, so iterate with null checks. EtfData, TechnicalIndicators and UserSetting are
     * declared on ScreenerResponse, not here, and resolve through the enclosing class's scope.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraData(
        @Json(name = "articles") val articles: List<Article?>? = null,
        @Json(name = "prices") val prices: List<Data.PriceMark?>? = null,
        @Json(name = "research") val research: Research?,
        @Json(name = "stockId") val stockId: Int?,
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "etfData") val etfData: EtfData?,
        @Json(name = "technicalIndicators") val technicalIndicators: TechnicalIndicators?,
        @Json(name = "userSetting") val userSetting: UserSetting?,
        @Json(name = "bestAnalystCovering") val bestAnalystCovering: BestAnalystCoveringResponse?
    ) {
        /**
         * Every date-like field here is a String, not a LocalDateTime, so none of them passes
         * through the date adapter. Any parsing of addedOn, date or publishTimeFull is left to the
         * caller. companyName is Any?, unlike the String companyName in Data.
         */
        @JsonClass(generateAdapter = true)
        data class Article(
            @Json(name = "addedOn") val addedOn: String?,
            @Json(name = "articleTimestamp") val articleTimestamp: String?,
            @Json(name = "companyName") val companyName: Any?,
            @Json(name = "date") val date: String?,
            @Json(name = "publishTimeFull") val publishTimeFull: String?,
            @Json(name = "sentiment") val sentiment: String?,
            @Json(name = "siteName") val siteName: String?,
            @Json(name = "stockType") val stockType: String?,
            @Json(name = "ticker") val ticker: String?,
            @Json(name = "title") val title: String?,
            @Json(name = "url") val url: String?,
            @Json(name = "urlString") val urlString: String?
        )

        /**
         * Key case matters: this class reads stockID with a capital D, while ExtraData and EtfData
         * read stockId. Moshi matches keys exactly, so a stockId key sent here would be ignored
         * and the value left null. insiderSignal and scoreChangeDateGroup are Any? and need
         * casting. scoreChangeDate and upcomingEarningsDate go through the LocalDateTime adapter.
         * The gain fields are plain Doubles with no period arithmetic done here.
         */
        @JsonClass(generateAdapter = true)
        data class Research(
            @Json(name = "analystConsensus") val analystConsensus: ConsensusRating?,
            @Json(name = "bestAnalystConsensus") val bestAnalystConsensus: ConsensusRating?,
            @Json(name = "bestIxnoZa") val bestIxnoZa: Int?,
            @Json(name = "bestPriceTarget") val bestPriceTarget: Double?,
            @Json(name = "bestUpside") val bestUpside: Double?,
            @Json(name = "bestUpsideGroup") val bestUpsideGroup: Int?,
            @Json(name = "bloggerConsensus") val bloggerConsensus: SentimentRating?,
            @Json(name = "buzz") val buzz: Double?,
            @Json(name = "buzzGroup") val buzzGroup: MediaBuzz?,
            @Json(name = "dividendYield") val dividendYield: Double?,
            @Json(name = "gicsSector") val gicsSector: Int?,
            @Json(name = "hasCyraToData") val hasCyraToData: Boolean?,
            @Json(name = "cyraToSignal") val cyraToSignal: Int?,
            @Json(name = "insiderSignal") val insiderSignal: Any?,
            @Json(name = "ixnoZa") val ixnoZa: Int?,
            @Json(name = "marketCap") val marketCap: MarketCap?,
            @Json(name = "newsSentiment") val newsSentiment: BloggerConsensus?,
            @Json(name = "priceTarget") val priceTarget: Double?,
            @Json(name = "rawBestInvestorScore") val rawBestInvestorScore: Double?,
            @Json(name = "rawDividend") val rawDividend: Double?,
            @Json(name = "rawDividendYield") val rawDividendYield: Double?,
            @Json(name = "rawHedgeFundsScore") val rawHedgeFundsScore: Double?,
            @Json(name = "rawInsiderScore") val rawInsiderScore: Double?,
            @Json(name = "rawInvestorScore") val rawInvestorScore: Double?,
            @Json(name = "rawMarketCap") val rawMarketCap: Long?,
            @Json(name = "rawNewsSentiment") val rawNewsSentiment: Double?,
            @Json(name = "scoreAddedDateGroup") val scoreAddedDateGroup: Int?,
            @Json(name = "scoreChangeDate") val scoreChangeDate: LocalDateTime?,
            @Json(name = "scoreChangeDateGroup") val scoreChangeDateGroup: Any?,
            @Json(name = "sector") val sector: Sector?,
            @Json(name = "stockID") val stockID: Int?,
            @Json(name = "welmeBexScore") val welmeBexScore: Int?,
            @Json(name = "welmeBexScoreGroup") val welmeBexScoreGroup: Int?,
            @Json(name = "upcomingEarningsDate") val upcomingEarningsDate: LocalDateTime?,
            @Json(name = "upside") val upside: Double?,
            @Json(name = "upsideGroup") val upsideGroup: Int?,
            @Json(name = "latestDividendAmount") val latestDividendAmount: Double?,
            @Json(name = "yearlyGain") val yearlyGain: Double?,
            @Json(name = "ytdGain") val ytdGain: Double?,
            @Json(name = "oneMonthGain") val oneMonthGain: Double?,
            @Json(name = "threeMonthsGain") val threeMonthsGain: Double?,
            @Json(name = "sixMonthsGain") val sixMonthsGain: Double?,
            @Json(name = "threeYearsGain") val threeYearsGain: Double?,
            @Json(name = "fiveYearsGain") val fiveYearsGain: Double?,
            @Json(name = "peRatio") val peRatio: Double?
        )
    }

    /**
     * ETF facts, mostly stored as a text label and an Int id for the same attribute, such as
     * etfCategory and etfCategoryId. The two are separate keys, and nothing here keeps them in
     * step or non-null together. expenseRatio here is a Double, whereas Data.expenseRatio is Any?.
     * currencyTypeId is decoded into CurrencyType, but etfFundamentalCurrencyTypeID stays a raw
     * Int.
     */
    @JsonClass(generateAdapter = true)
    data class EtfData(
        @Json(name = "assetClass") val assetClass: String?,
        @Json(name = "aum") val aum: Double?,
        @Json(name = "beta") val beta: Double?,
        @Json(name = "brand") val brand: String?,
        @Json(name = "broadGeographicExposure") val broadGeographicExposure: String?,
        @Json(name = "broadGeographicExposureId") val broadGeographicExposureId: Int?,
        @Json(name = "currencyTypeId") val currencyTypeId: CurrencyType?,
        @Json(name = "etfAssetClassId") val etfAssetClassId: EtfAssetClass?,
        @Json(name = "etfCategory") val etfCategory: String?,
        @Json(name = "etfCategoryId") val etfCategoryId: Int?,
        @Json(name = "etfDescription") val etfDescription: String?,
        @Json(name = "etfFocus") val etfFocus: String?,
        @Json(name = "etfFocusId") val etfFocusId: Int?,
        @Json(name = "etfFundamentalCurrencyTypeID") val etfFundamentalCurrencyTypeID: Int?,
        @Json(name = "etfHoldingsCount") val etfHoldingsCount: Int?,
        @Json(name = "etfLegalStructure") val etfLegalStructure: String?,
        @Json(name = "etfLegalStructureId") val etfLegalStructureId: Int?,
        @Json(name = "etfNiche") val etfNiche: String?,
        @Json(name = "etfNicheId") val etfNicheId: Int?,
        @Json(name = "etfStrategy") val etfStrategy: String?,
        @Json(name = "etfStrategyId") val etfStrategyId: Int?,
        @Json(name = "expenseRatio") val expenseRatio: Double?,
        @Json(name = "expenseRatioGroup") val expenseRatioGroup: ExpenseRatioGroupEnum?,
        @Json(name = "fundFlows") val fundFlows: Double?,
        @Json(name = "fundFlowsGroup") val fundFlowsGroup: Int?,
        @Json(name = "indexName") val indexName: String?,
        @Json(name = "indexTypeId") val indexTypeId: Int?,
        @Json(name = "isActivelyManaged") val isActivelyManaged: Boolean?,
        @Json(name = "isInverse") val isInverse: Boolean?,
        @Json(name = "isLeveraged") val isLeveraged: Boolean?,
        @Json(name = "nav") val nav: Double?,
        @Json(name = "navGroup") val navGroup: Int?,
        @Json(name = "segmentDescription") val segmentDescription: String?,
        @Json(name = "specificGeographicExposure") val specificGeographicExposure: String?,
        @Json(name = "specificGeographicExposureType") val specificGeographicExposureType: Int?,
        @Json(name = "stockId") val stockId: Int?,
        @Json(name = "stockListingId") val stockListingId: Int?,
        @Json(name = "ticker") val ticker: String?
    )

    /**
     * The moving averages are Doubles, but the volume averages are Int and are read with Moshi's
     * nextInt. A value like 1250000 parses, while 1250000.5 or anything above 2147483647 makes the
     * read throw JsonDataException, which fails the whole response parse.
     */
    @JsonClass(generateAdapter = true)
    data class TechnicalIndicators(
        @Json(name = "emA21d") val emA21d: Double?,
        @Json(name = "emA50d") val emA50d: Double?,
        @Json(name = "movingAvg200d") val movingAvg200d: Double?,
        @Json(name = "movingAvg21d") val movingAvg21d: Double?,
        @Json(name = "movingAvg50d") val movingAvg50d: Double?,
        @Json(name = "volumeAvg10d") val volumeAvg10d: Int?,
        @Json(name = "volumeAvg30d") val volumeAvg30d: Int?,
        @Json(name = "volumeAvg90d") val volumeAvg90d: Int?
    )

    /**
     * Per-user flags for a stock. firstAddedToWatchlist is kept as a String, so no date adapter
     * runs on it.
     */
    @JsonClass(generateAdapter = true)
    data class UserSetting(
        @Json(name = "firstAddedToWatchlist") val firstAddedToWatchlist: String?,
        @Json(name = "sendAlerts") val sendAlerts: Boolean?,
        @Json(name = "supportAddToPortfolio") val supportAddToPortfolio: Boolean?
    ) {
        // An alert feed with a lastRead marker and a list of operations. Both the list and its
        // items may be null.
        @JsonClass(generateAdapter = true)
        data class Alerts(
            @Json(name = "lastRead") val lastRead: Int?,
            @Json(name = "ops") val ops: List<Op?>?
        ) {
            /**
             * One alert operation, which stores several attributes twice: as text (action,
             * expertType, rating) and as an Int code (actionEnum, expertTypeEnum, ratingEnum).
             * Nothing here keeps each pair in step. investorAction and investorActionEnum are
             * Any?, so a numeric code there arrives as a Double rather than an Int.
             */
            @JsonClass(generateAdapter = true)
            data class Op(
                @Json(name = "action") val action: String?,
                @Json(name = "actionEnum") val actionEnum: Int?,
                @Json(name = "articleUrl") val articleUrl: String?,
                @Json(name = "companyName") val companyName: String?,
                @Json(name = "effectiveDate") val effectiveDate: String?,
                @Json(name = "expertName") val expertName: String?,
                @Json(name = "expertType") val expertType: String?,
                @Json(name = "expertTypeEnum") val expertTypeEnum: Int?,
                @Json(name = "expertUId") val expertUId: String?,
                @Json(name = "firm") val firm: String?,
                @Json(name = "investorAction") val investorAction: Any?,
                @Json(name = "investorActionEnum") val investorActionEnum: Any?,
                @Json(name = "operationId") val operationId: Int?,
                @Json(name = "rank") val rank: Int?,
                @Json(name = "rating") val rating: String?,
                @Json(name = "ratingEnum") val ratingEnum: Int?,
                @Json(name = "siteName") val siteName: String?,
                @Json(name = "stockTypeEnum") val stockTypeEnum: Int?,
                @Json(name = "ticker") val ticker: String?,
                @Json(name = "totalExperts") val totalExperts: Int?
            )
        }
    }
}
