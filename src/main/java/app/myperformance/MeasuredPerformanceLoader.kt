/*
 * Serves as a suspending transform lambda that turns one upstream value into a flow and emits all
 * of that flow's items downstream. The constructor's caseIndex picks the branch. Case 0 reads the
 * value as a portfolio id and observes that portfolio through the portfolio repository. Every
 * other case reads the value as a MyPerformanceStateModel and builds a PerformanceFlow from the
 * view model's performance repository.
 */
package app.myperformance

import android.util.Log
import app.portfolio.PerformanceFlow
import app.portfolio.PortfolioRepositoryApi
import app.portfolio.PortfolioRepositoryImpl2
import com.welmebex.android.models.MyPerformanceStateModel
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// caseIndex selects which flow the latest upstream value is mapped to
class MeasuredPerformanceLoader(private val caseIndex: Int, private val viewModel: MyPerformanceViewModel): suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, arg: Any?) {
        when (caseIndex) {
            0 -> {
                // If the argument's type does not match the chosen case, this cast and the state
                // casts below throw a ClassCastException.
                val id = arg as Int
                val flow = (viewModel.portfolioRepository as PortfolioRepositoryImpl2).observePortfolio(id)
                collector.emitAll(com.bumptech.glide.d.q(flow))
            }
            1 -> {
                val state = arg as MyPerformanceStateModel
                val result = with(
                    viewModel.performanceRepository as PortfolioRepositoryApi
                ) {
                    // An invalid portfolio returns early from the with block, so no
                    // PerformanceFlow is built and the w(null) result is emitted instead.
                    if (!state.isPortfolioValid) return@with com.bumptech.glide.d.w(null)
                    // Cases 1 and 3+ both use getGlobalUpdates and differ only in the final
                    // argument, 2 against 1; case 2 uses getGlobalFlow with 0.
                    PerformanceFlow(getGlobalUpdates(), this, state, 2)
                }
                collector.emitAll(result)
            }
            2 -> {
                val state = arg as MyPerformanceStateModel
                val result = with(viewModel.performanceRepository as PortfolioRepositoryApi) {
                    if (!state.isPortfolioValid) return@with com.bumptech.glide.d.w(
                        null
                    )
                    PerformanceFlow(getGlobalFlow(), this, state, 0)
                }
                collector.emitAll(result)
            }
            else -> {
                val state = arg as MyPerformanceStateModel
                val result = with(viewModel.performanceRepository as PortfolioRepositoryApi) {
                    // Only this fallback branch logs the incoming state.
                    Log.d(tag, "getMeasuredPerformanceFlow: state=$state")
                    if (!state.isPortfolioValid) return@with com.bumptech.glide.d.w(
                        null
                    )
                    PerformanceFlow(getGlobalUpdates(), this, state, 1)
                }
                collector.emitAll(result)
            }

        }
    }

}
