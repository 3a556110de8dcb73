/*
 * Pairs each top-10 mover item with its real-time quote, looked up by ticker in a map fixed at
 * construction; a ticker missing from the map gives a null quote.
 */
package app.portfolio

import com.welmebex.android.models.MoversModel
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.Top10MoversResponse

class MoversMapper(
    private val tickerQuotes: Map<String, RealTimeQuoteResponse.RealTimeQuoteResponseItem?>
) : (Top10MoversResponse.Top10MoversResponseItem) -> MoversModel {
    override fun invoke(input: Top10MoversResponse.Top10MoversResponseItem): MoversModel {
        return MoversModel(
            schema = input,
            item = tickerQuotes[input.ticker]
        )
    }
}
