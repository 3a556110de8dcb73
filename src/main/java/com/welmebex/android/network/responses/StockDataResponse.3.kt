package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.SentimentRating
import java.time.LocalDateTime

/**
 * Moshi generates the adapter for this class and its nested classes. Nullable fields become null
 * when their key is missing or null, so callers must handle null.
 */
@JsonClass(generateAdapter = true)
data class StockDataResponse(
        @Json(name = "companyLastestConsensus") val companyLastestConsensus: CompanyLastestConsensus?,
        @Json(name = "bloggerSentiment") val bloggerSentiment: BloggerSentiment?,
        @Json(name = "bloggerArticleDistribution") val bloggerArticleDistribution: List<BloggerArticleDistribution>?,
        @Json(name = "companyData") val companyData: CompanyData,
        @Json(name = "bpBloggers") val bpBloggers: BpBloggers?
) {
    @JsonClass(generateAdapter = true)
    data class CompanyLastestConsensus(
            @Json(name = "consensus") val consensus: String?,
            @Json(name = "buy") val buy: Int?,
            @Json(name = "hold") val hold: Int?,
            @Json(name = "sell") val sell: Int?,
            @Json(name = "bestConsensusOverTime") val bestConsensusOverTime: List<BestConsensusOverTime>?
    )

    @JsonClass(generateAdapter = true)
    data class BestConsensusOverTime(
            @Json(name = "buy") val buy: Int?,
            @Json(name = "consensus") val consensus: Int?,
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "hold") val hold: Int?,
            @Json(name = "priceTarget") val priceTarget: Double?,
            @Json(name = "sell") val sell: Int?
    )

    @JsonClass(generateAdapter = true)
    data class BloggerSentiment(
            @Json(name = "avg") val avg: Double?,
            @Json(name = "bearish") val bearish: String?,
            @Json(name = "bearishCount") val bearishCount: Int?,
            @Json(name = "bullish") val bullish: String?,
            @Json(name = "bullishCount") val bullishCount: Int?,
            @Json(name = "neutral") val neutral: String?,
            @Json(name = "neutralCount") val neutralCount: Int?,
            @Json(name = "score") val score: SentimentRating?
    )

    @JsonClass(generateAdapter = true)
    data class BloggerArticleDistribution(
            @Json(name = "percentage") val percentage: String?,
            @Json(name = "site") val site: String?,
            @Json(name = "siteName") val siteName: String?
    )

    @JsonClass(generateAdapter = true)
    data class CompanyData(
            @Json(name = "ceo") val ceo: String?,
            @Json(name = "companyAddress") val companyAddress: String?,
            @Json(name = "employees") val employees: Int?,
            @Json(name = "industry") val industry: String?,
            @Json(name = "sector") val sector: String?,
            @Json(name = "website") val website: String?
    )

    @JsonClass(generateAdapter = true)
    data class BpBloggers(
            @Json(name = "bearish") val bearish: List<String>?,
            @Json(name = "bullish") val bullish: List<String>?
    )
}
