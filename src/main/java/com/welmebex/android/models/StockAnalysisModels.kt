/*
 * Describes each analysis section as one immutable model in a closed set, each carrying its own
 * metric plus two flags: whether extra data can be opened and whether the section shows on the
 * overview. Callers read the flags through canOpenExtraData() and showOnOverview(). Most
 * subclasses override both with their own fields, so the base getters decide the result only for
 * the technical and fundamentals models.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.entities.SentimentRating

/**
 * extraDataAllowed is public, while overviewShown stays private and is reachable only through the
 * base canOpenExtraData().
 */
sealed class StockAnalysisModels(
    val extraDataAllowed: Boolean,
    private val overviewShown: Boolean
) {

    // The base getters return the constructor values crosswise; subclasses override them with their own fields.
    open fun canOpenExtraData() = overviewShown

    open fun showOnOverview() = extraDataAllowed

    /**
     * Only model whose canOpenExtraData field defaults to true; the others default to false.
     */
    data class AnalystRatingStockAnalysisModel(
        val consensus: ConsensusRating = ConsensusRating.NONE,
        val canOpenExtraData: Boolean = true,
        val showOnOverview: Boolean = false
    ) : StockAnalysisModels(canOpenExtraData, showOnOverview) {
        override fun canOpenExtraData() = canOpenExtraData

        override fun showOnOverview() = showOnOverview
    }

    data class BloggerOpinionStockAnalysisModel(
        val sentiment: SentimentRating = SentimentRating.NONE,
        val canOpenExtraData: Boolean = false,
        val showOnOverview: Boolean = false
    ) : StockAnalysisModels(canOpenExtraData, showOnOverview) {
        override fun canOpenExtraData() = canOpenExtraData

        override fun showOnOverview() = showOnOverview
    }

    /**
     * trendValue defaults to NaN, and every numeric comparison with NaN is false, so test isNaN()
     * for a missing value.
     */
    data class CyraToActivityStockAnalysisModel(
        val trendValue: Double = Double.NaN,
        val canOpenExtraData: Boolean = false,
        val showOnOverview: Boolean = false
    ) : StockAnalysisModels(canOpenExtraData, showOnOverview) {
        override fun canOpenExtraData() = canOpenExtraData

        override fun showOnOverview() = showOnOverview
    }

    data class LorviLorStockAnalysisModel(
        val insidersSharesWorthIn3Months: Double = Double.NaN,
        val canOpenExtraData: Boolean = false,
        val showOnOverview: Boolean = false
    ) : StockAnalysisModels(canOpenExtraData, showOnOverview) {
        override fun canOpenExtraData() = canOpenExtraData

        override fun showOnOverview() = showOnOverview
    }

    data class NewsSentimentStockAnalysisModel(
        val sentiment: BloggerConsensus = BloggerConsensus.NA,
        val canOpenExtraData: Boolean = false,
        val showOnOverview: Boolean = false
    ) : StockAnalysisModels(canOpenExtraData, showOnOverview) {
        override fun canOpenExtraData() = canOpenExtraData

        override fun showOnOverview() = showOnOverview
    }

    /**
     * Passes showOnOverview as extraDataAllowed and true as overviewShown, and does not override
     * canOpenExtraData(). So TechnicalStockAnalysisModel(showOnOverview = false) has
     * extraDataAllowed false but canOpenExtraData() true.
     */
    data class TechnicalStockAnalysisModel(
        val isPositiveSma: Boolean? = null,
        val twelveMonthMomentum: Double = Double.NaN,
        val showOnOverview: Boolean = false
    ) : StockAnalysisModels(showOnOverview, true) {
        override fun showOnOverview() = showOnOverview
    }

    data class WelmeBexInvestorsStockAnalysisModel(
        val sentiment: IxnoZa = IxnoZa.NA,
        val canOpenExtraData: Boolean = false,
        val showOnOverview: Boolean = false
    ) : StockAnalysisModels(canOpenExtraData, showOnOverview) {
        override fun canOpenExtraData() = canOpenExtraData

        override fun showOnOverview() = showOnOverview
    }

    /**
     * With both flags false and no overrides, canOpenExtraData(), showOnOverview() and
     * extraDataAllowed are always false.
     */
    data class FundamentalsStockAnalysisModel(
        val returnOnEquity: Double = Double.NaN,
        val assetGrowth: Double = Double.NaN
    ) : StockAnalysisModels(false, false)

}
