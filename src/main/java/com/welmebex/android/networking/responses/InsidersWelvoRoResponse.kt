/*
 * Maps a nested JSON response onto Moshi data classes: the root holds lists of breakdowns and
 * stocks plus an overview of stock signals, and each stock carries events whose operations
 * describe single trades. Moshi's code generator builds one adapter for each annotated class, and
 * the root adapter calls the nested ones as it walks the JSON. Every deserialized property is
 * nullable, so a missing key or a JSON null leaves it null instead of failing, and callers must
 * null-check at each level.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.DisplayTypeStrategy
import com.welmebex.android.entities.TransactionType
import java.time.LocalDateTime

/**
 * The generated adapter skips unknown JSON keys. The three top-level sections do not depend on
 * each other, so any of them may be absent while the others still parse.
 */
@JsonClass(generateAdapter = true)
data class InsidersWelvoRoResponse(
        @Json(name = "breakdown")
        val breakdown: List<Breakdown>?,
        @Json(name = "overviewData")
        val overviewData: OverviewData?,
        @Json(name = "stocks")
        val stocks: List<Stock>?
) {
    /**
     * Both counts are read as JSON integers, so a fractional number or one outside the Int range
     * makes the read throw instead of yielding null. The type is decoded by whatever adapter Moshi
     * resolves for DisplayTypeStrategy.
     */
    @JsonClass(generateAdapter = true)
    data class Breakdown(
            @Json(name = "negative")
            val negative: Int?,
            @Json(name = "positive")
            val positive: Int?,
            @Json(name = "type")
            val type: DisplayTypeStrategy?
    )

    /**
     * Exists only to match the JSON nesting, where the signal list sits one level down under
     * overviewData and then stockSignals.
     */
    @JsonClass(generateAdapter = true)
    data class OverviewData(
            @Json(name = "stockSignals")
            val stockSignals: List<StockSignal>?
    ) {
        /**
         * Only the three return figures, the type and the two counts come from JSON. The two
         * transient private properties need their null defaults, because Moshi's code generator
         * requires a default value for any transient constructor parameter. Being private, they
         * cannot be read from outside this class.
         */
        @JsonClass(generateAdapter = true)
        data class StockSignal(
                @Json(name = "annualizedReturn")
                val annualizedReturn: Double?,
                @Json(name = "annualizedReturnOverSector")
                val annualizedReturnOverSector: Double?,
                @Json(name = "annualizedReturnOverSnP500")
                val annualizedReturnOverSnP500: Double?,
                // Not deserialized; always null unless set in code
                @Transient
                @Json(name = "benchmarkedReturns")
                private val benchmarkedReturns: List<BenchmarkedReturn>? = null,
                @Json(name = "hotnessType")
                val hotnessType: DisplayTypeStrategy?,
                @Json(name = "numberOfBacktestPositions")
                val numberOfBacktestPositions: Int?,
                @Json(name = "numberOfStocks")
                val numberOfStocks: Int?,
                @Transient
                @Json(name = "signalDetails")
                private val signalDetails: SignalDetails? = null
        ) {
            /**
             * The property is named returnX because return is a Kotlin keyword, and the Json name
             * maps it back to the return key. StockSignal reaches this class only through a
             * transient property, so parsing a StockSignal never builds one.
             */
            @JsonClass(generateAdapter = true)
            data class BenchmarkedReturn(
                    @Json(name = "benchmark")
                    val benchmark: Int?,
                    @Json(name = "return")
                    val returnX: Double?
            )

            /**
             * Like BenchmarkedReturn, this class never comes from the StockSignal JSON, because
             * signalDetails is transient. Its nested yearly and quarterly types still get
             * generated adapters of their own.
             */
            @JsonClass(generateAdapter = true)
            data class SignalDetails(
                    @Json(name = "positiveTransactionNum")
                    val positiveTransactionNum: Int?,
                    @Json(name = "positiveTransactionNumOverSector")
                    val positiveTransactionNumOverSector: Int?,
                    @Json(name = "positiveTransactionNumOverSnP500")
                    val positiveTransactionNumOverSnP500: Int?,
                    @Json(name = "yearlyReturns")
                    val yearlyReturns: List<YearlyReturn>?
            ) {
                /**
                 * Year is a plain Int with no range check, so the order and coverage of the years
                 * are whatever the JSON supplies.
                 */
                @JsonClass(generateAdapter = true)
                data class YearlyReturn(
                        @Json(name = "quarterlyPerformance")
                        val quarterlyPerformance: List<QuarterlyPerformance>?,
                        @Json(name = "returns")
                        val returns: Double?,
                        @Json(name = "returnsOverSector")
                        val returnsOverSector: Double?,
                        @Json(name = "returnsOverSnP")
                        val returnsOverSnP: Double?,
                        @Json(name = "year")
                        val year: Int?
                ) {
                    /**
                     * The Double fields also accept integer JSON numbers, for example 12 reads as
                     * 12.0. Plain and annualized returns are stored side by side, with no
                     * conversion between them.
                     */
                    @JsonClass(generateAdapter = true)
                    data class QuarterlyPerformance(
                            @Json(name = "annualizedReturn")
                            val annualizedReturn: Double?,
                            @Json(name = "annualizedReturnOverSector")
                            val annualizedReturnOverSector: Double?,
                            @Json(name = "annualizedReturnOverSnP500")
                            val annualizedReturnOverSnP500: Double?,
                            @Json(name = "quarter")
                            val quarter: Int?,
                            @Json(name = "returns")
                            val returns: Double?,
                            @Json(name = "returnsOverSector")
                            val returnsOverSector: Double?,
                            @Json(name = "returnsOverSnP")
                            val returnsOverSnP: Double?
                    )
                }
            }
        }
    }

    /**
     * becameATrending and relevantDate stay raw strings, unlike Operation.date, so any date
     * parsing is left to callers. Both behaviour lists are transient, so the generated adapter
     * treats their keys in the input as unknown and skips them.
     */
    @JsonClass(generateAdapter = true)
    data class Stock(
            @Json(name = "becameATrending")
            val becameATrending: String?,
            @Json(name = "companyName")
            val companyName: String?,
            @Json(name = "events")
            val events: List<Event>?,
            @Json(name = "insiderSignal")
            val insiderSignal: Double?,
            @Json(name = "marketCap")
            val marketCap: Double?,
            @Json(name = "marketCountryId")
            val marketCountryId: Int?,
            // Not deserialized; always null unless set in code
            @Transient
            @Json(name = "recentBehavior")
            private val recentBehavior: List<Double>? = null,
            @Transient
            @Json(name = "recentStockBehaviour")
            private val recentStockBehaviour: List<Double>? = null,
            @Json(name = "relevantDate")
            val relevantDate: String?,
            @Json(name = "stockCurrencyTypeID")
            val stockCurrencyTypeID: CurrencyType?,
            @Json(name = "stockId")
            val stockId: Int?,
            @Json(name = "strength")
            val strength: Int?,
            @Json(name = "ticker")
            val ticker: String?
    ) {
        /**
         * The event keeps its own strength next to the stock's strength, and nothing here links or
         * checks the two. The type field is a raw Int, while displayType goes through the
         * DisplayTypeStrategy adapter.
         */
        @JsonClass(generateAdapter = true)
        data class Event(
                @Json(name = "displayType")
                val displayType: DisplayTypeStrategy?,
                @Json(name = "operations")
                val operations: List<Operation>?,
                @Json(name = "rating")
                val rating: Int?,
                @Json(name = "reason")
                val reason: String?,
                @Json(name = "strength")
                val strength: Int?,
                @Json(name = "type")
                val type: Int?
        ) {
            /**
             * Moshi has no built-in adapter for java.time.LocalDateTime, so the Moshi instance in
             * use must have one registered, or building this adapter fails. numberOfShares is an
             * Int, so a share count above 2,147,483,647 in the JSON makes the read throw.
             */
            @JsonClass(generateAdapter = true)
            data class Operation(
                    @Json(name = "currencyTypeId")
                    val currencyTypeId: CurrencyType?,
                    @Json(name = "date")
                    val date: LocalDateTime?,
                    @Json(name = "insiderName")
                    val insiderName: String?,
                    @Json(name = "insiderOperationID")
                    val insiderOperationID: Int?,
                    @Json(name = "insiderRank")
                    val insiderRank: Int?,
                    @Json(name = "isDirector")
                    val isDirector: Boolean?,
                    @Json(name = "isOfficer")
                    val isOfficer: Boolean?,
                    @Json(name = "isTenPercentOwner")
                    val isTenPercentOwner: Boolean?,
                    @Json(name = "numberOfShares")
                    val numberOfShares: Int?,
                    @Json(name = "officerTitle")
                    val officerTitle: String?,
                    @Json(name = "operationType")
                    val operationType: Int?,
                    @Json(name = "rating")
                    val rating: Int?,
                    @Json(name = "stars")
                    val stars: Double?,
                    @Json(name = "transactionTypeId")
                    val transactionTypeId: TransactionType?,
                    @Json(name = "value")
                    val value: Double?
            )
        }
    }
}
