/*
 * Closed set of immutable value holders, one per score kind; the sealed base lets a when over them
 * be exhaustive without an else branch.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.entities.SentimentRating

sealed class SmartScoreModels{
    /**
     * currency gives the unit of averagePriceTarget; data-class equality compares all three
     * fields.
     */
    data class AnalystRatingSmartScoreModel(
        val consensus: ConsensusRating,
        val averagePriceTarget: Double,
        val currency: CurrencyType
    ) : SmartScoreModels()

    data class BloggerOpinionSmartScoreModel(
        val sentiment: SentimentRating,
        val ticker: String,
        val sentimentPercent: Double,
        val averagePercent: Double
    ) : SmartScoreModels()

    data class CyraToActivitySmartScoreModel(val trendValue: Double) : SmartScoreModels()

    /**
     * currency gives the unit of the shares worth value.
     */
    data class LorviLorSmartScoreModel(val insidersSharesWorthIn3Months: Double, val currency: CurrencyType) : SmartScoreModels()

    /**
     * No range is enforced on the two numeric readings held beside the sentiment.
     */
    data class WelmeBexInvestorsSmartScoreModel(val sentiment: IxnoZa, val last7Days: Double, val last30Days: Double) : SmartScoreModels()

    data class NewsSentimentSmartScoreModel(val sentiment: BloggerConsensus, val percentBullish: Double, val percentBearish: Double) : SmartScoreModels()

    /**
     * isPositiveSma is the only nullable field in the hierarchy, so readers must handle null
     * separately from false.
     */
    data class TechnicalSmartScoreModel(
        val isPositiveSma: Boolean?,
        val twelveMonthMomentum: Double
    ) : SmartScoreModels()

    data class FundamentalsSmartScoreModel(
        val returnOnEquity: Double,
        val assetGrowth: Double,
    ) : SmartScoreModels()
}
