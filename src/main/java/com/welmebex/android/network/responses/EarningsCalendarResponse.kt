/*
 * Models the earnings-calendar payload for Moshi, with a generated adapter for each of the three
 * data classes. The top level holds an optional country and a map from string keys to lists of
 * items. Each item carries company, ticker, timing, EPS and currency fields. Every parsed property
 * is nullable, so absent or null JSON values yield null rather than a parse failure.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.EarningReleaseTime
import java.time.LocalDateTime

/**
 * Parsing the nested LocalDateTime date relies on an adapter for that type being registered with
 * the Moshi instance, since Moshi has no built-in one. A null or missing calendarEarnings gives a
 * null map, not an empty one.
 */
@JsonClass(generateAdapter = true)
data class EarningsCalendarResponse(
    @Json(name = "calendarEarnings")
    val calendarEarnings: Map<String, List<EarningsCalendarResponseItem>>?,
    @Json(name = "country")
    val country: Country?
) {

    @JsonClass(generateAdapter = true)
    data class EarningsCalendarResponseItem(

        @Json(name = "company")
        val company: String?,
        @Json(name = "date")
        val date: LocalDateTime?,
        @Json(name = "eps")
        val eps: Double?,
        @Json(name = "epsCurrencyTypeID")
        val epsCurrencyTypeID: CurrencyType?,
        @Json(name = "lastEps")
        val lastEps: Double?,
        @Json(name = "marketCap")
        val marketCap: Long?,
        @Json(name = "periodEnding")
        val periodEnding: String?,
        @Json(name = "reportedEPS")
        val reportedEPS: Double?,
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "timeOfDay")
        val timeOfDay: EarningReleaseTime?,
        @Json(name = "currencyTypeID")
        val currencyTypeID: CurrencyType?,
        @Json(name = "stockTypeId")
        val stockTypeId: Int?,

        @field:Transient
        @Json(name = "bpConsensus")
        private val bpConsensus: Any? = null,

        @field:Transient
        @Json(name = "bpRatingsAndPT")
        private val bpRatingsAndPT: RatingsAndPT? = null,

        @field:Transient
        @Json(name = "consensus")
        private val consensus: Any? = null,

        @field:Transient
        @Json(name = "fiscalPeriod")
        private val fiscalPeriod: Any? = null,

        @field:Transient
        @Json(name = "fiscalQuarterEndingDate")
        private val fiscalQuarterEndingDate: Any? = null,

        @field:Transient
        @Json(name = "fiscalYear")
        private val fiscalYear: Any? = null,

        @field:Transient
        @Json(name = "isConfirmed")
        private val isConfirmed: Boolean? = null,

        @field:Transient
        @Json(name = "ratingsAndPT")
        private val ratingsAndPT: RatingsAndPT? = null,

        @field:Transient
        @Json(name = "revenueIncomeCurrencyID")
        private val revenueIncomeCurrencyID: Int? = null,

        @field:Transient
        @Json(name = "sector")
        private val sector: Int? = null,

        @field:Transient
        @Json(name = "stockId")
        private val stockId: Int? = null,

        @field:Transient
        @Json(name = "surprise")
        private val surprise: Any? = null,

        @field:Transient
        @Json(name = "totalIncome")
        private val totalIncome: Any? = null,

        @field:Transient
        @Json(name = "totalRevenue")
        private val totalRevenue: Any? = null
    ) {

        // The three counts are independent nullable Ints. Because priceTarget is typed Any, Moshi
        // fills it with whatever the JSON holds, such as a Double for a number or a Map for an
        // object.
        @JsonClass(generateAdapter = true)
        data class RatingsAndPT(
            @Json(name = "numBuys")
            val numBuys: Int?,
            @Json(name = "numHolds")
            val numHolds: Int?,
            @Json(name = "numSells")
            val numSells: Int?,
            @Json(name = "priceTarget")
            val priceTarget: Any?
        )

    }

}
