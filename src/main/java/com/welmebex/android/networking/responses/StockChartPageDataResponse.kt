/*
 * Describes the JSON body of a stock chart page for Moshi's generated adapters: the outer response
 * holds an analyst price target plus dividend and earning lists, and each list element is decoded
 * through its own nested class. Properties marked @Transient are skipped by the generated
 * adapters, so after decoding they hold their declared defaults whatever the payload contains.
 * Only the non-transient properties carry data, and a nullable one without a default becomes null
 * when its key is absent.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.adapters.MonthYearAdapter
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Only analystPriceTarget, dividends and earnings are filled. A missing or null key gives null,
 * which is not the same as an empty list. The four transient properties always stay null, so the
 * Consensuses, HistoricalHighLow and Revenue types are never reached through this class.
 */
@JsonClass(generateAdapter = true)
data class StockChartPageDataResponse(

    @Json(name = "analystPriceTarget")
    val analystPriceTarget: Double?,

    @Json(name = "dividends")
    val dividends: List<Dividend>?,

    @Json(name = "earnings")
    val earnings: List<Earning>?,

    @Transient
    @Json(name = "companyName")
    private val companyName: String? = null,

    @Transient
    @Json(name = "consensuses")
    private val consensuses: Consensuses? = null,

    @Transient
    @Json(name = "historicalHighLow")
    private val historicalHighLow: List<HistoricalHighLow>? = null,

    @Transient
    @Json(name = "revenues")
    private val revenues: List<Revenue>? = null,
) {
    /**
     * Counts are Int?, so a fractional JSON number such as 2.5 makes Moshi throw JsonDataException
     * instead of truncating it, and that aborts the enclosing decode.
     */
    @JsonClass(generateAdapter = true)
    data class Consensuses(

        @Json(name = "analysts")
        val analysts: Int?,

        @Json(name = "bloggers")
        val bloggers: Int?,

        @Json(name = "hedgeFunds")
        val hedgeFunds: Int?,

        @Json(name = "insiders")
        val insiders: Int?
    )

    /**
     * exDate is the only property decoded here. It needs a LocalDateTime adapter registered on the
     * Moshi instance, because Moshi has no built-in java.time support. Every other property is
     * transient. stockYield, bound to the JSON key "yield", stays at 0.0 and all the others stay
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Dividend(

        @Json(name = "exDate")
        val exDate: LocalDateTime?,

        @Transient
        @Json(name = "amount")
        private val amount: Double? = null,

        @Transient
        @Json(name = "announceDate")
        private val announceDate: String? = null,

        @Transient
        @Json(name = "annualizedPayout")
        private val annualizedPayout: Double? = null,

        @Transient
        @Json(name = "bpConsensus")
        private val bpConsensus: Any? = null,

        @Transient
        @Json(name = "bpRatingsAndPT")
        private val bpRatingsAndPT: BpRatingsAndPT? = null,

        @Transient
        @Json(name = "company")
        private val company: String? = null,

        @Transient
        @Json(name = "consensus")
        private val consensus: Any? = null,

        @Transient
        @Json(name = "eps")
        private val eps: Double? = null,

        @Transient
        @Json(name = "growthSinceDate")
        private val growthSinceDate: String? = null,

        @Transient
        @Json(name = "marketCap")
        private val marketCap: Long? = null,

        @Transient
        @Json(name = "payDate")
        private val payDate: String? = null,

        @Transient
        @Json(name = "payoutInterval")
        private val payoutInterval: Int? = null,

        @Transient
        @Json(name = "payoutRatio")
        private val payoutRatio: Double? = null,

        @Transient
        @Json(name = "ratingsAndPT")
        private val ratingsAndPT: RatingsAndPT? = null,

        @Transient
        @Json(name = "recDate")
        private val recDate: String? = null,

        @Transient
        @Json(name = "sector")
        private val sector: Int? = null,

        @Transient
        @Json(name = "sectorYield")
        private val sectorYield: Double? = null,

        @Transient
        @Json(name = "stockId")
        private val stockId: Int? = null,

        @Transient
        @Json(name = "stockTypeId")
        private val stockTypeId: Int? = null,

        @Transient
        @Json(name = "ticker")
        private val ticker: String? = null,

        @Transient
        @Json(name = "yield")
        private val stockYield: Double = 0.0
    ) {
        // Fields typed Any? go through Moshi's generic object adapter. A JSON number 12 arrives as
        // the Double 12.0, a string as String, an object as Map and an array as List, so readers
        // must type-check each value. The holding property is transient, so this type is never
        // filled from a dividend payload.
        @JsonClass(generateAdapter = true)
        data class BpRatingsAndPT(

            @Json(name = "numBuys")
            val numBuys: Any?,

            @Json(name = "numHolds")
            val numHolds: Any?,

            @Json(name = "numSells")
            val numSells: Any?,

            @Json(name = "priceTarget")
            val priceTarget: Any?
        )

        // Has the same shape as BpRatingsAndPT but is a separate type. Earning declares its own
        // pair with the same names, and instances of the two pairs are not interchangeable.
        @JsonClass(generateAdapter = true)
        data class RatingsAndPT(

            @Json(name = "numBuys")
            val numBuys: Any?,

            @Json(name = "numHolds")
            val numHolds: Any?,

            @Json(name = "numSells")
            val numSells: Any?,

            @Json(name = "priceTarget")
            val priceTarget: Any?
        )
    }

    /**
     * eps and reportedEPS are kept as text. Moshi's string reading also accepts a bare JSON
     * number, so both 1.25 and "1.25" decode to "1.25". periodEnding carries the MonthYearAdapter
     * annotation, so its LocalDate adapter is looked up together with that annotation rather than
     * as a plain LocalDate. date needs a LocalDateTime adapter. The properties from bpConsensus
     * onward are transient and keep their null defaults.
     */
    @JsonClass(generateAdapter = true)
    data class Earning(

        @Json(name = "date")
        val date: LocalDateTime?,

        @Json(name = "eps")
        val eps: String? = null,

        @Json(name = "periodEnding")
        @MonthYearAdapter
        val periodEnding: LocalDate? = null,

        @Json(name = "reportedEPS")
        val reportedEPS: String? = null,

        @Json(name = "totalIncome")
        val totalIncome: Double? = null,

        @Json(name = "totalRevenue")
        val totalRevenue: Double? = null,

        @Json(name = "fiscalPeriod")
        val fiscalPeriod: Int? = null,

        @Json(name = "fiscalYear")
        val fiscalYear: Int? = null,

        @Transient
        @Json(name = "bpConsensus")
        private val bpConsensus: Any? = null,

        @Transient
        @Json(name = "bpRatingsAndPT")
        private val bpRatingsAndPT: BpRatingsAndPT? = null,

        @Transient
        @Json(name = "company")
        private val company: String? = null,

        @Transient
        @Json(name = "consensus")
        private val consensus: Any? = null,

        @Transient
        @Json(name = "isConfirmed")
        private val isConfirmed: Boolean? = null,

        @Transient
        @Json(name = "lastEps")
        private val lastEps: String? = null,

        @Transient
        @Json(name = "marketCap")
        private val marketCap: Long? = null,

        @Transient
        @Json(name = "ratingsAndPT")
        private val ratingsAndPT: RatingsAndPT? = null,

        @Transient
        @Json(name = "sector")
        private val sector: Int? = null,

        @Transient
        @Json(name = "stockId")
        private val stockId: Int? = null,

        @Transient
        @Json(name = "stockTypeId")
        private val stockTypeId: Int? = null,

        @Transient
        @Json(name = "surprise")
        private val surprise: Any? = null,

        @Transient
        @Json(name = "ticker")
        private val ticker: String? = null,

        @Transient
        @Json(name = "timeOfDay")
        private val timeOfDay: Int? = null
    ) {
        // These are Earning's own nested types, resolved inside Earning in place of Dividend's
        // same-named classes. Their Any? values follow the same Map, List, String or Double
        // mapping.
        @JsonClass(generateAdapter = true)
        data class BpRatingsAndPT(

            @Json(name = "numBuys")
            val numBuys: Any?,

            @Json(name = "numHolds")
            val numHolds: Any?,

            @Json(name = "numSells")
            val numSells: Any?,

            @Json(name = "priceTarget")
            val priceTarget: Any?
        )

        // Paired with the BpRatingsAndPT above. It is only referenced by a transient Earning
        // property, so it is never populated from JSON.
        @JsonClass(generateAdapter = true)
        data class RatingsAndPT(

            @Json(name = "numBuys")
            val numBuys: Any?,

            @Json(name = "numHolds")
            val numHolds: Any?,

            @Json(name = "numSells")
            val numSells: Any?,

            @Json(name = "priceTarget")
            val priceTarget: Any?
        )
    }

    /**
     * Each row covers one year. high and low are decoded independently, and nothing checks that
     * high is at least low or that years are unique.
     */
    @JsonClass(generateAdapter = true)
    data class HistoricalHighLow(

        @Json(name = "high")
        val high: Double?,

        @Json(name = "low")
        val low: Double?,

        @Json(name = "year")
        val year: Int?
    )

    /**
     * currency decodes only if an adapter for CurrencyType is registered with Moshi, and date
     * needs a LocalDateTime adapter. Otherwise building the adapter fails.
     */
    @JsonClass(generateAdapter = true)
    data class Revenue(

        @Json(name = "currency")
        val currency: CurrencyType?,

        @Json(name = "date")
        val date: LocalDateTime?,

        @Json(name = "totalIncome")
        val totalIncome: Double?,

        @Json(name = "totalRevenue")
        val totalRevenue: Double?
    )
}
