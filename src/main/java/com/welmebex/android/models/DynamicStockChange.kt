package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import java.time.LocalDateTime

/**
 * A stock's price change as the stock header shows it: live, after the close, before the open, or
 * at a point the user touches on the price chart.
 */
sealed class DynamicStockChange {
    abstract val lastPrice: Double
    abstract val currencyType: CurrencyType

    data class LivePriceChange(
        val change: Double,
        val changePercent: Double,
        override val lastPrice: Double,
        override val currencyType: CurrencyType
    ) : DynamicStockChange()

    data class AfterMarketChange(
        override val lastPrice: Double,
        val currency: CurrencyType,
        val closeChange: Double,
        val closeChangePercent: Double,
        val extendedChange: Double,
        val extendedChangePercent: Double
    ) : DynamicStockChange() {
        override val currencyType: CurrencyType get() = currency
    }

    data class PreMarketChange(
        override val lastPrice: Double,
        val currency: CurrencyType,
        val closeChange: Double,
        val closeChangePercent: Double,
        val extendedChange: Double,
        val extendedChangePercent: Double
    ) : DynamicStockChange() {
        override val currencyType: CurrencyType get() = currency
    }

    /** The price at a touched chart point; the change is from that period's open. */
    data class HistoricPriceChange(
        val dateTime: LocalDateTime,
        val price: Double,
        val graphRange: StockPriceGraphRange? = null,
        val priceChange: Double? = null,
        val priceChangePercent: Double? = null
    ) : DynamicStockChange() {
        override val lastPrice: Double get() = price
        override val currencyType: CurrencyType get() = CurrencyType.OTHER
    }

    companion object {
        /**
         * Outside market hours a quote with pre/post-market data gives the extended change next to
         * the close change; otherwise the live change.
         */
        fun fromQuote(quote: RealTimeQuoteResponse.RealTimeQuoteResponseItem): DynamicStockChange {
            val currency = quote.currency ?: CurrencyType.OTHER
            val extended = quote.prePostMarket
            return when {
                extended != null && quote.isAfterMarket == true -> AfterMarketChange(
                    extended.price ?: quote.price ?: 0.0, currency,
                    quote.changeAmount ?: 0.0, quote.changePercent ?: 0.0,
                    extended.changeAmount ?: 0.0, extended.changePercent ?: 0.0
                )
                extended != null && quote.isPreMarketTime == true -> PreMarketChange(
                    extended.price ?: quote.price ?: 0.0, currency,
                    quote.changeAmount ?: 0.0, quote.changePercent ?: 0.0,
                    extended.changeAmount ?: 0.0, extended.changePercent ?: 0.0
                )
                else -> LivePriceChange(
                    quote.changeAmount ?: 0.0, quote.changePercent ?: 0.0,
                    quote.price ?: 0.0, currency
                )
            }
        }
    }
}
