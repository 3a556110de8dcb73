/*
 * Describes the JSON body of a stock chart page as Moshi-generated data classes. The top-level
 * response holds nested lists of dividends and earnings, plus yearly highs and lows and revenues,
 * and each nested type is decoded by its own generated adapter. Only properties without @Transient
 * or ignore are read from or written to JSON; the rest keep their constructor defaults.
 * LocalDateTime, LocalDate and CurrencyType values depend on adapters registered on the Moshi
 * instance, since Moshi has no built-in java.time support.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.adapters.MonthYearAdapter
import java.time.LocalDate
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class StockChartPageDataResponse(

    @Json(name = "analystPriceTarget") val analystPriceTarget: Double?,
    @Json(name = "dividends") val dividends: List<Dividend>?,
    @Json(name = "earnings") val earnings: List<Earning>?,

    @Json(name = "companyName") @Transient private val companyName: String? = null,
    @Json(name = "consensuses") @Transient private val consensuses: Consensuses? = null,
    @Json(name = "historicalHighLow") @Transient private val historicalHighLow: List<HistoricalHighLow>? = null,
    @Json(name = "revenues") @Transient private val revenues: List<Revenue>? = null
) {
    /**
     * Each count is read as an Int, so a fractional number such as 3.5 makes Moshi throw a
     * JsonDataException rather than round.
     */
    @JsonClass(generateAdapter = true)
    data class Consensuses(
        @Json(name = "analysts") val analysts: Int?,
        @Json(name = "bloggers") val bloggers: Int?,
        @Json(name = "hedgeFunds") val hedgeFunds: Int?,
        @Json(name = "insiders") val insiders: Int?
    )

    /**
     * Only exDate, amount and stockYield are read; every other field is skipped and stays null.
     * The 0.0 default for stockYield applies only when the "yield" key is absent. An explicit
     * "yield": null gives null, so callers must handle both values. exDate has no default, but
     * because it is nullable a missing key is accepted and yields null.
     */
    @JsonClass(generateAdapter = true)
    data class Dividend(
        @Json(name = "exDate") val exDate: LocalDateTime?,
        @Json(name = "amount") val amount: Double? = null,
        @Json(name = "yield") val stockYield: Double? = 0.0,
        @Json(name = "announceDate") @Transient private val announceDate: String? = null,
        @Json(name = "annualizedPayout") @Transient private val annualizedPayout: Double? = null,
        @Json(name = "bpConsensus") @Transient private val bpConsensus: Any? = null,
        @Json(name = "bpRatingsAndPT") @Transient private val bpRatingsAndPT: BpRatingsAndPT? = null,
        @Json(name = "company") @Transient private val company: String? = null,
        @Json(name = "consensus") @Transient private val consensus: Any? = null,
        @Json(name = "eps") @Transient private val eps: Double? = null,
        @Json(name = "growthSinceDate") @Transient private val growthSinceDate: String? = null,
        @Json(name = "marketCap") @Transient private val marketCap: Long? = null,
        @Json(name = "payDate") @Transient private val payDate: String? = null,
        @Json(name = "payoutInterval") @Transient private val payoutInterval: Int? = null,
        @Json(name = "payoutRatio") @Transient private val payoutRatio: Double? = null,
        @Json(name = "ratingsAndPT") @Transient private val ratingsAndPT: RatingsAndPT? = null,
        @Json(name = "recDate") @Transient private val recDate: String? = null,
        @Json(name = "sector") @Transient private val sector: Int? = null,
        @Json(name = "sectorYield") @Transient private val sectorYield: Double? = null,
        @Json(name = "stockId") @Transient private val stockId: Int? = null,
        @Json(name = "stockTypeId") @Transient private val stockTypeId: Int? = null,
        @Json(name = "ticker") @Transient private val ticker: String? = null
    ) {
        // Every field is typed Any?, so Moshi decodes it into plain JSON values: a number becomes
        // a Double, an object a Map and an array a List. Callers must cast these values before
        // use.
        @JsonClass(generateAdapter = true)
        data class RatingsAndPT(
            @Json(name = "numBuys") val numBuys: Any?,
            @Json(name = "numHolds") val numHolds: Any?,
            @Json(name = "numSells") val numSells: Any?,
            @Json(name = "priceTarget") val priceTarget: Any?
        )
        // Has the same shape as RatingsAndPT but is a separate class, so an instance never equals
        // a RatingsAndPT even when all values match.
        @JsonClass(generateAdapter = true)
        data class BpRatingsAndPT(
            @Json(name = "numBuys") val numBuys: Any?,
            @Json(name = "numHolds") val numHolds: Any?,
            @Json(name = "numSells") val numSells: Any?,
            @Json(name = "priceTarget") val priceTarget: Any?
        )
    }

    /**
     * eps and reportedEPS keep the raw strings from the payload and are not parsed to numbers.
     * epsCurrencyTypeID is marked ignore, so it is never read or written and stays null; the
     * currency from JSON lands in currencyTypeID. periodEnding is a LocalDate rather than a
     * date-time and is read through the MonthYearAdapter annotation.
     */
    @JsonClass(generateAdapter = true)
    data class Earning(
        @Json(name = "date") val date: LocalDateTime?,
        @Json(name = "eps") val eps: String? = null,
        @Json(name = "currencyTypeID") val currencyTypeID: CurrencyType?,
        @Json(ignore = true) private val epsCurrencyTypeID: CurrencyType? = null,
        @Json(name = "periodEnding") @MonthYearAdapter val periodEnding: LocalDate? = null,
        @Json(name = "reportedEPS") val reportedEPS: String? = null,
        @Json(name = "totalIncome") val totalIncome: Double? = null,
        @Json(name = "totalRevenue") val totalRevenue: Double? = null,
        @Json(name = "fiscalPeriod") val fiscalPeriod: Int? = null,
        @Json(name = "fiscalYear") val fiscalYear: Int? = null,
        @Json(name = "bpConsensus") @Transient private val bpConsensus: Any? = null,
        @Json(name = "bpRatingsAndPT") @Transient private val bpRatingsAndPT: BpRatingsAndPT? = null,
        @Json(name = "company") @Transient private val company: String? = null,
        @Json(name = "consensus") @Transient private val consensus: Any? = null,
        @Json(name = "isConfirmed") @Transient private val isConfirmed: Boolean? = null,
        @Json(name = "lastEps") @Transient private val lastEps: String? = null,
        @Json(name = "marketCap") @Transient private val marketCap: Long? = null,
        @Json(name = "ratingsAndPT") @Transient private val ratingsAndPT: RatingsAndPT? = null,
        @Json(name = "sector") @Transient private val sector: Int? = null,
        @Json(name = "stockId") @Transient private val stockId: Int? = null,
        @Json(name = "stockTypeId") @Transient private val stockTypeId: Int? = null,
        @Json(name = "surprise") @Transient private val surprise: Any? = null,
        @Json(name = "ticker") @Transient private val ticker: String? = null,
        @Json(name = "timeOfDay") @Transient private val timeOfDay: Int? = null
    ) {
        // Nested under Earning, so it is a distinct type from the Dividend class of the same name
        // and must be referred to as Earning.BpRatingsAndPT.
        @JsonClass(generateAdapter = true)
        data class BpRatingsAndPT(
            @Json(name = "numBuys") val numBuys: Any?,
            @Json(name = "numHolds") val numHolds: Any?,
            @Json(name = "numSells") val numSells: Any?,
            @Json(name = "priceTarget") val priceTarget: Any?
        )
        // Distinct from Dividend.RatingsAndPT despite the same fields; its Any? values decode to
        // Double, Map, List, String or Boolean.
        @JsonClass(generateAdapter = true)
        data class RatingsAndPT(
            @Json(name = "numBuys") val numBuys: Any?,
            @Json(name = "numHolds") val numHolds: Any?,
            @Json(name = "numSells") val numSells: Any?,
            @Json(name = "priceTarget") val priceTarget: Any?
        )
    }

    /**
     * Holds one entry per year. Nothing here orders the entries or checks that high is at least
     * low.
     */
    @JsonClass(generateAdapter = true)
    data class HistoricalHighLow(
        @Json(name = "high") val high: Double?,
        @Json(name = "low") val low: Double?,
        @Json(name = "year") val year: Int?
    )

    /**
     * Unlike Earning, this class has no defaults, yet each nullable field still accepts a missing
     * key and yields null.
     */
    @JsonClass(generateAdapter = true)
    data class Revenue(
        @Json(name = "currency") val currency: CurrencyType?,
        @Json(name = "date") val date: LocalDateTime?,
        @Json(name = "totalIncome") val totalIncome: Double?,
        @Json(name = "totalRevenue") val totalRevenue: Double?
    )
}
