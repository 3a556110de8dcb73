package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.PeriodType

/**
 * The outer class declares no properties of its own and serves only as a namespace for the nested
 * response types.
 */
@JsonClass(generateAdapter = true)
class StockDataResponse {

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
         * One entry of Expert.rankings. Like Expert, all its fields are optional, including the
         * enum-typed bench and period.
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
