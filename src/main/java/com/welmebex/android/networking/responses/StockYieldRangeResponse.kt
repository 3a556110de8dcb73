/*
 * Models a dividend-yield reply: an optional list of yearly high/low ranges plus an ex-dividend
 * timestamp, with each range's year read through the YearDate-qualified LocalDate adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.network.adapters.YearDate
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * dividendYieldRange defaults to null, so JSON without that key still builds; exDividendDate has
 * no default.
 */
@JsonClass(generateAdapter = true)
data class StockYieldRangeResponse(
    @Json(name = "dividendYieldRange")
    val dividendYieldRange: List<DividendYieldRange>? = null,
    @Json(name = "exDividendDate")
    val exDividendDate: LocalDateTime?
) {
    @JsonClass(generateAdapter = true)
    data class DividendYieldRange(
        @Json(name = "high")
        val high: Double?,
        @Json(name = "low")
        val low: Double?,
        @YearDate
        @Json(name = "year")
        val year: LocalDate?
    )
}
