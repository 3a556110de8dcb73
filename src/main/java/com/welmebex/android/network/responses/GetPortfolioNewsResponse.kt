/*
 * Models a news payload as a list of article items: a JSON array maps to this class, and each
 * element maps to a GetPortfolioNewsResponseItem. Every item field is nullable, so a key missing
 * from an article leaves that property null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Subclasses ArrayList so the response is the list itself, and callers index or iterate it
 * directly with no wrapper field.
 */
class GetPortfolioNewsResponse : ArrayList<GetPortfolioNewsResponse.GetPortfolioNewsResponseItem>() {
    @JsonClass(generateAdapter = true)
    data class GetPortfolioNewsResponseItem(
        @Json(name = "articleTimestamp")
        val articleTimestamp: LocalDateTime?,
        @Json(name = "companyName")
        val companyName: String?,
        @Json(name = "sentiment")
        val sentiment: String?,
        @Json(name = "siteName")
        val siteName: String?,
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "url")
        val url: String?,

        @Json(name = "addedOn")
        val addedOn: LocalDateTime?,

        @Transient
        @Json(name = "stockType")
        private val stockType: String? = null,

        @Transient
        @Json(name = "publishTimeFull")
        private val publishTimeFull: String? = null,

        @Transient
        @Json(name = "date")
        private val date: LocalDateTime? = null,

        @Transient
        @Json(name = "urlString")
        private val urlString: String? = null

    )
}
