/*
 * Loads one page of top movers in the percent-losers category for the given country.
 */
package app.portfolio

import com.welmebex.android.network.responses.Top10MoversResponse
import app.api.getBodyOrReport
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.MoversCategory

class MoversFetcher(val viewModel: MarketMoversRepository, val country: Country, val page: Int) {
    suspend fun fetch(): List<Top10MoversResponse.Top10MoversResponseItem> {
        // A null result from getBodyOrReport becomes an empty list, so callers never receive null.
        return viewModel.api
            .getTop10Movers(
                country,
                MoversCategory.PercentLosers,
                page
            ).getBodyOrReport(TopMoversErrorCallback(viewModel)) ?: emptyList()

    }
}
