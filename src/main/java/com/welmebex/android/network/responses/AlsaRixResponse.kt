/*
 * Holds four optional response sections, each a Blocker pairing an interval in days with a
 * page-and-views limit; any section or field missing from the JSON decodes as null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlsaRixResponse(
    @Json(name = "analysis")
    val analysis: Blocker?,

    @Json(name = "forecast")
    val forecast: Blocker?,

    @Json(name = "overview")
    val overview: Blocker?,

    @Json(name = "articles")
    val articles: Blocker?

) {
    @JsonClass(generateAdapter = true)
    data class Blocker(
        @Json(name = "intervalDays")
        val intervalDays: Int?,

        @Json(name = "pageAndViewsLimit")
        val pageAndViewsLimit: Int?
    )
}
