/*
 * Moshi's generated adapters turn a JSON payload into this tree of immutable data classes: age
 * breakdowns, co-purchase lists, two sets of general statistics and a stock list. Every property
 * is nullable with no default, so a key that is absent or holds JSON null becomes null rather than
 * a parse failure, and callers must null-check each level.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class IxnoZaResponse(
    @Json(name = "ageInformation")
    val ageInformation: AgeInformation?,
    @Json(name = "alsoBought")
    val alsoBought: AlsoBought?,
    @Json(name = "generalStatsAll")
    val generalStatsAll: GeneralStats?,
    @Json(name = "generalStatsBest")
    val generalStatsBest: GeneralStats?,
    @Json(name = "talneVo")
    val talneVo: List<TopStock>?
) {
    @JsonClass(generateAdapter = true)
    data class AgeInformation(
        @Json(name = "middleAged")
        val middleAged: AgeData?,
        @Json(name = "old")
        val old: AgeData?,
        @Json(name = "young")
        val young: AgeData?
    ) {
        /**
         * Values are Double, so a JSON integer such as 3 also decodes here, as 3.0.
         */
        @JsonClass(generateAdapter = true)
        data class AgeData(
            @Json(name = "averageBeta")
            val averageBeta: Double?,
            @Json(name = "averageMonthlyReturn")
            val averageMonthlyReturn: Double?,
            @Json(name = "dividendYield")
            val dividendYield: Double?,
            @Json(name = "last30DaysChange")
            val last30DaysChange: Double?,
            @Json(name = "last7DaysChange")
            val last7DaysChange: Double?,
            @Json(name = "percentHolders")
            val percentHolders: Double?
        )
    }

    /**
     * An empty JSON array decodes to an empty list, which is distinct from the null produced by a
     * missing key.
     */
    @JsonClass(generateAdapter = true)
    data class AlsoBought(
        @Json(name = "all")
        val all: List<Company>?,
        @Json(name = "best")
        val best: List<Company>?,
        @Json(name = "middle")
        val middle: List<Company>?,
        @Json(name = "old")
        val old: List<Company>?,
        @Json(name = "young")
        val young: List<Company>?
    ) {
        /**
         * marketCap is Long, so a fractional JSON number there fails to decode, while sector and
         * stockTypeId must fit in Int.
         */
        @JsonClass(generateAdapter = true)
        data class Company(
            @Json(name = "averageHoldingSize")
            val averageHoldingSize: Double?,
            @Json(name = "companyName")
            val companyName: String?,
            @Json(name = "lastSevenDayChange")
            val lastSevenDayChange: Double?,
            @Json(name = "lastThirtyDayChange")
            val lastThirtyDayChange: Double?,
            @Json(name = "marketCap")
            val marketCap: Long?,
            @Json(name = "prices")
            val prices: List<Price>?,
            @Json(name = "sector")
            val sector: Int?,
            @Json(name = "stockTypeId")
            val stockTypeId: Int?,
            @Json(name = "ticker")
            val ticker: String?
        ) {
            /**
             * The JSON key p fills the property price. Moshi has no built-in LocalDateTime
             * adapter, so decoding date relies on one being registered with the Moshi instance.
             */
            @JsonClass(generateAdapter = true)
            data class Price(
                @Json(name = "d")
                val d: String?,
                @Json(name = "date")
                val date: LocalDateTime?,
                @Json(name = "p")
                val price: Double?
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class GeneralStats(
        @Json(name = "amountOfPortfolios")
        val amountOfPortfolios: Long?,
        @Json(name = "amountOfPublicPortfolios")
        val amountOfPublicPortfolios: Long?,
        @Json(name = "basedOnPortfolios")
        val basedOnPortfolios: Long?,
        @Json(name = "individualSectorAverage")
        val individualSectorAverage: Double?,
        @Json(name = "percentAllocated")
        val percentAllocated: Double?,
        @Json(name = "percentOverLast30Days")
        val percentOverLast30Days: Double?,
        @Json(name = "percentOverLast7Days")
        val percentOverLast7Days: Double?,
        @Json(name = "portfoliosHolding")
        val portfoliosHolding: Long?,
        @Json(name = "score")
        val score: Double?
    )

    /**
     * The key currencyTypeID uses capital ID while stockTypeId does not, so each annotation must
     * keep its exact casing.
     */
    @JsonClass(generateAdapter = true)
    data class TopStock(
        @Json(name = "companyName")
        val companyName: String?,
        @Json(name = "currencyTypeID")
        val currencyTypeID: Int?,
        @Json(name = "stockTypeId")
        val stockTypeId: Int?,
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "userScore")
        val userScore: Double?
    )
}
