/*
 * Builds a display price from a real-time quote, and swaps in pre-market or post-market figures
 * when the exchange is closed and such figures exist. When the quote is null, currency falls back
 * to OTHER and every other field stays null.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.responses.RealTimeQuoteResponse.RealTimeQuoteResponseItem

data class PriceWithChange(
    val price: Double?,
    val currency: CurrencyType,
    val changeAmount: Double?,
    val changePercent: Double?,
    val volume: Double?
) {

    companion object {
        fun fromQuote(quote: RealTimeQuoteResponseItem?, isExchangeOpen: Boolean) : PriceWithChange {
            return if (isExchangeOpen) {
                PriceWithChange(
                    price = quote?.price,
                    currency = quote?.currency ?: CurrencyType.OTHER,
                    changeAmount = quote?.changeAmount,
                    changePercent = quote?.changePercent,
                    volume = quote?.volume
                )
            } else {
                // selectPrePostMarket is called inside with(StockModel), which brings it into
                // scope as an extension; a null quote skips the call entirely.
                val afterHours = if (quote != null) with(StockModel) { quote.selectPrePostMarket() } else null
                // Without extended-hours data, a closed market shows the same regular-session
                // values as the open case.
                if (afterHours == null) {
                    PriceWithChange(
                        price = quote?.price,
                        currency = quote?.currency ?: CurrencyType.OTHER,
                        changeAmount = quote?.changeAmount,
                        changePercent = quote?.changePercent,
                        volume = quote?.volume
                    )
                } else {
                    // Only currency still comes from the quote here; price, change and volume all
                    // come from the extended-hours entry.
                    PriceWithChange(
                        price = afterHours.price,
                        currency = quote?.currency ?: CurrencyType.OTHER,
                        changeAmount = afterHours.changeAmount,
                        changePercent = afterHours.changePercent,
                        volume = afterHours.volume
                    )
                }
            }
        }
    }
}
