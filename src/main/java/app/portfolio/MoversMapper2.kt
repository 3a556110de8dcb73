/*
 * Builds a MoversModel from each movers item and the quote found under its ticker. When a ticker
 * is missing from the map, the lookup passes null, so MoversModel must accept a missing quote.
 */
package app.portfolio

import com.welmebex.android.models.MoversModel
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.Top10MoversResponse

class MoversMapper2(
    val quotesByTicker: Map<String, RealTimeQuoteResponse.RealTimeQuoteResponseItem>
): ((Top10MoversResponse.Top10MoversResponseItem) -> MoversModel) {
    override fun invoke(item: Top10MoversResponse.Top10MoversResponseItem): MoversModel {
        return MoversModel(item, quotesByTicker[item.ticker])
    }
}
