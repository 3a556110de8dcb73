/*
 * Maps a crowd-statistics JSON response onto nested immutable data classes whose Moshi adapters
 * are generated at compile time by @JsonClass codegen. The outer adapter hands each nested object
 * or list to its nested class's adapter. Every property is nullable, so a missing key or JSON null
 * becomes null rather than a decoding error, and callers must null-check each value.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * generalStatsAll is the only public property; it has no default but is nullable, so a response
 * lacking that key still decodes, with it set to null.
 */
@JsonClass(generateAdapter = true)
data class CrowdGeneralDataResponse(
    @Transient
    @Json(name = "ageInformation") private val ageInformation: AgeInformation? = null,
    @Transient
    @Json(name = "alsoBought") private val alsoBought: AlsoBought? = null,
    @Json(name = "generalStatsAll") val generalStatsAll: GeneralStats?,
    @Transient
    @Json(name = "generalStatsBest") private val generalStatsBest: GeneralStats? = null,
    @Transient
    @Json(name = "talneVo") private val talneVo: List<TopStock>? = null
) {

    @JsonClass(generateAdapter = true)
    data class AgeInformation(
        @Json(name = "middleAged") val middleAged: AgeGroup?,
        @Json(name = "old") val old: AgeGroup?,
        @Json(name = "young") val young: AgeGroup?
    ) {

        /**
         * Values are passed through as the server sends them with no scaling, so this class does
         * not fix whether a figure is a fraction or a percentage.
         */
        @JsonClass(generateAdapter = true)
        data class AgeGroup(
            @Json(name = "averageBeta") val averageBeta: Double?,
            @Json(name = "averageMonthlyReturn") val averageMonthlyReturn: Double?,
            @Json(name = "dividendYield") val dividendYield: Double?,
            @Json(name = "last30DaysChange") val last30DaysChange: Double?,
            @Json(name = "last7DaysChange") val last7DaysChange: Double?,
            @Json(name = "percentHolders") val percentHolders: Double?
        )
    }

    /**
     * An empty JSON array gives an empty list while an absent key gives null, so callers should
     * handle both.
     */
    @JsonClass(generateAdapter = true)
    data class AlsoBought(
        @Json(name = "all") val all: List<BoughtAgeGroup>?,
        @Json(name = "best") val best: List<BoughtAgeGroup>?,
        @Json(name = "middle") val middle: List<BoughtAgeGroup>?,
        @Json(name = "old") val old: List<BoughtAgeGroup>?,
        @Json(name = "young") val young: List<BoughtAgeGroup>?
    ) {
        /**
         * sector and stockTypeId stay plain Int here, unlike TopStock, which decodes through
         * StockTypeId; a non-integral marketCap number fails decoding instead of being rounded.
         */
        @JsonClass(generateAdapter = true)
        data class BoughtAgeGroup(
            @Json(name = "averageHoldingSize") val averageHoldingSize: Double?,
            @Json(name = "companyName") val companyName: String?,
            @Json(name = "lastSevenDayChange") val lastSevenDayChange: Double?,
            @Json(name = "lastThirtyDayChange") val lastThirtyDayChange: Double?,
            @Json(name = "marketCap") val marketCap: Long?,
            @Json(name = "prices") val prices: List<Price>?,
            @Json(name = "sector") val sector: Int?,
            @Json(name = "stockTypeId") val stockTypeId: Int?,
            @Json(name = "ticker") val ticker: String?
        ) {

            /**
             * Decoding d needs a LocalDateTime adapter registered on the Moshi instance, because
             * Moshi has no built-in java.time support; date keeps the raw string.
             */
            @JsonClass(generateAdapter = true)
            data class Price(
                @Json(name = "d") val d: LocalDateTime?,
                @Json(name = "date") val date: String?,
                @Json(name = "p") val price: Double?
            )
        }
    }

    /**
     * Counts are Int, so a count sent with a fractional part fails decoding rather than being
     * truncated.
     */
    @JsonClass(generateAdapter = true)
    data class GeneralStats(
        @Json(name = "amountOfPortfolios") val amountOfPortfolios: Int?,
        @Json(name = "amountOfPublicPortfolios") val amountOfPublicPortfolios: Int?,
        @Json(name = "basedOnPortfolios") val basedOnPortfolios: Int?,
        @Json(name = "individualSectorAverage") val individualSectorAverage: Double?,
        @Json(name = "percentAllocated") val percentAllocated: Double?,
        @Json(name = "percentOverLast30Days") val percentOverLast30Days: Double?,
        @Json(name = "percentOverLast7Days") val percentOverLast7Days: Double?,
        @Json(name = "portfoliosHolding") val portfoliosHolding: Int?,
        @Json(name = "score") val score: Double?
    )

    /**
     * currencyTypeID and stockTypeId decode through whatever adapters the Moshi instance provides
     * for CurrencyType and StockTypeId.
     */
    @JsonClass(generateAdapter = true)
    data class TopStock(
        @Json(name = "companyName") val companyName: String?,
        @Json(name = "currencyTypeID") val currencyTypeID: CurrencyType?,
        @Json(name = "stockTypeId") val stockTypeId: StockTypeId?,
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "userScore") val userScore: Double?
    )
}
