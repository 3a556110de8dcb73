/*
 * Gives default my-performance flows: each checks whether the state's portfolio is valid, emits a
 * single null if it is not, and otherwise wraps a shared source in PerformanceFlow with a branch
 * number that picks the mapped model.
 */
package app.portfolio

import com.welmebex.android.models.BetaModel
import com.welmebex.android.models.MeasuredPerformanceModel
import com.welmebex.android.models.MyPerformanceStateModel
import com.welmebex.android.models.PerformanceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The my-performance figures that follow the global averages and benchmarks (PortfolioRepository
 * is the app's). An invalid portfolio gives null.
 */
interface PortfolioRepositoryApi : SyncRepository, WelraRioRowSemantics {
    fun getPerformance(state: MyPerformanceStateModel): Flow<PerformanceModel?> =
        if (!state.isPortfolioValid) flowOf(null)
        else PerformanceFlow(benchmarks, this, state, 2)

    /**
     * Beta reads averages with branch 0; the other two read benchmarks, with branch 2 for
     * performance and 1 for measured performance.
     */
    fun getBeta(state: MyPerformanceStateModel): Flow<BetaModel?> =
        if (!state.isPortfolioValid) flowOf(null)
        else PerformanceFlow(averages, this, state, 0)

    fun getMeasuredPerformance(state: MyPerformanceStateModel): Flow<MeasuredPerformanceModel?> =
        if (!state.isPortfolioValid) flowOf(null)
        else PerformanceFlow(benchmarks, this, state, 1)
}
