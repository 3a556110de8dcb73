/*
 * Turns each value from an upstream flow into a UI model and sends it to the wrapped collector.
 * For every value it calls the repository's refresh with the state's portfolio id and reported
 * flag, then builds the model chosen by branch: 0 gives a beta model, 1 gives a six-month
 * measured-performance chart, and any other number gives a portfolio management model. A null
 * summary leaves the portfolio fields null or zero. Branch 0 and the default branch cast the value
 * as non-null, so they need a non-null upstream value.
 */
package app.portfolio

import android.util.Log
import com.welmebex.android.models.BetaModel
import com.welmebex.android.models.MeasuredPerformanceModel
import com.welmebex.android.models.MyPerformanceStateModel
import com.welmebex.android.models.PerformanceModel
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary
import kotlinx.coroutines.flow.FlowCollector
import models.serializable.AveragesStats
import models.serializable.GlobalMonthlyReturns
import java.time.LocalDate

/*
* Combines the incoming benchmark values with the portfolio summary; [branch] selects the model that is emitted
* */
class PerformanceMapper(private val collector: FlowCollector<Any?>, private val repository: PortfolioRepository, private val state: MyPerformanceStateModel, private val branch: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val averages = value as AveragesStats
                // refresh is called on every emit, so each upstream value is paired with its own
                // summary result.
                val summary = repository.refresh(state.portfolioId, state.isReported) as PortfolioPerformanceSummary?
                val totalBeta = summary?.portfolioPerformanceDetails?.totalBeta
                val averageBeta = averages.beta
                val riskProfile = summary?.portfolioPerformanceDetails?.riskProfile
                val model = BetaModel(totalBeta, averageBeta, riskProfile)
                collector.emit(model)
            }
            1 -> {
                val benchmarks = value as GlobalMonthlyReturns?
                Log.d(repository.tag, "getMeasuredPerformanceFlow: benchmarks isNull = " + (benchmarks == null))
                val summary = repository.refresh(state.portfolioId, state.isReported) as PortfolioPerformanceSummary?
                val monthlyReturns = summary?.portfolioMonthlyReturns
                val returns = monthlyReturns?.returns
                // The first S&P point's date is the cutoff. With no benchmark data, LocalDate.MAX
                // is used, and no month can be after it, so nothing is dropped.
                val benchmarkMyPerformanceCutoff = benchmarks?.spy?.firstOrNull()?.date ?: LocalDate.MAX
                val myPerformanceValues = arrayListOf<Double>()
                val myLabels = arrayListOf<String>()
                val filteredItems = returns?.filterNotNull()?.toMutableList()
                val firstItem = filteredItems?.firstOrNull()
                val firstItemDate = firstItem?.let {
                    // A null year or month falls back to year 0 or January, so the date can still
                    // be built.
                    LocalDate.of(it.year ?: 0, it.month ?: 1, 1)
                }
                // Drop the first month when it is newer than the benchmark data
                if (firstItemDate?.isAfter(benchmarkMyPerformanceCutoff) == true) {
                    // Only the first entry is checked, so at most one month is removed from the
                    // mutable copy.
                    filteredItems?.removeAt(0)
                }
                // Example: 8 returns whose first month is newer than the cutoff leave 7, and the
                // first 6 of those are charted.
                val dataSlice = filteredItems?.take(6)?.toList() ?: emptyList()
                // Always six points; missing months fall back to zero values
                for (index in 0..5) {
                    val item = dataSlice.getOrNull(index)
                    // Padding entries get year 0, January, formatted with the shared date format,
                    // and a value of 0.0.
                    val date = LocalDate.of(item?.year ?: 0, item?.month ?: 1, 1)
                    myPerformanceValues.add(item?.returnX ?: 0.0)
                    myLabels.add(date.format(MeasuredPerformanceModel.dateFormat))
                }
                val myPerformance = MeasuredPerformanceModel.GroupDataSet(MeasuredPerformanceModel.MeasuredPerformanceTypes.MY_PERFORMANCE, myPerformanceValues.toList(), myLabels.toList())
                // The benchmark series are passed to buildGroupDataSet as they are, so each one
                // may be null when there are no benchmarks.
                val spPerformance = MeasuredPerformanceModel.buildGroupDataSet(MeasuredPerformanceModel.MeasuredPerformanceTypes.S_N_P, benchmarks?.spy)
                val averagePortfolioPerformance = MeasuredPerformanceModel.buildGroupDataSet(MeasuredPerformanceModel.MeasuredPerformanceTypes.AVERAGE_PORTFOLIO, benchmarks?.averagePortfolio)
                val bestPortfolioPerformance = MeasuredPerformanceModel.buildGroupDataSet(MeasuredPerformanceModel.MeasuredPerformanceTypes.BEST_PORTFOLIO, benchmarks?.bestPortfolio)
                val model = MeasuredPerformanceModel(myPerformance, spPerformance, averagePortfolioPerformance, bestPortfolioPerformance)
                collector.emit(model)
            }
            else -> {
                val benchmarks = value as GlobalMonthlyReturns
                val summary = repository.refresh(state.portfolioId, state.isReported) as PortfolioPerformanceSummary?
                val stockPicking = PerformanceModel.StockPickingModel(summary?.portfolioStat)
                // The since-added return is scaled by 100, so 0.125 becomes 12.5; a null gain
                // stays null.
                val portfolioSinceAddedReturn = summary?.portfolioGain?.sinceAddedReturns?.times(100)
                // The rank fields come from the same StockPickingModel that is emitted beside this
                // model, so both parts carry the same numbers.
                val model = PerformanceModel.PortfolioManagementModel(portfolioSinceAddedReturn, summary?.portfolioPerformanceDetails?.activeSince, summary?.portfolioGain?.sharpe, benchmarks.averageSharpe, stockPicking.myRank, stockPicking.rankPosition, stockPicking.totalRankPositions)
                collector.emit(PerformanceModel(stockPicking, model))
            }
        }
    }
}
