package com.welmebex.android.models

import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.network.responses.Top10MoversResponse

data class MoversModel(
    val tickerName: String,
    val companyName: String,
    val priceWithChange: PriceWithChange,
    val hasProfile: Boolean
) {
    /** The day's change in percent, 0 while unknown (movers sort and split on it). */
    val change: Double get() = priceWithChange.changePercent ?: 0.0

    /**
     * Copies the row's price and its change in dollars and percent; the volume stays null.
     */
    constructor(row: SimpleStockRow) : this(
        row.ticker,
        row.companyName,
        PriceWithChange(row.price, row.currency, changeAmount = row.diffDollar, changePercent = row.changePercent, volume = null),
        row.hasProfile
    )

    /**
     * Missing ticker or name becomes "N/A", and hasProfile is always true here.
     */
    constructor(
        schema: Top10MoversResponse.Top10MoversResponseItem,
        item: RealTimeQuoteResponse.RealTimeQuoteResponseItem?,
    ) : this(
        schema.ticker ?: "N/A",
        schema.companyName ?: "N/A",
        PriceWithChange.fromQuote(item, false),
        true,
    )
}
