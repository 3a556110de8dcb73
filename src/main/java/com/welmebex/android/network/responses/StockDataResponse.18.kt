/*
 * Holds a stock's data response as one Moshi-decoded value: identity fields such as ticker and
 * name, plus nested sections for news, consensus, financial metrics, price data and bloggers. Each
 * annotated property maps one JSON key to a nested response type. The class has no logic, so
 * callers read the sections directly and must treat each one as null when the payload omits it or
 * sends null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time, and property names may differ from their keys:
 * analystScoreGrade reads "analystsScoreGrade". The rank property has no annotation, so it reads
 * the key "rank". When that key is absent, rank takes the default of 1. Because rank is non-null,
 * an explicit null fails decoding.
 */
@JsonClass(generateAdapter = true)
data class StockDataResponse(
    @Json(name = "drawer") val drawer: DrawerState?,
    @Json(name = "talneVoBySector") val talneVoBySector: TalneVoBySector?,
    @Json(name = "news") val news: List<News>?,
    @Json(name = "ticker") val ticker: String?,
    @Json(name = "stockType") val stockType: String?,
    @Json(name = "equityType") val equityType: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "scores") val scores: Scores?,
    @Json(name = "analystsScoreGrade") val analystScoreGrade: AnalystScoreGrade?,
    @Json(name = "grades") val grades: IndividualGrades?,
    @Json(name = "analystPriceTarget") val analystPriceTarget: AnalystPriceTarget?,
    @Json(name = "weekStatistics") val weekStatistics: WeekStatistics?,
    @Json(name = "bloggersConsensus") val bloggersConsensus: Consensus?,
    @Json(name = "analystsConsensus") val analystsConsensus: Consensus?,
    @Json(name = "sentimentConsensus") val sentimentConsensus: Consensus?,
    @Json(name = "balanceSheetMetrics") val balanceSheetMetrics: BalanceSheetMetrics?,
    @Json(name = "financialMetrics") val financialMetrics: FinancialMetrics?,
    @Json(name = "profitabilityMetrics") val profitabilityMetrics: ProfitabilityMetrics?,
    @Json(name = "cashFlowMetrics") val cashFlowMetrics: CashFlowMetrics?,
    @Json(name = "ptProgression") val ptProgression: List<PriceTargetBlogger>?,
    @Json(name = "watchlistExists") val watchlistExists: Boolean?,
    @Json(name = "realTimePriceData") val realTimePriceData: RealTimePriceData?,
    @Json(name = "relatedStocks") val relatedStocks: RelatedStocks?,
    @Json(name = "technicalIndicators") val technicalIndicators: TechnicalIndicators?,
    @Json(name = "dailyPriceRange") val dailyPriceRange: DailyPriceRange?,
    @Json(name = "bloggers") val bloggers: List<Bloggers>?,
    @Json(name = "priceTarget") val priceTarget: PriceTarget?,
    val rank: Int = 1
){
}
