/*
 * Wraps a flow collector and replaces each emitted value with a portfolio repository lookup before
 * handing it downstream; mode picks ranking, dividends, best trade or P/E ratio.
 */
package app.myperformance

import app.portfolio.PortfolioRepository
import com.welmebex.android.models.MyPerformanceStateModel
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel
import kotlinx.coroutines.flow.FlowCollector

class PerformanceFlowCollector(
    val collector: FlowCollector<Any?>,
    val viewModel: MyPerformanceViewModel,
    val mode: Int
) : FlowCollector<Any?> {

    // mode selects which repository lookup is applied to each value before it is passed on
    override suspend fun emit(value: Any?) {
        // Modes 0 to 2 need a MyPerformanceStateModel and the rest need a Number, which toInt
        // truncates (4.7 becomes 4); any other type throws ClassCastException.
        when (mode) {
            0 -> collector.emit((viewModel.repositoryApi as PortfolioRepository).getRanking(value as MyPerformanceStateModel))
            1 -> collector.emit((viewModel.repositoryApi as PortfolioRepository).getDividends(value as MyPerformanceStateModel))
            2 -> collector.emit((viewModel.repositoryApi as PortfolioRepository).getBestTrade(value as MyPerformanceStateModel))
            else -> collector.emit((viewModel.repositoryApi as PortfolioRepository).getPeRatio((value as Number).toInt()))
        }
    }
}
