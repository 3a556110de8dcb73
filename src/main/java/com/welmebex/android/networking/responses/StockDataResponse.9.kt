/*
 * Describes a stock data JSON response as Kotlin classes that Moshi decodes through generated
 * adapters. StockDataResponse is the root, and its constructor parameters are filled from matching
 * JSON keys. Nested objects such as Insider and InsidrConfidenceSignal are decoded by their own
 * adapters. Properties declared in class bodies with @Transient are skipped by those adapters and
 * keep their initial values, and each decode builds fresh immutable instances.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Almost every property is nullable, so a missing key or a JSON null gives null. sector and
 * industry are non-null, so the generated adapter throws if either is absent or null. salesGrowth
 * is read from "revenueCagr" and insidrConfidenceSignal from "signal", not from their own names.
 * Int properties such as exportTimeUtc and expenseRatio reject fractional JSON numbers: 0.35 fails
 * the whole decode. insiderTrades allows null elements, so [null, {...}] decodes to a two-item
 * list.
 */
@JsonClass(generateAdapter = true)
data class StockDataResponse (
    val ticker: String?,
    val grade: Grades?,
    val riskLevel: String?,
    val yearlyDividendCommon: String?,
    val benchmarks: String?,
    val name: String?,
    val isETF: Boolean?,
    val memberships: String?,
    val topStock: String?,
    val consensusRating: String?,
    val dividendYield: String?,
    val earningsGrowth: String?,
    val sectorId: String?,
    val sector: Info,
    val industry: Info,
    val sentiment: Sentiment?,
    val plSpace: List<Float>?,
    val price: String?,
    val earningsRevenue: 	EarningRevenue?,
    val earningsSales: 	String?,
    val candleDates: String?,
    val candlePl: String?,
    val sparkline: List<Double>?,
    val targets: Targets?,
    val peRatio: 	String?,
    val isTrending: Boolean?,
    val popularInvestors: String?,
    val forwardDividendYield: Double?,
    val prevClosePrice: Double?,
    @Json(name = "revenueCagr")
    val salesGrowth: Float?,
    val logo: String?,
    val stockId: Int?,
    val companyId: Int?,
    val exportTimeUtc: Int?,
    val uid: String?,
    val expenseRatio: Int?,
    val ttm: Boolean?,
    val totalReturn: Float?,
    val totalReturnPeriod: String?,
    val babkiData: BabkiData?,
    val insiderTrades: List<Insider?>?,
    @Json(name = "signal")
    val insidrConfidenceSignal: InsidrConfidenceSignal?,
    val swsPopularIndustry: Info?
) {
    /**
     * It is declared outside the constructor and marked transient, so decoding never sets it and
     * it keeps its initial null.
     */
    @Transient
    val momentum: Momentum? = null

    @JsonClass(generateAdapter = true)
    data class Momentum (
        @Json(name = "baseDate")
        val baseDate: String?,
        @Json(name = "basePrice")
        val basePrice: Double?,
        @Json(name = "latestDate")
        val latestDate: String?,
        @Json(name = "latestPrice")
        val latestPrice: Double?,
        @Json(name = "momentum")
        val momentum: Double?
    )

    /**
     * expertImg and newPictureUrl are Any?, so Moshi returns whatever JSON shape arrives: a
     * String, a Map, a List, a Boolean, or a Double for any number. Callers must check the runtime
     * type before using them.
     */
    @JsonClass(generateAdapter = true)
    data class Insider (
        @Json(name = "action"             ) val action           : Int?,
        @Json(name = "amount"             ) val amount           : Double?,
        @Json(name = "company"            ) val company          : String?,
        @Json(name = "currencyTypeId"     ) val currencyTypeId   : Int?,
        @Json(name = "date"               ) val date             : String?,
        @Json(name = "expertImg"          ) val expertImg        : Any?,
        @Json(name = "isDirector"         ) val isDirector       : Boolean?,
        @Json(name = "isOfficer"          ) val isOfficer        : Boolean?,
        @Json(name = "isOther"            ) val isOther          : Boolean?,
        @Json(name = "isTenPercentOwner"  ) val isTenPercentOwner: Boolean?,
        @Json(name = "link"               ) val link             : String?,
        @Json(name = "name"               ) val name             : String?,
        @Json(name = "newPictureUrl"      ) val newPictureUrl    : Any?,
        @Json(name = "numberOfShares"     ) val numberOfShares   : Int?,
        @Json(name = "officerTitle"       ) val officerTitle     : String?,
        @Json(name = "otherText"          ) val otherText        : String?,
        @Json(name = "rDate"              ) val rDate            : String?,
        @Json(name = "rank"               ) val rank             : Int?,
        @Json(name = "stars"              ) val stars            : Double?,
        @Json(name = "transTypeId"        ) val transTypeId      : Int?,
        @Json(name = "uId"                ) val uId              : String?)


    /**
     * score is an Int while the two component scores are Double, so a score of 7.5 fails decoding
     * but a sectorScore of 7.5 is accepted.
     */
    @JsonClass(generateAdapter = true)
    data class InsidrConfidenceSignal (
        @Json(name = "score"            ) val score           : Int?,
        @Json(name = "sectorScore"      ) val sectorScore     : Double?,
        @Json(name = "stockScore"       ) val stockScore      : Double?)

    /**
     * It is a plain class rather than a data class, so equals and toString use default object
     * identity instead of the three decoded values.
     */
    @JsonClass(generateAdapter = true)
    class PortfolioHoldingData (
        @Json(name = "nextEarningsReport" ) val nextEarningsReport: NextEarningsReport?,
        @Json(name = "analystConsensus"   ) val analystConsensus  : AnalystConsensus?,
        @Json(name = "priceTarget"        ) val priceTarget       : Double?
    ) {

        // Not read from JSON
        @Transient private val bestAnalystConsensus: BestAnalystConsensus? = null
        // These private transient properties are never written by the adapter and cannot be read
        // from outside the class, so each keeps its null initial value in every instance.
        @Transient private val high52Weeks: Any? = null
        @Transient private val dividendYield: Double? = null
        @Transient private val dividend: Double? = null
        @Transient private val landmarkPrices: LandmarkPrices? = null
        @Transient private val expenseRatio: Any? = null
        @Transient private val bestPriceTarget: Double? = null
        @Transient private val companyName: String? = null
        @Transient private val insiderSentimentData: InsiderSentimentData? = null
        @Transient private val cyraToSentimentData: CyraToSentimentData? = null
        @Transient private val bloggerSentimentData: BloggerSentimentData? = null
    }
}
