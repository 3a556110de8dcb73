/*
 * Maps one real-time quote item to a DynamicStockChange by handing it to the fromQuote factory.
 */
package app.indexpages

import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.network.responses.RealTimeQuoteResponse

internal object DynamicStockChangeMapper {

    operator fun invoke(dto: RealTimeQuoteResponse.RealTimeQuoteResponseItem): DynamicStockChange
    = DynamicStockChange.fromQuote(dto)
}
