/*
 * Converts a possibly null real-time quote into a SimplePrice, as a singleton function object
 * passed to LiveData.map.
 */
package dornero

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.SimplePrice
import com.welmebex.android.network.responses.RealTimeQuoteResponse

internal object QuoteToPriceMapper : (RealTimeQuoteResponse.RealTimeQuoteResponseItem?) -> SimplePrice? {
    override fun invoke(quote: RealTimeQuoteResponse.RealTimeQuoteResponseItem?): SimplePrice? {
        // A null quote or a null price yields null. A missing currency becomes CurrencyType.OTHER.
        return quote?.price?.let {
            SimplePrice(
                it,
                quote.currency ?: CurrencyType.OTHER
            )
        }
    }
}
