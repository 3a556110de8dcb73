/*
 * Describes a portfolio's aggregate score: overall alpha, average annualized return and total
 * return, plus performance series per name with dated and yearly values. The performances list is
 * transient and defaults to null, so the JSON adapter for this class reads and writes only
 * generalPerformance.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class AggregateScoreResponse(
    @Json(name="generalPerformance") val generalPerformance: GeneralPerformance?,
    @Json(name="performances") @Transient private val performances: List<Performance>? = null
) {
    @JsonClass(generateAdapter = true)
    data class GeneralPerformance(
        @Json(name="alpha") val  alpha: Double?,
        @Json(name="averageAnnualizedReturn") val  averageAnnualizedReturn: Double?,
        @Json(name="totalReturn") val  totalReturn: Double?
    )
    @JsonClass(generateAdapter = true)
    data class Performance(
        @Json(name="historicalPerf") val  historicalPerf: List<HistoricalPerf>?,
        @Json(name="name") val  name: String?,
        @Json(name="yearlyPerformance") val  yearlyPerformance: List<YearlyPerformance>?
    ) {
        /**
         * Parsing the date relies on whatever LocalDateTime adapter the Moshi instance provides.
         */
        @JsonClass(generateAdapter = true)
        data class HistoricalPerf(
            @Json(name="date") val  date: LocalDateTime?,
            @Json(name="performance") val  performance: Double?
        )
        @JsonClass(generateAdapter = true)
        data class YearlyPerformance(
            @Json(name="performance") val  performance: Double?,
            @Json(name="year") val  year: Int?
        )
    }
}
