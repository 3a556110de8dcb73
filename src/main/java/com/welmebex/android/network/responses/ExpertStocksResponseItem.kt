/*
 * Moshi models for one JSON record describing a stock an expert has rated, with aggregate rating
 * counts and return figures plus nested first and latest rating entries. Both classes get
 * generated adapters, and every property is nullable, so missing or null JSON values arrive as
 * null rather than failing the parse.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * Raw price target fields are typed Any?, so Moshi returns whatever JSON shape appears (a Double
 * for numbers, a String, a Map or a List); callers must check the type. The converted price target
 * fields are always Double?, paired with their currency.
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
     * Shared shape for both firstRating and latestRating. ratingDate is a LocalDateTime, for which
     * Moshi has no built-in adapter, so the Moshi instance that parses this must register one.
     */
    @JsonClass(generateAdapter = true)
    data class StockRatingData(
        @Json(name = "action")
        val action: String?,
        @Json(name = "actionId")
        val actionId: ExpertOperationAction?,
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
