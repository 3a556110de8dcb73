/*
 * Describes the JSON body of a portfolio summary that Moshi parses into objects. The root holds
 * risk and dividend figures plus three nested groups: performance gains, upcoming dividend and
 * earnings events, and per-stock warnings. Each class has a generated adapter and every property
 * is nullable, so a missing key or a JSON null yields null instead of a parse failure. Moshi has
 * no built-in adapter for LocalDateTime, so the Moshi instance that reads this must have one
 * registered.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.WarningType
import java.time.LocalDateTime

/**
 * The percentage and ratio fields are kept exactly as sent, with no scaling or range check here.
 */
@JsonClass(generateAdapter = true)
data class PortfolioInfoResponse(
    @Json(name = "beta")
    val beta: Double?,
    @Json(name = "dividendAmount")
    val dividendAmount: Double?,
    @Json(name = "dividendYield")
    val dividendYield: Double?,
    @Json(name = "percentageAboveOtherPortfolios")
    val percentageAboveOtherPortfolios: Double?,
    @Json(name = "performanceOverview")
    val performanceOverview: PerformanceOverview?,
    @Json(name = "portfolioEvents")
    val portfolioEvents: PortfolioEvents?,
    @Json(name = "portfolioWarnings")
    val portfolioWarnings: List<Warning>?
) {

    @JsonClass(generateAdapter = true)
    data class PerformanceOverview(
        @Json(name = "monthlyGain")
        val monthlyGain: Double?,
        @Json(name = "overallGain")
        val overallGain: Double?,
        @Json(name = "yearlyGain")
        val yearlyGain: Double?,
        @Json(name = "sixMonthsGain")
        val sixMothGain: Double?
    )


    @JsonClass(generateAdapter = true)
    data class Warning(
        @Json(name = "date")
        val date: LocalDateTime?,
        @Json(name = "fieldsDict")
        val fieldsDict: FieldsDict?,
        @Json(name = "ticker")
        val ticker: String?,
        @Transient
        @Json(name = "warningSubTypeID")
        private val warningSubTypeID: Int? = null,
        @Json(name = "warningTypeID")
        val warningTypeID: WarningType?
    ) {


        /**
         * A key/value pair of strings, either of which may be null.
         */
        @JsonClass(generateAdapter = true)
        data class MapItem(
            @Json(name = "key") val key: String?,
            @Json(name = "value") val value: String?)

        /**
         * Every value arrives as a string, including stars, ratingId and percentage, so numeric
         * use needs parsing by the caller. An absent key yields null, through the default or, for
         * companyName, through its nullability.
         */
        @JsonClass(generateAdapter = true)
        data class FieldsDict(
            @Json(name = "companyName") val companyName: String?,
            @Json(name = "expertFirm") val expertFirm: String? = null,
            @Json(name = "expertName") val expertName: String? = null,
            @Json(name = "expertType") val expertType: String? = null,
            @Json(name = "rating") val rating: String? = null,
            @Json(name = "ratingId") val ratingId: String? = null,
            @Json(name = "stars") val stars: String? = null,
            @Json(name = "ticker") val ticker: String? = null,
            @Json(name = "percentage") val percentage: String? = null

        )

    }

    /**
     * Either list may be null as well as empty, so callers must handle both.
     */
    @JsonClass(generateAdapter = true)
    data class PortfolioEvents(
        @Json(name = "dividends")
        val dividends: List<Dividend>?,
        @Json(name = "earnings")
        val earnings: List<Earning>?
    ) {

        /**
         * The JSON key yield is stored as dividendYield. The three dates become LocalDateTime, and
         * marketCap is a Long so large values fit.
         */
        @JsonClass(generateAdapter = true)
        data class Dividend(
            @Json(name = "amount")
            val amount: Double?,
            @Json(name = "company")
            val company: String?,
            @Json(name = "exDate")
            val exDate: LocalDateTime?,
            @Json(name = "marketCap")
            val marketCap: Long?,
            @Json(name = "payDate")
            val payDate: LocalDateTime?,
            @Json(name = "recDate")
            val recDate: LocalDateTime?,
            @Json(name = "sector")
            val sector: Sector?,
            @Json(name = "stockId")
            val stockId: Int?,
            @Json(name = "ticker")
            val ticker: String?,
            @Json(name = "yield")
            val dividendYield: Double?
        )

        /**
         * periodEnding stays a raw string, unlike date, and stockTypeId stays a raw Int, while
         * sector goes through the Sector adapter.
         */
        @JsonClass(generateAdapter = true)
        data class Earning(
            @Json(name = "company")
            val company: String?,
            @Json(name = "date")
            val date: LocalDateTime?,
            @Json(name = "eps")
            val eps: Double?,
            @Json(name = "lastEps")
            val lastEps: Double?,
            @Json(name = "marketCap")
            val marketCap: Long?,
            @Json(name = "periodEnding")
            val periodEnding: String?,
            @Json(name = "sector")
            val sector: Sector?,
            @Json(name = "stockId")
            val stockId: Int?,
            @Json(name = "stockTypeId")
            val stockTypeId: Int?,
            @Json(name = "ticker")
            val ticker: String?)
    }
}
