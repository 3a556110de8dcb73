/*
 * Describes the JSON shape of a dividends calendar reply for Moshi's generated adapters. The top
 * level holds a country and a map from string keys to lists of dividend entries, and each entry
 * carries amount, dates, ticker, yield and payout figures. Every property is nullable, so missing
 * or null keys decode to null rather than failing the parse.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class DividendsCalendarResponse(
    @Json(name = "calendarDividends")
    val calendarDividends: Map<String, List<DividendsCalendarItem>>?,

    @Json(name = "country")
    val country: Country?,
) {

    @JsonClass(generateAdapter = true)
    data class DividendsCalendarItem(
        @Json(name = "amount")
        val amount: Double?,

        @Json(name = "company")
        val company: String?,

        @Json(name = "exDate")
        val exDate: LocalDateTime?,

        @Json(name = "growthSinceDate")
        val growthSinceDate: LocalDateTime?,

        @Json(name = "marketCap")
        val marketCap: Long?,

        @Json(name = "ticker")
        val ticker: String?,

        @Json(name = "yield")
        val dividendYield: Double?,

        @Json(name = "currencyTypeID")
        val currencyTypeID: CurrencyType?,

        @Json(name = "payoutRatio")
        val payoutRatio: Double?,

        @Json(name = "payDate")
        val payDate: LocalDateTime?,

        @Json(name = "announceDate")
        @Transient
        private val announceDate: Any? = null,

        @Json(name = "annualizedPayout")
        @Transient
        private val annualizedPayout: Double? = null,

        @Json(name = "bpConsensus")
        @Transient
        private val bpConsensus: Int? = null,

        @Json(name = "bpRatingsAndPT")
        @Transient
        private val bpRatingsAndPT: RatingsAndPT? = null,

        @Json(name = "consensus")
        @Transient
        private val consensus: Int? = null,

        @Json(name = "eps")
        @Transient
        private val eps: Double? = null,

        @Json(name = "isSpecialDividend")
        @Transient
        private val isSpecialDividend: Boolean? = null,

        @Json(name = "payoutInterval")
        @Transient
        private val payoutInterval: Int? = null,

        @Json(name = "ratingsAndPT")
        @Transient
        private val ratingsAndPT: RatingsAndPT? = null,

        @Json(name = "recDate")
        @Transient
        private val recDate: String? = null,

        @Json(name = "sector")
        @Transient
        private val sector: Int? = null,

        @Json(name = "sectorYield")
        @Transient
        private val sectorYield: Double? = null,

        @Json(name = "stockId")
        @Transient
        private val stockId: Int? = null,

        @Json(name = "stockTypeId")
        @Transient
        private val stockTypeId: Int? = null,
    ) {
        // Holds analyst buy, hold and sell counts with a price target, each of which may be absent
        // and then stays null.
        @JsonClass(generateAdapter = true)
        data class RatingsAndPT(
            @Json(name = "numBuys")
            val numBuys: Int?,
            @Json(name = "numHolds")
            val numHolds: Int?,
            @Json(name = "numSells")
            val numSells: Int?,
            @Json(name = "priceTarget")
            val priceTarget: Double?
        )
    }
}
