package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.network.responses.DividendsCalendarResponse
import java.time.LocalDateTime

/**
 * One stock's dividend in the dividends calendar, on its ex-dividend date.
 */
data class DividendsCalendarModel(
    val companyName: String,
    val ticker: String,
    val date: LocalDateTime?,
    val amount: Double?,
    val dividendYield: Double?,
    val payoutRatio: Double?,
    val growthSinceDate: LocalDateTime?,
    val marketCap: Long,
    val market: Country?,
    val currencyType: CurrencyType
) : CalendarModel {

    /**
     * A missing name or ticker becomes "N/A" and a missing market cap becomes 0, as in the
     * earnings calendar.
     */
    constructor(schema: DividendsCalendarResponse.DividendsCalendarItem, country: Country?) : this(
        companyName = schema.company ?: "N/A",
        ticker = schema.ticker ?: "N/A",
        date = schema.exDate,
        amount = schema.amount,
        dividendYield = schema.dividendYield,
        payoutRatio = schema.payoutRatio,
        growthSinceDate = schema.growthSinceDate,
        marketCap = schema.marketCap ?: 0,
        market = country,
        currencyType = schema.currencyTypeID ?: CurrencyType.OTHER
    )

    val countryFilter = CountryFilterEnum.fromCountry(market)

    /**
     * A missing market cap is classified as 0, as in the earnings calendar.
     */
    val marketCapFilter = MarketCapFilterGlobalEnum.fromNetworkEnum(MarketCap.fromNumber(marketCap.toDouble()))
}
