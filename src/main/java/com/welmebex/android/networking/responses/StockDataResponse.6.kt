/*
 * Maps the JSON body of a stock data response onto immutable Kotlin data classes, which Moshi
 * turns into objects through adapters generated at compile time because of
 * @JsonClass(generateAdapter = true). Each @Json annotation ties a property to its JSON key, so
 * several Kotlin names differ from the keys they read, such as experts from "expertList". Every
 * property is nullable, so a missing key decodes to null instead of failing. Expert and its nested
 * Ranking hold per-expert data inside the top-level response.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.PeriodType

@JsonClass(generateAdapter = true)
data class StockDataResponse(
    @Json(name = "averageOfAllExpert") val averageOfAllExpert: AveragePricePrediction?,
    @Json(name = "averageOfTopExpert") val averageOfTopExpert: AveragePricePrediction?,
    @Json(name = "consensus") val consensus: Consensus?,
    @Json(name = "consensusOverTimeRes") val consensusOverTimeRes: ConsensusOverTime?,
    @Json(name = "expertList") val experts: List<Expert>?,
    @Json(name = "newsSentimentList") val newsSentimentList: List<NewsSentiment>?,
    @Json(name = "scores") val scores: Scores?,
    @Json(name = "pastTranscriptsList") val transcripts: List<StockTranscript>?,
    @Json(name = "welmebexExpertDetail") val welmebexExpert: WelmebexExpert?,
    @Json(name = "divData") val divData: String?,
    @Json(name = "priceRangeForChartRes") val stockPriceHistory: StockPriceHistory?,
    @Json(name = "earningsAndRevenueDetails") val bulletPoints: BulletPointsResponse?,
    @Json(name = "newsArticles") val newsArticles: List<NewsArticle>?,
    @Json(name = "redditData") val socialAggregate: SocialAggregate?,
    @Json(name = "stockQuarterlyScores") val stockScores: List<StockScore>?,

    val loadingError: CallException0?
) {
    /**
     * One element of the "expertList" array; eTypeId is decoded into the ExpertType entity type,
     * and rankings and ratings are nested arrays decoded element by element.
     */
    @JsonClass(generateAdapter = true)
    data class Expert(
        @Json(name = "eTypeId") val eTypeId: ExpertType?,
        @Json(name = "eUid") val eUid: String?,
        @Json(name = "expertImg") val expertImg: String?,
        @Json(name = "firm") val firm: String?,
        @Json(name = "includedInConsensus") val includedInConsensus: Boolean?,
        @Json(name = "name") val name: String?,
        @Json(name = "newPictureUrl") val newPictureUrl: String?,
        @Json(name = "rankings") val rankings: List<Ranking>?,
        @Json(name = "ratings") val ratings: List<Rating>?,
        @Json(name = "stockAverageReturn") val stockAverageReturn: Double?,
        @Json(name = "stockGoodRecommendations") val stockGoodRecommendations: Int?,
        @Json(name = "stockSuccessRate") val stockSuccessRate: Double?,
        @Json(name = "stockTotalRecommendations") val stockTotalRecommendations: Int?,
        @Json(name = "stockid") val stockid: Int?
    ) {
        /**
         * One element of an expert's rankings array; bench and period decode into BenchmarkType
         * and PeriodType, and the numeric fields are stored as they arrive, with no range checks.
         */
        @JsonClass(generateAdapter = true)
        data class Ranking(
            @Json(name = "avgReturn") val avgReturn: Double?,
            @Json(name = "bench") val bench: BenchmarkType?,
            @Json(name = "gRank") val gRank: Int?,
            @Json(name = "gRecs") val gRecs: Int?,
            @Json(name = "lRank") val lRank: Int?,
            @Json(name = "originalStars") val originalStars: Double?,
            @Json(name = "period") val period: PeriodType?,
            @Json(name = "stars") val stars: Double?,
            @Json(name = "tPos") val tPos: Double?,
            @Json(name = "tRecs") val tRecs: Int?
        )
    }

}
