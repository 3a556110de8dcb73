/*
 * Maps one real-time quote response item to a DynamicStockChange through fromQuote, and passes
 * null through as null.
 */
package app.stockdetails

import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.network.responses.RealTimeQuoteResponse.RealTimeQuoteResponseItem

class RealTimeQuoteToChangeMapper : (RealTimeQuoteResponseItem?) -> DynamicStockChange? {

    companion object {
        /**
         * The mapper holds no fields, so this one shared instance serves all callers.
         */
        val instance = RealTimeQuoteToChangeMapper()
    }

    override fun invoke(item: RealTimeQuoteResponseItem?): DynamicStockChange? =
        item?.let { DynamicStockChange.fromQuote(it) }
}
