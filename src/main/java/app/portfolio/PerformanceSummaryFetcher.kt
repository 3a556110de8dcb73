/*
 * Loads one portfolio's performance summary from either the reported or the validated endpoint,
 * chosen by a flag fixed at construction. A failed response goes to ResponseErrorCallback5, and a
 * null body yields null.
 */
package app.portfolio

import app.api.getBodyOrReport
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary

class PerformanceSummaryFetcher(
    private val isReported: Boolean,
    private val owner: ApiRepository,
    private val portfolioId: Int
) {

    suspend fun fetch(): PortfolioPerformanceSummary? {
        // false takes the validated endpoint with callback code 4; true takes the reported
        // endpoint with code 3.
        return if (!isReported) {
            owner.api
                .getPortfolioValidatedSummary(portfolioId)
                .getBodyOrReport(ResponseErrorCallback5(owner, 4))
                ?.portfolioValidatedPerformanceSummary
        } else {
            owner.api
                .getPortfolioReportedSummary(portfolioId)
                .getBodyOrReport(ResponseErrorCallback5(owner, 3))
                ?.portfolioReportedPerformanceSummary
        }
    }

}
