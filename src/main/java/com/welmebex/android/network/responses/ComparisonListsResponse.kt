/*
 * Describes the comparison-lists response as nested classes: a top-level list of Lists entries.
 * Each entry carries display and SEO text, ordering and visibility values, and stocks and etfs as
 * lists of Ticker wrappers.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComparisonListsResponse(

    @Json(name = "lists")
    val lists: List<Lists?>?

) {
    @JsonClass(generateAdapter = true)
    data class Lists (
        @Json(name = "description")
        val description: String?,
        @Json(name = "etfs")
        val etfs: List<Ticker?>?,
        @Json(name = "indexId")
        val indexId: Int?,
        @Json(name = "isVisible")
        val isVisible: Boolean?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "order")
        val order: Int?,
        @Json(name = "seoMetaDescription")
        val seoMetaDescription: String?,
        @Json(name = "seoMetaTitle")
        val seoMetaTitle: String?,
        @Json(name = "shortName")
        val shortName: String?,
        @Json(name = "slug")
        val slug: String?,

        @Json(name = "stocks")
        val stocks: List<Ticker?>?
    ) {
        @JsonClass(generateAdapter = true)
        data class Ticker(

            @Json(name = "ticker")
            val ticker: String?

        )
    }
}
