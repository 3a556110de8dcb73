/*
 * Maps one technicals JSON object onto nested Kotlin data classes using Moshi's generated
 * adapters. Only date, scores, ticker and timeFrame are read from or written to JSON. The three
 * analysis properties are marked ignored, so an item parsed by Moshi always holds their default of
 * null. Scores nest Score counts, while the moving-average, pivot-point and indicator groups nest
 * the shared Indicator type.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechnicalsResponseItem(
    @Json(name = "date") val date: String?,
    @Json(ignore = true) private val movingAveragesAnalysis: MovingAveragesAnalysis? = null,
    @Json(ignore = true) val pivotPointsAnalysis: MovingAveragesAnalysis.PivotPointsAnalysis? = null,
    @Json(name = "scores") val scores: MovingAveragesAnalysis.Scores?,
    @Json(ignore = true) private val technicalIndicatorsAnalysis: MovingAveragesAnalysis.TechnicalIndicatorsAnalysis? = null,
    @Json(name = "ticker") val ticker: String?,
    @Json(name = "timeFrame") val timeFrame: Int?
) {

    @JsonClass(generateAdapter = true)
    data class MovingAveragesAnalysis(
        @Json(name = "exponential") val exponential: MovingAverage?,
        @Json(name = "simple") val simple: MovingAverage?
    ) {
        data class MovingAverage(
            @Json(name = "mA10") val mA10: Indicator?,
            @Json(name = "mA100") val mA100: Indicator?,
            @Json(name = "mA20") val mA20: Indicator?,
            @Json(name = "mA200") val mA200: Indicator?,
            @Json(name = "mA5") val mA5: Indicator?,
            @Json(name = "mA50") val mA50: Indicator?
        )

        @JsonClass(generateAdapter = true)
        data class Scores(
            @Json(name = "movingAveragesScore") val movingAveragesScore: Score?,
            @Json(name = "oscillatorsScore") val oscillatorsScore: Score?,
            @Json(name = "summaryScore") val summaryScore: Score?
        ) {
            /**
             * Each Score holds four nullable integers read straight from JSON, with no range check
             * or relation between buy, neutral, sell and scoreScale enforced here.
             */
            @JsonClass(generateAdapter = true)
            data class Score(
                @Json(name = "buy") val buy: Int?,
                @Json(name = "neutral") val neutral: Int?,
                @Json(name = "scoreScale") val scoreScale: Int?,
                @Json(name = "sell") val sell: Int?
            )
        }

        data class PivotPointsAnalysis(
            @Json(name = "classic") val classic: PivotPoint?,
            @Json(name = "fibonacci") val fibonacci: PivotPoint?
        ) {
            @JsonClass(generateAdapter = true)
            data class PivotPoint(
                @Json(name = "pivotPoint") val pivotPoint: Indicator?,
                @Json(name = "r1") val r1: Indicator?,
                @Json(name = "r2") val r2: Indicator?,
                @Json(name = "r3") val r3: Indicator?,
                @Json(name = "s1") val s1: Indicator?,
                @Json(name = "s2") val s2: Indicator?,
                @Json(name = "s3") val s3: Indicator?
            )
        }

        data class TechnicalIndicatorsAnalysis(
            @Json(name = "adX_14") val adX14: Indicator?,
            @Json(name = "atR_14") val atR14: Indicator?,
            @Json(name = "bullBearPower_13") val bullBearPower13: Indicator?,
            @Json(name = "ccI_14") val ccI14: Indicator?,
            @Json(name = "macD_12_26") val macD1226: Indicator?,
            @Json(name = "roc") val roc: Indicator?,
            @Json(name = "rsI_14") val rsI14: Indicator?,
            @Json(name = "stocH_9_6") val stocH96: Indicator?,
            @Json(name = "stochrsI_14") val stochrsI14: Indicator?,
            @Json(name = "ultimateOscillator") val ultimateOscillator: Indicator?,
            @Json(name = "williamsR") val williamsR: Indicator?
        )
    }

    /**
     * Moving averages, pivot points and technical indicators all reuse this type, so a change here
     * affects all three groups.
     */
    @JsonClass(generateAdapter = true)
    data class Indicator(
        @Json(name = "indicator") val indicator: Int?,
        @Json(name = "name") val name: String?,
        @Json(name = "score") val score: Double?
    )
}
