/*
 * Loads one page of the portfolio overview through the owner's API and returns the body, or null
 * when getBodyOrReport gives none.
 */
package app.portfolio

import app.api.getBodyOrReport

class RemoteFetchLambda(private val owner: ApiRepository, private val pageNumber: Int)  {
    suspend operator fun invoke(): PortfolioOverviewResponse? {
        val response = owner.api.getPortfolioOverview(pageNumber)
        return response.getBodyOrReport(ResponseErrorCallback(owner, 5))
    }
}
