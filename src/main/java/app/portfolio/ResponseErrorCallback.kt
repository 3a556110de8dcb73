/*
 * Acts as a network error handler: each call passes the response, the repository's tag and the
 * call name for its fixed case number to onResponse.
 */
package app.portfolio

import com.haroldadmin.cnradapter.NetworkResponse

/**
 * Reports a failed network response to the repository under the call name selected by [caseId].
 */
class ResponseErrorCallback(
    private val repository: MarketDataRepository,
    private val caseId: Int
) : (NetworkResponse<*, *>) -> Unit {

    private fun handleError(response: NetworkResponse<*, *>) {
        // Cases 0 to 6 each map to their own name. Any other value, including 7 or -1, falls
        // through to getAssetsWarnings.
        val name = when (caseId) {
            0 -> "getSynchronisedAnalysisAverages"
            1 -> "getAggregatedPortfolioAnalysis"
            2 -> "getPortfolioAnalysis"
            3 -> "portfolioV2ReportedPerformance"
            4 -> "portfolioV2ValidatedPerformance"
            5 -> "getPortfolioOverview"
            6 -> "getAssetsEvents"
            else -> "getAssetsWarnings"
        }
        repository.onResponse(repository.tag, response, name)
    }

    override fun invoke(response: NetworkResponse<*, *>) = handleError(response)
}
