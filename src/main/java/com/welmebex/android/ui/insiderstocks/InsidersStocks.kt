package com.welmebex.android.ui.insiderstocks

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.InsidersStock

/**
 * The insiders screen's filters over the loaded stocks.
 */
object InsidersStocks {

    /**
     * The stocks of the chosen market and strategy whose market cap is among the chosen ones; a
     * null market or strategy and an empty market-cap set keep every stock.
     */
    fun filterData(
        stocks: List<InsidersStock>,
        country: Any?,
        timeFrame: Any?,
        marketCapFilterValues: Set<*>
    ): List<InsidersStock> = stocks.filter { stock ->
        (country == null || stock.country == (country as CountryFilterEnum).networkEnum) &&
            (timeFrame == null || stock.strategyEnum == timeFrame) &&
            (marketCapFilterValues.isEmpty() || stock.marketCapFilter in marketCapFilterValues)
    }
}
