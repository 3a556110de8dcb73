package com.welmebex.android.models

import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.network.responses.StockDataResponse
import java.time.LocalDateTime

/**
 * One blogger's latest opinion on the stock (app.financial.BloggerPredictionMapper builds it from
 * the blogger's first rating): who wrote it, when, the quoted text and its article, and whether it
 * is bullish, neutral or bearish.
 */
class BloggerPrediction(expert: StockDataResponse.Expert, @JvmField val sentiment: SentimentRating) {
    private val rating = expert.ratings?.firstOrNull()

    val id: Int? = rating?.id
    /** Unique per blogger and article. */
    val key: String = "${expert.eUid}_${rating?.id}"
    val expertUid: String? = expert.eUid
    val expertName: String? = expert.name
    val imageUrl: String? = expert.expertImg
    val stars: Double? = expert.rankings?.firstOrNull()?.stars

    @JvmField val name: String? = expert.name
    @JvmField val date: LocalDateTime? = rating?.date
    /** The quoted passage of the article. */
    @JvmField val value: String? = rating?.quote?.quote
    val articleUrl: String? = rating?.url ?: rating?.quote?.link

    /** The sentiment filter this opinion falls under. */
    val filterType: BloggerSentimentFilterEnum? =
        BloggerSentimentFilterEnum.entries.firstOrNull { it.networkEnum == sentiment }
}
