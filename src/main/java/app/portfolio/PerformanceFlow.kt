package app.portfolio

import com.welmebex.android.models.MyPerformanceStateModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each value of the global figures through PerformanceMapper: branch 0 gives the beta model
 * (from the averages), 1 the measured performance and 2 the performance model (from the
 * benchmarks). PortfolioRepository is the repository the mapper reads.
 */
class PerformanceFlow<T>(
    private val upstream: Flow<Any?>,
    private val repository: PortfolioRepositoryApi,
    private val state: MyPerformanceStateModel,
    private val branch: Int
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(PerformanceMapper(collector as FlowCollector<Any?>, repository as PortfolioRepository, state, branch))
    }
}
