package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.models.CurrencyType
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.MediaBuzz
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.network.adapters.SectorString

import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class ScreenerResponse(
    @Json(name = "count") val count: Int?,
    @Json(name = "data") val mainData: List<Data?>?,
    @Json(name = "extraData") val extraData: List<ExtraData?>?
) {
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
        @Json(name = "high52Weeks") val high52Weeks: Any?,
        @Json(name = "insiderSentimentData") val insiderSentimentData: StockDataResponse.PortfolioHoldingData.InsiderSentimentData?,
        @Json(name = "landmarkPrices") val landmarkPrices: LandmarkPrices?,
        @Json(name = "lastReportedEps") val lastReportedEps: Report?,
        @Json(name = "low52Weeks") val low52Weeks: Any?,
        @Json(name = "marketCap") val marketCap: Long?,
        @Json(name = "marketCountryId") val marketCountryId: Country?,
        @Json(name = "newsSentiment") val newsSentiment: Int?,
        @Json(name = "nextDividendDate") val nextDividendDate: NextDividendDate?,
        @Json(name = "nextEarningsReport") val nextEarningsReport: Report?,
        @Json(name = "peRatio") val peRatio: Double?,
        @Json(name = "priceTarget") val priceTarget: Double?,
        @Json(name = "priceTargetCurrencyId") val priceTargetCurrencyId: CurrencyType?,
        @Json(name = "sectorId") @SectorString val sectorId: Sector?,
        @Json(name = "shouldAddLinkToStockPage") val shouldAddLinkToStockPage: Boolean?,
        @Json(name = "stockId") val stockId: StockTypeId?,
        @Json(name = "stockType") val stockType: String?,
        @Json(name = "stockTypeId") val stockTypeId: StockTypeId?,
        @Json(name = "stockUid") val stockUid: String?,
        @Json(name = "ticker") val ticker: String?
    ) {

        @JsonClass(generateAdapter = true)
        data class PriceMark(
            @Json(name = "d") @Transient private val d: String? = null,
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "p") val price: Double?
        )

        @JsonClass(generateAdapter = true)
        data class AnalystConsensus(
            @Json(name = "consensus") @Transient private val consensus: String? = null,
            @Json(name = "distribution") val distribution: Distribution?,
            @Json(name = "rawConsensus") val rawConsensus: ConsensusRating?
        ) {

            @JsonClass(generateAdapter = true)
            data class Distribution(
                @Json(name = "buy") val buy: Double?,
                @Json(name = "hold") val hold: Double?,
                @Json(name = "sell") val sell: Double?
            )
        }

        @JsonClass(generateAdapter = true)
        data class BloggerSentimentData(
            @Json(name = "bearishCount") val bearishCount: Int?,
            @Json(name = "bullishCount") val bullishCount: Int?,
            @Json(name = "rating") val rating: Int?,
            @Json(name = "ratingIfExists") val ratingIfExists: Int?
        )

        @JsonClass(generateAdapter = true)
        data class CyraToSentimentData(
            @Json(name = "rating") val rating: Int?,
            @Json(name = "score") val score: Double?
        )

        @JsonClass(generateAdapter = true)
        data class LandmarkPrices(
            @Json(name = "threeMonthsAgo") val threeMonthsAgo: PriceMark?,
            @Json(name = "yearAgo") val yearAgo: PriceMark?,
            @Json(name = "yearToDate") val yearToDate: PriceMark?
        )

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

            @JsonClass(generateAdapter = true)
            data class RatingsAndPriceTarget(
                @Json(name = "numBuys") val numBuys: Int?,
                @Json(name = "numHolds") val numHolds: Int?,
                @Json(name = "numSells") val numSells: Int?,
                @Json(name = "priceTarget") val priceTarget: Double?
            )
        }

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
            @JsonClass(generateAdapter = true)
            data class RatingsAndPT (
                @Json(name = "numBuys") val numBuys: Int?,
                @Json(name = "numHolds") val numHolds: Int?,
                @Json(name = "numSells") val numSells: Int?,
                @Json(name = "priceTarget") val priceTarget: Double?
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class ExtraData(
        @Json(name = "articles") val articles: List<Article?>?,
        @Json(name = "prices") val prices: List<Data.PriceMark?>?,
        @Json(name = "research") val research: Research?,
        @Json(name = "stockId") val stockId: Int?,
        @Json(name = "ticker") val ticker: String?
    ) {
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
            @Json(name = "rawInsiderScore") val rawInsiderScore: Any?,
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
            @Json(name = "upside") val upside: Double?,
            @Json(name = "upsideGroup") val upsideGroup: Int?,
            @Json(name = "yearlyGain") val yearlyGain: Double?
        )
    }
}
