/*
 * Maps a real-time quote item field by field into the statistics model, putting a neutral default
 * in place of each missing number.
 */
package app.stockdetails

import app.formatting.takeIfValid
import com.welmebex.android.models.QuotesStatisticsModel
import com.welmebex.android.network.responses.RealTimeQuoteResponse.RealTimeQuoteResponseItem
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.formatAmountOrDefault
import com.welmebex.android.ui.formatCompactAmount

// Builds the quote statistics shown for a stock; a missing quote gives an empty model.
object QuotesStatisticsMapper : Function1<@JvmSuppressWildcards RealTimeQuoteResponseItem?, @JvmSuppressWildcards QuotesStatisticsModel> {
    override operator fun invoke(p1: @JvmSuppressWildcards RealTimeQuoteResponseItem?): QuotesStatisticsModel {
        return p1?.let {
            // A missing low, high or price becomes zero, and a volume that is null or that
            // takeIfValid rejects shows as a dash; open, last close and market cap go to the
            // amount formatters with the quote's currency.
            QuotesStatisticsModel(
                it.low?.toFloat() ?: 0.0f,
                it.high?.toFloat() ?: 0.0f,
                it.price ?: 0.0,
                it.volume?.takeIfValid()?.formatCompactAmount() ?: "-",
                it.open.formatAmount(it.currency, true),
                it.lastClose.formatAmount(it.currency, true),
                it.realTimeMarketCap.formatAmountOrDefault(it.currency),
                it.currency
            )
        } ?: QuotesStatisticsModel()
    }
}
