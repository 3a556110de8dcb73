package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.StockTypeId

/**
 * Both fields are non-null, so the generated Moshi adapter throws if "ticker" or "insiders" is
 * missing or null.
 */
@JsonClass(generateAdapter = true)
class StockDataResponse(

    private val ticker: String,

    private val insiders: List<Insider>
    ) {

        @JsonClass(generateAdapter = true)
        data class SimilarStock(
            @Json(name = "consensusData") val consensusData: List<ConsensusData>?,
            @Json(name = "mktCap") val mktCap: String?,
            @Json(name = "name") val name: String?,
            @Json(name = "sectorId") val sectorId: Int?,
            @Json(name = "stockTypeId") val stockTypeId: StockTypeId?,
            @Json(name = "ticker") val ticker: String?,
            @Json(name = "uid") val uid: String?

        ) {

            @JsonClass(generateAdapter = true)
            data class ConsensusData(
                @Json(name = "benchmark") val benchmark: Int?,
                @Json(name = "nB") val nB: Int?,
                @Json(name = "nH") val nH: Int?,
                @Json(name = "nS") val nS: Int?,
                @Json(name = "nTotal") val nTotal: Int?,
                @Json(name = "period") val period: Int?,
                @Json(name = "priceTarget") val priceTarget: Double?,
                @Json(name = "priceTargetCurrency") val priceTargetCurrency: Any?,
                @Json(name = "wCon") val wCon: Int?


            )
        }

        @JsonClass(generateAdapter = true)
        data class WelmebexStockScore(
            @Json(name = "assetGrowth") val assetGrowth: Double?,
            @Json(name = "returnOnAssets") val returnOnAssets: Double?,
            @Json(name = "returnOnEquity") val returnOnEquity: Double?,
            @Json(name = "score") val score: Int?,
            @Json(name = "simpleMovingAverage") val simpleMovingAverage: Double?,
            @Json(name = "sixMonthsMomentum") val sixMonthsMomentum: Double?,
            @Json(name = "twelveMonthsMomentum") val twelveMonthsMomentum: Double?,
            @Json(name = "volatilityLevel") val volatilityLevel: Double?,
            @Json(name = "volatilityLevelRating") val volatilityLevelRating: Int?
        )

    /**
     * These lists are non-null: a missing key fails the parse.
     */
    @JsonClass(generateAdapter = true)
    data class TalneVoBySector(
        @Json(name = "analysts") val analysts: List<Analyst>,
        @Json(name = "bloggers") val bloggers: List<Blogger>,
        @Json(name = "insiders") val insiders: List<Insider>
    )
}
