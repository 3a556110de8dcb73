/*
 * Turns one earnings-calendar response item into a display row. Missing company, ticker, market
 * cap, currency and release time get placeholders. The date label and the country and market-cap
 * filters are computed once, at construction, from the stored values.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.EarningReleaseTime
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.network.responses.EarningsCalendarResponse
import app.label.Formatters
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.IsoFields
import java.util.Locale

data class EarningsCalendarModel(
    val companyName : String,
    val ticker : String,
    val date : LocalDateTime?,
    val eps : Double?,
    val reportedEps : Double?,
    val lastYearsEps : Double?,
    val periodEnding : String?,
    val marketCap : Long,
    val market : Country?,
    val currencyType: CurrencyType,
    val releaseTime : EarningReleaseTime
): CalendarModel {

    /**
     * Only the period ending is reshaped. EPS figures and the date pass through unchanged, and the
     * country comes from the caller, not the item.
     */
    constructor(schema: EarningsCalendarResponse.EarningsCalendarResponseItem, country: Country?) : this(
        companyName = schema.company ?: "N/A",
        ticker = schema.ticker ?: "N/A",
        date = schema.date,
        eps = schema.eps,
        reportedEps = schema.reportedEPS,
        lastYearsEps = schema.lastEps,
        // Period ending ("MMM yyyy") shown as "Q<quarter> <year>"
        periodEnding = schema.periodEnding.takeIf { !it.isNullOrEmpty() }
            ?.let {
                // Appends day 01 so the month-year text parses as a full date. For example, "Sep
                // 2023" becomes 1 Sep 2023, which is quarter 3 and gives "Q3 2023". Text not in
                // English "MMM yyyy" form makes LocalDate.parse throw.
                val date =
                LocalDate.parse(
                    "$it 01",
                    DateTimeFormatter.ofPattern("MMM yyyy dd", Locale.ENGLISH)
                )
                "Q${date.get(IsoFields.QUARTER_OF_YEAR)} ${date.year}"
            },
        marketCap = schema.marketCap ?: 0,
        market = country,
        currencyType = schema.currencyTypeID ?: CurrencyType.OTHER,
        releaseTime = schema.timeOfDay ?: EarningReleaseTime.NONE
    )

    val formattedDate : String = date?.format(Formatters.monthDay).orEmpty()

    val countryFilter = CountryFilterEnum.fromCountry(market)
    /**
     * A missing cap arrives here as 0 and is bucketed like any other number.
     */
    val marketCapFilter = MarketCapFilterGlobalEnum.fromNetworkEnum(MarketCap.fromNumber(marketCap.toDouble()))

}
