/*
 * Builds performance-screen models from portfolio data, calling the getSynchronised fetch methods
 * that the class takes from the injected PortfolioDataStore by delegation. Each public method
 * first returns null for a null or zero portfolio id, without fetching anything. It then fetches
 * one or more synchronised responses and wraps them in a model. Where a method needs several
 * responses, its withContext blocks run one after another on the IO dispatcher, not in parallel.
 */
package com.welmebex.android.providers

import com.welmebex.android.models.BestTradeModel
import com.welmebex.android.models.BetaModel
import com.welmebex.android.models.MeasuredPerformanceModel
import com.welmebex.android.models.MyPerformanceStateModel
import com.welmebex.android.models.PerformanceModel
import com.welmebex.android.models.PortfolioDividendsModel
import com.welmebex.android.nullIfZero
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyPerformanceDataProviderImpl @Inject constructor(

    private val portfolioDataStore: PortfolioDataStore

) : PortfolioDataStore by portfolioDataStore, MyPerformanceDataProvider {

    val TAG = this::class.simpleName ?: "Unspecified"

    override suspend fun getBestTrade(state: MyPerformanceStateModel): BestTradeModel? {

        val portfolioId = state.portfolioId ?: return null
        // A zero id is treated the same as a missing one, so no fetch is made.
        if(portfolioId == 0) {
            return null
        }

        // The inner return exits getBestTrade directly, so a null response or a null bestTrade
        // both give null.
        return getSynchronisedMyPerformanceResponseFromNetwork(portfolioId, state.benchmark, state.period)?.let { response ->
            return response.bestTrade?.run {

                // Each missing part becomes "N/A" on its own, e.g. a null companyName with ticker
                // "ABC" gives "N/A (ABC)".
                val name = "${companyName ?: "N/A"} (${ticker ?: "N/A"})"
                val openDate = openDate
                // Gain is multiplied by 100, e.g. 0.125 becomes 12.5; a null gain stays null.
                val gain = gain?.times(100)
                val closeDate = closeDate

                return@run BestTradeModel(
                    name,
                    openDate,
                    gain,
                    closeDate
                )
            }
        }
    }

    override suspend fun getPortfolioDividends(portfolioId: Int): PortfolioDividendsModel? {

        if(portfolioId == 0) {
            return null
        }

        return getSynchronisedPortfolioInfo(portfolioId)?.let { response ->
            val yield = response.dividendYield?.times(100.0)?.nullIfZero()
            val amount = response.dividendAmount?.nullIfZero()

            return@let PortfolioDividendsModel(
                yield,
                amount
            )
        }
    }

    override suspend fun getPerformanceModel(state: MyPerformanceStateModel): PerformanceModel? {

        val portfolioId = state.portfolioId ?: return null
        if(portfolioId == 0) {
            return null
        }

        // Both responses are passed to PerformanceModel even when null, so this method returns
        // null only for a missing or zero id.
        val myPerformance = withContext(Dispatchers.IO) {
            getSynchronisedMyPerformanceResponseFromNetwork(portfolioId, state.benchmark, state.period)
        }

        val global = withContext(Dispatchers.IO) {
            getSynchronisedGlobalPortfolio()
        }

        return PerformanceModel(
            myPerformance,
            global
        )
    }

    override suspend fun getBetaModel(portfolioId: Int): BetaModel? {

        if(portfolioId == 0) {
            return null
        }

        // As in getPerformanceModel, null fetch results still go into BetaModel rather than ending
        // the call.
        val portfolioInfo = withContext(Dispatchers.IO) {
            getSynchronisedPortfolioInfo(portfolioId)
        }

        val global = withContext(Dispatchers.IO) {
            getSynchronisedGlobalPortfolio()
        }

        return BetaModel(
            portfolioInfo,
            global
        )
    }

    override suspend fun getMeasuredPerformance(state: MyPerformanceStateModel): MeasuredPerformanceModel? {

        val portfolioId = state.portfolioId ?: return null
        if(portfolioId == 0) {
            return null
        }

        // The three fetches run in order, and buildWith receives whatever each one returned,
        // including null.
        val myPerformance = withContext(Dispatchers.IO) {
            getSynchronisedMyPerformanceResponseFromNetwork(portfolioId, state.benchmark, state.period)
        }

        val global = withContext(Dispatchers.IO) {
            getSynchronisedGlobalPortfolio()
        }

        val portfolioInfo = withContext(Dispatchers.IO) {
            getSynchronisedPortfolioInfo(portfolioId)
        }

        return MeasuredPerformanceModel.buildWith(
            myPerformance,
            global,
            portfolioInfo
        )
    }
}
