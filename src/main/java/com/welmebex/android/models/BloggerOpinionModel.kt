package com.welmebex.android.models

import app.financial.BloggerPredictionMapper
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.network.responses.StockDataResponse

/**
 * The bloggers' view of a stock from its stock data: the overall sentiment, the bullish and
 * bearish shares, the average score and each blogger's latest opinion. A null response gives
 * nulls and no opinions.
 */
class BloggerOpinionModel(data: StockDataResponse?) {
    val ticker: String? = data?.ticker
    val companyName: String? = data?.companyFullName
    val bloggerSentiment: SentimentRating? = data?.bloggerSentiment?.score
    val bullishPercent: Float? = data?.bloggerSentiment?.bullish?.toFloatOrNull()
    val bearishPercent: Float? = data?.bloggerSentiment?.bearish?.toFloatOrNull()
    val averageScore: Float? = data?.bloggerSentiment?.avg?.toFloat()

    val bloggerOpinions: List<BloggerPrediction> = data?.experts.orEmpty()
        .filter { it.eTypeId == ExpertType.BLOGGER }
        .mapNotNull(BloggerPredictionMapper)

    val bullishPredictions = bloggerOpinions.filter { it.sentiment == SentimentRating.BULLISH }
    val bearishPredictions = bloggerOpinions.filter { it.sentiment == SentimentRating.BEARISH }

    /** The bloggers' articles on the stock by sentiment, and the sites that wrote them (the distribution chart). */
    val bullishCount: Int = data?.bloggerSentiment?.bullishCount ?: 0
    val neutralCount: Int = data?.bloggerSentiment?.neutralCount ?: 0
    val bearishCount: Int = data?.bloggerSentiment?.bearishCount ?: 0
    val topLine: List<ArticleDistribution>? = data?.bloggerArticleDistribution?.map { ArticleDistribution(it) }
    val sectorName: String? = data?.companyData?.sector
}
