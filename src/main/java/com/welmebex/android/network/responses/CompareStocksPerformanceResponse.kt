/*
 * Describes a stock comparison reply: a list of per-ticker performances, each carrying dated
 * historical values, where every list and every element may be null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class CompareStocksPerformanceResponse(
    @param:Json(name = "performances")
    val performances: List<Performance?>?
) {
    /**
     * yearlyPerformance is private and transient with a null default, so Moshi's generated code
     * leaves it out of JSON conversion, and it stays null unless it is passed to the constructor.
     */
    @JsonClass(generateAdapter = true)
    data class Performance(
        @param:Json(name = "historicalPerformance")
        val historicalPerformance: List<HistoricalPerformance?>?,
        @param:Json(name = "ticker")
        val ticker: String?,
        @param:Json(name = "yearlyPerformance")
        @Transient private val yearlyPerformance: List<YearlyPerformance?>? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class HistoricalPerformance(
            @param:Json(name = "date")
            val date: LocalDateTime?,
            @param:Json(name = "performance")
            val performance: Double?
        )

        @JsonClass(generateAdapter = true)
        data class YearlyPerformance(
            @param:Json(name = "performance")
            val performance: Double?,
            @param:Json(name = "year")
            val year: Int?
        )
    }
}
