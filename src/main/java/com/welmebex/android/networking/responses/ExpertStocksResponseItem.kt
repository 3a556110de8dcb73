/*
 * Models one stock entry from an expert stocks JSON response so that Moshi can parse it. Each
 * entry holds summary figures such as counts and average return, plus a nested record for the
 * first rating and one for the latest. Parsing an entry also parses both nested ratings through
 * the nested class's own adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * Every property is nullable, so a missing or null JSON key becomes null and does not make parsing
 * fail. The Any? fields take whatever JSON value arrives: a number becomes a Double and text
 * becomes a String. The enum-typed fields each need an adapter registered on the Moshi instance
 * that parses this class.
 */
@JsonClass(generateAdapter = true)
data class ExpertStocksResponseItem(
    @Json(name = "averageReturn")
    val averageReturn: Double?,
    @Json(name = "convertedPriceTarget")
    val convertedPriceTarget: Double?,
    @Json(name = "convertedPriceTargetCurrencyCode")
    val convertedPriceTargetCurrencyCode: CurrencyType?,
    @Json(name = "firstRating")
    val firstRating: StockRatingData?,
    @Json(name = "goodRatingsCount")
    val goodRatingsCount: Int?,
    @Json(name = "isTraded")
    val isTraded: Boolean?,
    @Json(name = "latestRating")
    val latestRating: StockRatingData?,
    @Json(name = "marketCountryId")
    val marketCountryId: Country?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "priceTarget")
    val priceTarget: Any?,
    @Json(name = "priceTargetCurrencyCode")
    val priceTargetCurrencyCode: Any?,
    @Json(name = "priceTargetCurrencyId")
    val priceTargetCurrencyId: Any?,
    @Json(name = "ratingsCount")
    val ratingsCount: Int?,
    @Json(name = "stockCurrencyTypeID")
    val stockCurrencyTypeID: Int?,
    @Json(name = "stockTypeId")
    val stockTypeId: StockTypeId?,
    @Json(name = "ticker")
    val ticker: String?,
    @Json(name = "totalRatingsCount")
    val totalRatingsCount: Int?
) {
    /**
     * Describes one rating record and serves as the type of both firstRating and latestRating.
     * Moshi has no built-in adapter for LocalDateTime, so ratingDate only parses if a custom
     * adapter for that type is registered.
     */
    @JsonClass(generateAdapter = true)
    data class StockRatingData(
        @Json(name = "action")
        val action: String?,
        @Json(name = "actionId")
        val actionId: Int?,
        @Json(name = "convertedPriceTarget")
        val convertedPriceTarget: Double?,
        @Json(name = "convertedPriceTargetCurrencyCode")
        val convertedPriceTargetCurrencyCode: CurrencyType?,
        @Json(name = "link")
        val link: String?,
        @Json(name = "priceTarget")
        val priceTarget: Any?,
        @Json(name = "priceTargetCurrencyCode")
        val priceTargetCurrencyCode: Any?,
        @Json(name = "quoteTitle")
        val quoteTitle: String?,
        @Json(name = "rating")
        val rating: String?,
        @Json(name = "ratingDate")
        val ratingDate: LocalDateTime?,
        @Json(name = "ratingId")
        val ratingId: RatingType?,
        @Json(name = "siteName")
        val siteName: String?,
        @Json(name = "stockName")
        val stockName: String?
    )
}
