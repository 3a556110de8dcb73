/*
 * Derives portfolio display models from performance and analysis responses. Its data access comes
 * through delegation: sync operations forward to the portfolio store and the remaining interface
 * to the global store. Every method except getPeRatio first checks that the performance state
 * refers to a valid portfolio and returns null without fetching if it does not. Each method then
 * casts the fetched response, maps the fields it needs and turns a missing response into null.
 */
package app.portfolio

import android.util.Log
import app.bindings.roundDouble
import com.welmebex.android.models.BestTradeModel
import com.welmebex.android.models.MyPerformanceStateModel
import com.welmebex.android.models.PeRatioModel
import com.welmebex.android.models.PerformanceRankingModel
import com.welmebex.android.models.PortfolioDividendsModel
import com.welmebex.android.network.responses.portfolio2.AnalysisAveragesResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary

class PortfolioRepository(
    portfolioDataStore: SyncRepository,
    globalDataStore: WelraRioRowSemantics
) : SyncRepository by portfolioDataStore, PortfolioRepositoryApi, WelraRioRowSemantics by globalDataStore {

    val tag = PortfolioRepository::class.simpleName ?: "Unspecified"

    /**
     * The gain is scaled by 100, so a gain of 0.125 becomes 12.5, while a null gain stays null.
     */
    suspend fun getBestTrade(performanceState: MyPerformanceStateModel): BestTradeModel? {
        if (!performanceState.isPortfolioValid) return null
        val response = refresh(performanceState.portfolioId, performanceState.isReported) as PortfolioPerformanceSummary?
        val trade = response?.let {
            it.portfolioBestTrade?.run {
                BestTradeModel(
                    stockName,
                    ticker,
                    dateOpened,
                    gain?.times(100),
                    dateClosed
                )
            }
        }
        return trade
    }

    /**
     * This has no validity check and always returns a model. When the response is null, both
     * fields of the model are null.
     */
    suspend fun getPeRatio(portfolioOwnerId: Int): PeRatioModel? {
        val response = fetchById(portfolioOwnerId) as AnalysisAveragesResponse?

        return PeRatioModel(
            response?.peRatio,
            response?.totalPositivePERatioPercentage
        )
    }

    /**
     * The yield is multiplied by 100 before rounding, so 0.034 is passed to roundDouble as 3.4.
     * The amount is rounded without scaling.
     */
    suspend fun getDividends(performanceState: MyPerformanceStateModel): PortfolioDividendsModel? {
        if (!performanceState.isPortfolioValid) return null

        val response = refresh(performanceState.portfolioId, performanceState.isReported) as PortfolioPerformanceSummary?

        return response?.let {
            PortfolioDividendsModel(
                it.portfolioPerformanceDetails?.estimatedDividendYield?.let { dividendYield -> roundDouble(dividendYield * 100.0) },
                it.portfolioPerformanceDetails?.estimatedDividendAmount?.let { amount -> roundDouble(amount) }
            )
        }
    }

    /**
     * Returns null both for an invalid portfolio and for a response without portfolio stats, so
     * callers cannot tell these two cases apart.
     */
    suspend fun getRanking(performanceStateModel: MyPerformanceStateModel): PerformanceRankingModel? {

        Log.d(tag, "getRanking: start")
        if (!performanceStateModel.isPortfolioValid) return null
        val response = refresh(performanceStateModel.portfolioId, performanceStateModel.isReported) as PortfolioPerformanceSummary?

        val portfolioStats = response?.portfolioStat

        if (portfolioStats != null) {
            Log.d(tag, "getRanking: mapping to ranking view model")
            return PerformanceRankingModel(
                portfolioStats.starRank,
                portfolioStats.ranking,
                portfolioStats.rankedPortfolios,
            )
        } else {
            return null
        }
    }
}
