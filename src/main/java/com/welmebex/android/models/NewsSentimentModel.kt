/*
 * Holds one ticker's weekly news sentiment. Bullish and bearish fractions are turned into
 * percentages, and article counts are scaled onto a chart axis.
 */
package com.welmebex.android.models

import kotlin.math.ceil

data class NewsSentimentModel(
    val ticker: String,
    val company: String,
    val thisWeekArticles: Int?,
    val weeklyAverageArticles: Double?,
    val articlesBullishFract: Float?,
    val articlesBearishFract: Float?,
    val sectorAvgBullishFract: Float?,
    val sectorAvgBearishFract: Double?,
    val newsScore: Float?,
    val sectorAverageScore: Float?
) {

    val articlesBullishPercent = articlesBullishFract?.times(100)
    val articlesBearishPercent = articlesBearishFract?.times(100)
    val sectorAvgBullishPercent = sectorAvgBullishFract?.times(100)
    val sectorAvgBearishPercent = sectorAvgBearishFract?.times(100)

    /**
     * Example: a weekly average of 13.4 gives 26.8 / 10 = 2.68, which rounds up to 3, so the scale
     * is 30. An average of 0 gives a scale of 0.
     */
    val chartScale = this.weeklyAverageArticles?.let {
        //round twice the weekly average up to a multiple of 10
        ceil(it * 2 / 10) * 10
    }?.toInt()

    /**
     * With a scale of 30 and 12 articles this week, the ratio is 0.4. A scale of 0 makes this
     * float division give NaN or infinity rather than throwing.
     */
    val thisWeekRatio = if (thisWeekArticles != null && chartScale != null) {
        thisWeekArticles.toFloat() / chartScale
    } else null

    val weeklyAverageRatio = if (weeklyAverageArticles != null && chartScale != null) {
        (weeklyAverageArticles / chartScale).toFloat()
    } else null
}
