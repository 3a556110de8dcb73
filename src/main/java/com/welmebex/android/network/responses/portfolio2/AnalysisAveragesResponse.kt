/*
 * Models the JSON body of a portfolio analysis averages response, parsed by Moshi generated
 * adapters. The outer class holds portfolio-wide beta, P/E ratio, share of positive P/E ratios and
 * a nested dividend summary. Nested row types describe per-stock top lists. Every property is
 * nullable, so a missing or null key parses to null instead of failing.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalysisAveragesResponse(
    @Json(name = "beta") val beta: Double?,
    @Json(name = "dividendSummary") val dividendSummary: DividendSummary?,
    @Json(name = "peRatio") val peRatio: Double?,
    @Json(name = "totalPositivePERatioPercentage")
    val totalPositivePERatioPercentage: Double?,
    @Transient
    @Json(name = "topBetas") private val topBetas: List<TopBeta>? = null,
    @Transient
    @Json(name = "topDividends") private val topDividends: List<TopDividend>? = null,
    @Transient
    @Json(name = "topPERatios") private val topPERatios: List<TopPERatio>? = null
) {
    /**
     * The JSON key "yield" is read into divYield.
     */
    @JsonClass(generateAdapter = true)
    data class DividendSummary(
        @Json(name = "value") val value: Double?,
        @Json(name = "yield") val divYield: Double?
    )

    /**
     * Each row names one stock by stockListingId and stockTypeId, with its ticker, display name
     * and beta.
     */
    @JsonClass(generateAdapter = true)
    data class TopBeta(
        @Json(name = "beta") val beta: Double?,
        @Json(name = "displayName") val displayName: String?,
        @Json(name = "stockListingId") val stockListingId: Int?,
        @Json(name = "stockTypeId") val stockTypeId: Int?,
        @Json(name = "ticker") val ticker: String?
    )

    /**
     * Same stock identity fields as TopBeta, carrying a dividend yield instead.
     */
    @JsonClass(generateAdapter = true)
    data class TopDividend(
        @Json(name = "displayName") val displayName: String?,
        @Json(name = "dividendYield") val dividendYield: Double?,
        @Json(name = "stockListingId") val stockListingId: Int?,
        @Json(name = "stockTypeId") val stockTypeId: Int?,
        @Json(name = "ticker") val ticker: String?
    )

    /**
     * Same stock identity fields, carrying that stock's P/E ratio.
     */
    @JsonClass(generateAdapter = true)
    data class TopPERatio(
        @Json(name = "displayName") val displayName: String?,
        @Json(name = "peRatio") val peRatio: Double?,
        @Json(name = "stockListingId") val stockListingId: Int?,
        @Json(name = "stockTypeId") val stockTypeId: Int?,
        @Json(name = "ticker") val ticker: String?
    )
}
