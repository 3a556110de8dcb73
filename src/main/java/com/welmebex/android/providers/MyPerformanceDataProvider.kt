/*
 * Declares the suspend calls that load performance data: three take the current
 * MyPerformanceStateModel and two take only a portfolio id.
 */
package com.welmebex.android.providers

import com.welmebex.android.models.BestTradeModel
import com.welmebex.android.models.BetaModel
import com.welmebex.android.models.MeasuredPerformanceModel
import com.welmebex.android.models.MyPerformanceStateModel
import com.welmebex.android.models.PerformanceModel
import com.welmebex.android.models.PortfolioDividendsModel

interface MyPerformanceDataProvider {
    suspend fun getMeasuredPerformance(state: MyPerformanceStateModel): MeasuredPerformanceModel
    /**
     * Callers must handle a null result here and in the two portfolio-id calls, unlike
     * getMeasuredPerformance and getBestTrade.
     */
    suspend fun getPerformanceModel(state: MyPerformanceStateModel): PerformanceModel?
    suspend fun getBestTrade(state: MyPerformanceStateModel): BestTradeModel
    suspend fun getPortfolioDividends(portfolioId: Int): PortfolioDividendsModel?
    suspend fun getBetaModel(portfolioId: Int): BetaModel?
}
