/*
 * Models the JSON body of a news sentiment reply for one stock, decoded by Moshi through adapters
 * generated for the outer class and each nested class. The outer adapter passes the buzz, counts
 * and sentiment objects to the nested adapters. Every field is nullable, so an absent or null key
 * gives null instead of a decoding failure. The sector and wordCloud lists are transient, so Moshi
 * skips them and they keep their null defaults whatever the payload holds.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

/**
 * Moshi has no built-in LocalDateTime adapter, so the Moshi instance decoding this needs one
 * registered for creationDate and weekStart.
 */
@JsonClass(generateAdapter = true)
data class NewsSentimentResponse(
    @Json(name = "buzz")
    val buzz: Buzz?,
    @Json(name = "companyName")
    val companyName: String?,
    @Json(name = "counts")
    val counts: List<Count>?,
    @Json(name = "creationDate")
    val creationDate: LocalDateTime?,
    @Json(name = "score")
    val score: Double?,
    @Transient
    @Json(name="sector")
    private val sector: List<Sector>? = null,
    @Json(name = "sectorAverageBullishPercent")
    val sectorAverageBullishPercent: Double?,
    @Json(name = "sectorAverageNewsScore")
    val sectorAverageNewsScore: Double?,
    @Json(name = "sectorId")
    val sectorId: Int?,
    @Json(name = "sentiment")
    val sentiment: Sentiment?,
    @Json(name = "ticker")
    val ticker: String?,
    @Transient
    @Json(name = "wordCloud")
    private val wordCloud: List<WordCloud>? = null
) {
    /**
     * The buzz value is a Double, so both integer and fractional JSON numbers decode into it.
     */
    @JsonClass(generateAdapter = true)
    data class Buzz(
        @Json(name = "articlesInLastWeek")
        val articlesInLastWeek: Int?,
        @Json(name = "buzz")
        val buzz: Double?,
        @Json(name = "weeklyAverage")
        val weeklyAverage: Double?
    )

    /**
     * Each tally is an Int, so a fractional JSON number such as 2.5 makes Moshi throw rather than
     * round.
     */
    @JsonClass(generateAdapter = true)
    data class Count(
        @Json(name = "all")
        val all: Int?,
        @Json(name = "buy")
        val buy: Int?,
        @Json(name = "neutral")
        val neutral: Int?,
        @Json(name = "sell")
        val sell: Int?,
        @Json(name = "weekStart")
        val weekStart: LocalDateTime?
    )

    /**
     * currencyTypeId decodes into CurrencyType, so it relies on whatever adapter Moshi resolves
     * for that type.
     */
    @JsonClass(generateAdapter = true)
    data class Sector(
        @Json(name = "bearishPercent")
        val bearishPercent: Double?,
        @Json(name = "bullishPercent")
        val bullishPercent: Double?,
        @Json(name = "companyName")
        val companyName: String?,
        @Json(name = "currencyTypeId")
        val currencyTypeId: CurrencyType?,
        @Json(name = "stockID")
        val stockID: Int?,
        @Json(name = "ticker")
        val ticker: String?
    )

    /**
     * Holds the stock's own bullish and bearish shares, next to the sector averages kept at the
     * top level.
     */
    @JsonClass(generateAdapter = true)
    data class Sentiment(
        @Json(name = "bearishPercent")
        val bearishPercent: Double?,
        @Json(name = "bullishPercent")
        val bullishPercent: Double?
    )

    /**
     * addedOn and effectiveDate stay raw strings, so no date adapter takes part in reading them.
     */
    @JsonClass(generateAdapter = true)
    data class WordCloud(
        @Json(name = "addedOn")
        val addedOn: String?,
        @Json(name = "effectiveDate")
        val effectiveDate: String?,
        @Json(name = "grade")
        val grade: Int?,
        @Json(name = "stockID")
        val stockID: Int?,
        @Json(name = "text")
        val text: String?,
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "wordCloudEventID")
        val wordCloudEventID: Int?
    )
}
