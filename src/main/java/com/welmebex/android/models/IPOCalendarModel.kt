/*
 * Holds one IPO calendar row and works out its display date and country filter once, when it is
 * constructed.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import app.label.Formatters
import java.time.LocalDateTime

data class IPOCalendarModel(
    val type: IPOCalendarStatusEnum,
    val companyName: String?,
    val ticker: String?,
    val market: Country?,
    val price: Double?,
    val shares: Int?,
    val date: LocalDateTime?,
    val currencyType: CurrencyType,
    val hasLink: Boolean
): CalendarModel {
    /**
     * A null date gives an empty string instead of being formatted.
     */
    val formattedDate: String = date?.format(Formatters.monthDay) ?: ""
    val countryFilter: CountryFilterEnum? = CountryFilterEnum.fromCountry(market)
}
