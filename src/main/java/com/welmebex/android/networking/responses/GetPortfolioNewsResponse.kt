/*
 * Describes the portfolio news reply as a list of articles, each made of nullable text and
 * timestamp fields that Moshi reads.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDateTime

/**
 * Extends ArrayList, so a top-level JSON array of article objects parses straight into this type.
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

        @Json(name = "stockType")
        @Transient
        private val stockType: String? = null,

        @Json(name = "publishTimeFull")
        @Transient
        private val publishTimeFull: String? = null,

        @Json(name = "date")
        @Transient
        private val date: LocalDateTime? = null,

        @Json(name = "urlString")
        @Transient
        private val urlString: String? = null
    )
}
