/*
 * Replaces a default GlobalMonthlyReturns with one built from the portfolio performance benchmark
 * when the call yields a body, and reports failures through ResponseCallback with case 2.
 */
package app.portfolio

import app.api.getBodyOrReport
import models.serializable.GlobalMonthlyReturns

/**
 * Fetches the portfolio performance benchmark and maps its monthly returns into a
 * [GlobalMonthlyReturns]; returns the given value when no benchmark is available.
 */
class PortfolioBenchmarkRoutine(
    private val repository: PortfolioAnalysisRepository
) : suspend (GlobalMonthlyReturns) -> GlobalMonthlyReturns {

    override suspend fun invoke(default: GlobalMonthlyReturns): GlobalMonthlyReturns {
        // If no body arrives, this keeps the caller's default, so that value is returned
        // unchanged.
        var result = default

        repository.api.getPortfolioPerformanceBenchmark().getBodyOrReport(
            ResponseCallback(repository, 2)
        )?.also { body ->
            val sharpe = body.averageSharpe
            // Each return series falls back to an empty list when its body field is absent or
            // mapMonthlyReturns yields null, so the result never holds a null series.
            val averageMonthlyReturns = body.averageMonthlyReturns?.let {
                repository.mapMonthlyReturns(it) ?: emptyList()
            } ?: emptyList()
            val bestPerformingMonthlyReturns = body.bestPerformingMonthlyReturns?.let {
                repository.mapMonthlyReturns(it) ?: emptyList()
            } ?: emptyList()
            val spyMonthlyReturns = body.spyMonthlyReturns?.let {
                repository.mapMonthlyReturns(it) ?: emptyList()
            } ?: emptyList()
            result = GlobalMonthlyReturns(
                averageSharpe = sharpe,
                averagePortfolio = averageMonthlyReturns,
                bestPortfolio = bestPerformingMonthlyReturns,
                spy = spyMonthlyReturns
            )
        }

        return result
    }
}
