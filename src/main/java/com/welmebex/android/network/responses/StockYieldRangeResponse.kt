/*
 * Holds the dividend yield ranges by year and the ex-dividend date, for Moshi to read from JSON.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.network.adapters.YearDate

import java.time.LocalDate
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class StockYieldRangeResponse(
    @Json(name = "dividendYieldRange") val dividendYieldRange: List<DividendYieldRange>? = null,
    @Json(name = "exDividendDate") val exDividendDate: LocalDateTime?
) {
    @JsonClass(generateAdapter = true)
    data class DividendYieldRange(
        @Json(name = "high") val high: Double?,
        @Json(name = "low") val low: Double?,
        @Json(name = "year") @YearDate val year: LocalDate?
    )
}
