/*
 * Turns a real-time quote item into index statistics of price, low and high, using zero for any
 * missing value.
 */
package app.indexpages

import com.welmebex.android.models.IndexQuotesStatisticsModel
import com.welmebex.android.network.responses.RealTimeQuoteResponse

internal object QuoteToStatisticsMapper {

    operator fun invoke(item: RealTimeQuoteResponse.RealTimeQuoteResponseItem) =
        IndexQuotesStatisticsModel(item.price ?: 0.0, item.low?.toFloat() ?: 0f, item.high?.toFloat() ?: 0f)

}
