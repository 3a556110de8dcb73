/*
 * Picks the currency out of a real-time quote item as a function value, and gives null when the
 * item itself is null.
 */
package app.stockdetails

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.responses.RealTimeQuoteResponse.RealTimeQuoteResponseItem

object ItemCurrencyMapper : Function1<@JvmSuppressWildcards RealTimeQuoteResponseItem?, @JvmSuppressWildcards CurrencyType?> {
    override operator fun invoke(p1: @JvmSuppressWildcards RealTimeQuoteResponseItem?): @JvmSuppressWildcards CurrencyType? {
        return p1?.currency
    }
}
