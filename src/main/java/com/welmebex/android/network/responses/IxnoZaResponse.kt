/*
 * Describes one JSON response body so that Moshi can read it into immutable Kotlin values. The
 * top-level object holds age-group figures, lists of companies, two blocks of general statistics
 * and a list of TopStock entries. Each nested type has its own generated adapter, and the parent's
 * adapter calls it while walking the JSON. Every property is nullable, so a JSON null gives null
 * instead of a parse failure. Callers must null-check each level before reading deeper.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class IxnoZaResponse(
        @param:Json(name = "ageInformation")
        val ageInformation: AgeInformation?,

        @param:Json(name = "alsoBought")
        val alsoBought: AlsoBought?,

        @param:Json(name = "generalStatsAll")
        val generalStatsAll: GeneralStats?,

        @param:Json(name = "generalStatsBest")
        val generalStatsBest: GeneralStats?,

        @param:Json(name = "talneVo")
        val talneVo: List<TopStock>?
) {

    /**
     * Holds one AgeData per age band under the keys young, middleAged and old. Each band can be
     * null independently of the others.
     */
    @JsonClass(generateAdapter = true)
    data class AgeInformation(
            @param:Json(name = "middleAged")
            val middleAged: AgeData?,

            @param:Json(name = "old")
            val old: AgeData?,

            @param:Json(name = "young")
            val young: AgeData?
    ) {

        /**
         * All six figures are Double?, so integer JSON numbers are also read as doubles.
         */
        @JsonClass(generateAdapter = true)
        data class AgeData(
                @param:Json(name = "averageBeta")
                val averageBeta: Double?,

                @param:Json(name = "averageMonthlyReturn")
                val averageMonthlyReturn: Double?,

                @param:Json(name = "dividendYield")
                val dividendYield: Double?,

                @param:Json(name = "last30DaysChange")
                val last30DaysChange: Double?,

                @param:Json(name = "last7DaysChange")
                val last7DaysChange: Double?,

                @param:Json(name = "percentHolders")
                val percentHolders: Double?
        )
    }

    /**
     * The middle band here is keyed "middle", not "middleAged" as in AgeInformation. Code that
     * pairs the two by band name must map between these spellings.
     */
    @JsonClass(generateAdapter = true)
    data class AlsoBought(
            @param:Json(name = "all")
            val all: List<Company>?,

            @param:Json(name = "best")
            val best: List<Company>?,

            @param:Json(name = "middle")
            val middle: List<Company>?,

            @param:Json(name = "old")
            val old: List<Company>?,

            @param:Json(name = "young")
            val young: List<Company>?
    ) {

        /**
         * marketCap is Long? so it can hold values past the Int range. sector and stockTypeId are
         * kept as raw Int codes.
         */
        @JsonClass(generateAdapter = true)
        data class Company(
                @param:Json(name = "averageHoldingSize")
                val averageHoldingSize: Double?,

                @param:Json(name = "companyName")
                val companyName: String?,

                @param:Json(name = "lastSevenDayChange")
                val lastSevenDayChange: Double?,

                @param:Json(name = "lastThirtyDayChange")
                val lastThirtyDayChange: Double?,

                @param:Json(name = "marketCap")
                val marketCap: Long?,

                @param:Json(name = "prices")
                val prices: List<Price>?,

                @param:Json(name = "sector")
                val sector: Int?,

                @param:Json(name = "stockTypeId")
                val stockTypeId: Int?,

                @param:Json(name = "ticker")
                val ticker: String?
        ) {

            /**
             * The JSON key "p" binds to the property price, while "d" keeps its key as its name.
             * Moshi has no built-in adapter for java.time.LocalDateTime, so the Moshi instance
             * parsing this response needs one registered, or reading date fails.
             */
            @JsonClass(generateAdapter = true)
            data class Price(
                    @param:Json(name = "d")
                    val d: String?,

                    @param:Json(name = "date")
                    val date: LocalDateTime?,

                    @param:Json(name = "p")
                    val price: Double?
            )
        }
    }

    /**
     * Counts use Long?, while the percentages, averages, score and frequency use Double?.
     */
    @JsonClass(generateAdapter = true)
    data class GeneralStats(
            @param:Json(name = "amountOfPortfolios")
            val amountOfPortfolios: Long?,

            @param:Json(name = "amountOfPublicPortfolios")
            val amountOfPublicPortfolios: Long?,

            @param:Json(name = "basedOnPortfolios")
            val basedOnPortfolios: Long?,

            @param:Json(name = "individualSectorAverage")
            val individualSectorAverage: Double?,

            @param:Json(name = "percentAllocated")
            val percentAllocated: Double?,

            @param:Json(name = "percentOverLast30Days")
            val percentOverLast30Days: Double?,

            @param:Json(name = "percentOverLast7Days")
            val percentOverLast7Days: Double?,

            @param:Json(name = "portfoliosHolding")
            val portfoliosHolding: Long?,

            @param:Json(name = "score")
            val score: Double?,

            @param:Json(name = "frequency")
            val frequency: Double?
    )

    /**
     * These are the items of talneVo. currencyTypeID keeps the upper-case ID of its JSON key,
     * unlike stockTypeId, so each spelling must stay exactly as it is.
     */
    @JsonClass(generateAdapter = true)
    data class TopStock(
            @param:Json(name = "companyName")
            val companyName: String?,

            @param:Json(name = "currencyTypeID")
            val currencyTypeID: Int?,

            @param:Json(name = "stockTypeId")
            val stockTypeId: Int?,

            @param:Json(name = "ticker")
            val ticker: String?,

            @param:Json(name = "userScore")
            val userScore: Double?
    )
}
