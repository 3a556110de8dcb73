/*
 * Holds one fiscal period's dates, quarter, year and totals, all nullable so missing keys read as
 * null; @JsonClass(generateAdapter = true) makes Moshi use FiscalPeriodJsonAdapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class FiscalPeriod(
    @Json(name = "endDate")
    val endDate: LocalDateTime?,
    @Json(name = "quarter")
    val quarter: Int?,
    @Json(name = "startDate")
    val startDate: LocalDateTime?,
    @Json(name = "totalIncome")
    val totalIncome: Double?,
    @Json(name = "totalRevenue")
    val totalRevenue: Double?,
    @Json(name = "year")
    val year: Int?
)
