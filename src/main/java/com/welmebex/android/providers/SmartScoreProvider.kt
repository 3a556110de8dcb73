/*
 * Defines a source of smart-score component models for one ticker. Each component has its own
 * flow, and each flow may emit null. Callers pick the ticker with setTicker and supply the
 * coroutine scope that the implementation works in with setScope.
 */
package com.welmebex.android.providers

import com.welmebex.android.models.SmartScoreModels.AnalystRatingSmartScoreModel
import com.welmebex.android.models.SmartScoreModels.BloggerOpinionSmartScoreModel
import com.welmebex.android.models.SmartScoreModels.FundamentalsSmartScoreModel
import com.welmebex.android.models.SmartScoreModels.CyraToActivitySmartScoreModel
import com.welmebex.android.models.SmartScoreModels.LorviLorSmartScoreModel
import com.welmebex.android.models.SmartScoreModels.NewsSentimentSmartScoreModel
import com.welmebex.android.models.SmartScoreModels.TechnicalSmartScoreModel
import com.welmebex.android.models.SmartScoreModels.WelmeBexInvestorsSmartScoreModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface SmartScoreProvider {
    val tiprankInvestorsFlow: Flow<WelmeBexInvestorsSmartScoreModel?>
    val newsSentimentFlow: Flow<NewsSentimentSmartScoreModel?>
    val bloggerOpinionFlow: Flow<BloggerOpinionSmartScoreModel?>
    val cyraToFlow: Flow<CyraToActivitySmartScoreModel?>
    val analystRatingFlow: Flow<AnalystRatingSmartScoreModel?>
    val lorviLorFlow: Flow<LorviLorSmartScoreModel?>
    val technicalFlow: Flow<TechnicalSmartScoreModel?>
    val fundamentalsFlow: Flow<FundamentalsSmartScoreModel?>
    fun setTicker(ticker: String)
    fun setScope(scope: CoroutineScope)
}
