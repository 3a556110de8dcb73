package app.portfolio

import com.welmebex.android.models.MoversModel
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.Top10MoversResponse

/**
 * Merges each top-10 mover with its real-time quote from the supplied symbol map.
 */
class MoverQuoteMapper(
    private val quoteMap: Map<String, RealTimeQuoteResponse.RealTimeQuoteResponseItem>
) : (Top10MoversResponse.Top10MoversResponseItem) -> MoversModel {
    /**
     * A ticker missing from the quote map gives a model with a null quote rather than dropping the
     * mover.
     */
    override fun invoke(item: Top10MoversResponse.Top10MoversResponseItem): MoversModel =
        MoversModel(item, quoteMap[item.ticker])
}
