/*
 * Turns a real-time quote into a SimplePrice. It returns null when the item or its price is
 * missing or not a Number, and uses CurrencyType.OTHER when the currency is null.
 */
package garmeno

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.SimplePrice
import com.welmebex.android.network.responses.RealTimeQuoteResponse

object QuoteToPriceMapper : (RealTimeQuoteResponse.RealTimeQuoteResponseItem?) -> SimplePrice? {

    override fun invoke(item: RealTimeQuoteResponse.RealTimeQuoteResponseItem?): SimplePrice? {
        val price = (item?.price as? Number)?.toDouble() ?: return null

        return SimplePrice(
            price,
            item.currency ?: CurrencyType.OTHER
        )
    }
}
