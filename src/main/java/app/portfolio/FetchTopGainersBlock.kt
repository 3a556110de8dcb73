/*
 * Loads the top percent-gainer movers for one country, asking for at most limit items, and returns
 * them as a list. The response is passed to getBodyOrReport with a TopMoversCallback for the
 * owner, and a missing body becomes an empty list rather than null.
 */
package app.portfolio

import com.welmebex.android.network.responses.Top10MoversResponse
import app.api.getBodyOrReport
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.MoversCategory
import kotlinx.coroutines.CoroutineScope

class FetchTopGainersBlock(
    private val owner: MarketMoversRepository,
    private val country: Country,
    private val limit: Int
) :
    suspend (CoroutineScope) -> List<Top10MoversResponse.Top10MoversResponseItem> {

    override suspend operator fun invoke(scope: CoroutineScope): List<Top10MoversResponse.Top10MoversResponseItem> {
        val response = owner.api.getTop10Movers(
            country,
            MoversCategory.PercentGainers,
            limit
        )

        return response.getBodyOrReport(TopMoversCallback(owner))
            ?: emptyList()
    }
}
