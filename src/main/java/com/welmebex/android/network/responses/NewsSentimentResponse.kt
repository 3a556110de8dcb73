/*
 * Describes the JSON body of a news sentiment reply for one stock, which Moshi turns into typed
 * objects through generated adapters. The outer class holds the headline scores and nests one
 * small class per JSON object: weekly buzz, weekly counts, sentiment split, sector peers and word
 * cloud entries. Every property is nullable, so missing keys or JSON nulls decode to null instead
 * of failing. The Moshi instance must have adapters for LocalDateTime and CurrencyType.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

/**
 * The sector and wordCloud properties are private, transient and default to null, so the generated
 * adapter skips them and no caller can read them.
 */
@JsonClass(generateAdapter = true)
data class NewsSentimentResponse (
    @param:Json(name = "buzz")
    val buzz: Buzz?,
    @param:Json(name = "companyName")
    val companyName: String?,
    @param:Json(name = "counts")
    val counts: List<Count?>?,
    @param:Json(name = "creationDate")
    val creationDate: LocalDateTime?,
    @param:Json(name = "score")
    val score: Double?,
    @field:Transient
    @param:Json(name = "sector")
    private val sector: List<Sector?>? = null,
    @param:Json(name = "sectorAverageBullishPercent")
    val sectorAverageBullishPercent: Double?,
    @param:Json(name = "sectorAverageNewsScore")
    val sectorAverageNewsScore: Double?,
    @param:Json(name = "sectorId")
    val sectorId: Int?,
    @param:Json(name = "sentiment")
    val sentiment: Sentiment?,
    @param:Json(name = "ticker")
    val ticker: String?,
    @field:Transient
    @param:Json(name = "wordCloud")
    private val wordCloud: List<WordCloud?>? = null
) {

    /**
     * Weekly article figures are stored as sent, and nothing here derives or checks buzz against
     * weeklyAverage.
     */
    @JsonClass(generateAdapter = true)
    data class Buzz(
        @param:Json(name = "articlesInLastWeek")
        val articlesInLastWeek: Int?,
        @param:Json(name = "buzz")
        val buzz: Double?,
        @param:Json(name = "weeklyAverage")
        val weeklyAverage: Double?
    )

    /**
     * Both the counts list and its elements may be null, so callers must filter them before
     * summing, and nothing checks that buy, neutral and sell add up to all.
     */
    @JsonClass(generateAdapter = true)
    data class Count(
        @param:Json(name = "all")
        val all: Int?,
        @param:Json(name = "buy")
        val buy: Int?,
        @param:Json(name = "neutral")
        val neutral: Int?,
        @param:Json(name = "sell")
        val sell: Int?,
        @param:Json(name = "weekStart")
        val weekStart : LocalDateTime?
    )

    /**
     * currencyTypeId decodes straight into CurrencyType, so each JSON value must be one that the
     * registered CurrencyType adapter accepts.
     */
    @JsonClass(generateAdapter = true)
    data class Sector(
        @param:Json(name = "bearishPercent")
        val bearishPercent: Double?,
        @param:Json(name = "bullishPercent")
        val bullishPercent: Double?,
        @param:Json(name = "companyName")
        val companyName: String?,
        @param:Json(name = "currencyTypeId")
        val currencyTypeId: CurrencyType?,
        @param:Json(name = "stockID")
        val stockID: Int?,
        @param:Json(name = "ticker")
        val ticker: String?
    )

    /**
     * The two percentages are kept as sent, with no check that they sum to 100.
     */
    @JsonClass(generateAdapter = true)
    data class Sentiment(
        @param:Json(name = "bearishPercent")
        val bearishPercent: Double?,
        @param:Json(name = "bullishPercent")
        val bullishPercent: Double?
    )

    /**
     * Unlike the LocalDateTime fields above, addedOn and effectiveDate stay raw strings, so no
     * date adapter is used for them.
     */
    @JsonClass(generateAdapter = true)
    data class WordCloud(
        @param:Json(name = "addedOn")
        val addedOn: String?,
        @param:Json(name = "effectiveDate")
        val effectiveDate: String?,
        @param:Json(name = "grade")
        val grade: Int?,
        @param:Json(name = "stockID")
        val stockID: Int?,
        @param:Json(name = "text")
        val text: String?,
        @param:Json(name = "ticker")
        val ticker: String?,
        @param:Json(name = "wordCloudEventID")
        val wordCloudEventID: Int?
    )
}
