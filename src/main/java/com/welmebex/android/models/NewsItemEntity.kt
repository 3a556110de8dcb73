/*
 * Turns one portfolio news response item into non-null display fields. Each missing string becomes
 * empty text, and a missing timestamp becomes LocalDateTime.MIN. The timestamp is adjusted with
 * adjustToLocalTimeZone using the America/New_York zone, and the sentiment string is mapped to a
 * SentimentRating. Equality and hashing use all six derived fields.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.network.responses.GetPortfolioNewsResponse
import com.welmebex.android.ui.adjustToLocalTimeZone
import java.time.LocalDateTime
import java.time.ZoneId

class NewsItemEntity(
    schema: GetPortfolioNewsResponse.GetPortfolioNewsResponseItem
) {
    
    val stockTicker = schema.ticker ?: ""
    /**
     * A missing timestamp falls back to MIN, which compares earlier than any real date.
     */
    val date = schema.articleTimestamp?.adjustToLocalTimeZone(ZoneId.of("America/New_York"))
        ?: LocalDateTime.MIN
    val headline = schema.title ?: ""
    val headlineUrl = schema.url?.replace("http://", "https://", true) ?: ""
    val newsSource = schema.siteName ?: ""
    /**
     * Matching is exact and case-sensitive, so "Positive", a null value or any other string gives
     * NONE.
     */
    val newsType = when (schema.sentiment) {
        "positive" -> SentimentRating.BULLISH
        "negative" -> SentimentRating.BEARISH
        "neutral" -> SentimentRating.NEUTRAL
        else -> SentimentRating.NONE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsItemEntity) return false

        if (stockTicker != other.stockTicker) return false
        if (date != other.date) return false
        if (headline != other.headline) return false
        if (headlineUrl != other.headlineUrl) return false
        if (newsSource != other.newsSource) return false
        if (newsType != other.newsType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stockTicker.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + headline.hashCode()
        result = 31 * result + headlineUrl.hashCode()
        result = 31 * result + newsSource.hashCode()
        result = 31 * result + newsType.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsItemEntity(stockTicker=$stockTicker, date=$date, headline=$headline, " +
                "headlineUrl=$headlineUrl, newsSource=$newsSource, newsType=$newsType)"
    }

    
    companion object
}
