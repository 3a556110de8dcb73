/*
 * Loads one page of portfolio analysis for a set of symbols. An empty set returns null without
 * calling the repository.
 */
package app.portfolio

import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse

class PortfolioAnalysisFetch(
    private val symbols: Set<String>,
    private val repository: PortfolioRepository,
    private val pageSize: Int
) {
    suspend operator fun invoke(): PortfolioAnalysisResponse? {
        if (symbols.isEmpty()) return null
        return repository.loadPage(pageSize, symbols)
    }
}
