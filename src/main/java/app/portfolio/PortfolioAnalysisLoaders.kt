package app.portfolio

import app.api.getBodyOrReport
import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse

/** The portfolio's analysis of its tickers (the allocations dialog's own doughnuts). */
class PortfolioStocksLoader(
    private val tickers: Set<String>,
    private val repository: PortfolioRepositoryImpl,
    private val portfolioId: Int
) {
    suspend fun load(): PortfolioAnalysisResponse? = repository.loadPage(portfolioId, tickers)
}

/** The average portfolio's analysis, the allocations the user's are set beside; a failure is reported. */
class PortfolioAssetsLoader(private val repository: PortfolioRepositoryImpl) {
    suspend fun load(): PortfolioAnalysisResponse? =
        repository.api.getAveragePortfolioAnalysis()
            .getBodyOrReport { repository.onResponse(repository.tag, it, "getAveragePortfolioAnalysis") }
}
