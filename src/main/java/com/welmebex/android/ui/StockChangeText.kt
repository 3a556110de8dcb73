package com.welmebex.android.ui

import com.welmebex.android.models.DynamicStockChange

/**
 * The change beside a quote's price, amount then percent, as in "+1.20 (0.85%)"; outside market
 * hours the close change. "-" when there is no quote.
 */
fun DynamicStockChange?.toStockChangeString(): String = when (this) {
    null -> "-"
    is DynamicStockChange.LivePriceChange -> "${change.formatAmount(currencyType)} (${changePercent.formatPercentChange()})"
    is DynamicStockChange.AfterMarketChange -> "${closeChange.formatAmount(currencyType)} (${closeChangePercent.formatPercentChange()})"
    is DynamicStockChange.PreMarketChange -> "${closeChange.formatAmount(currencyType)} (${closeChangePercent.formatPercentChange()})"
    is DynamicStockChange.HistoricPriceChange -> "${priceChange.formatAmount(currencyType)} (${priceChangePercent.formatPercentChange()})"
}
