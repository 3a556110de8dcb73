/*
 * Holds one market holiday for a calendar, built from a response item plus the market it belongs
 * to; a missing name shows as "-" and a missing partial-day flag counts as a full day.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.network.responses.HolidaysCalendarResponse
import java.time.LocalDateTime

data class HolidaysCalendarModel(
    val holiday: String,
    val date: LocalDateTime?,
    val market: Country,
    val partialDay: Boolean
): CalendarModel {
    val countryFilter: CountryFilterEnum? = CountryFilterEnum.fromCountry(market)

    constructor(schema: HolidaysCalendarResponse.HolidayResponseItem, market: Country) : this(
        holiday = schema.name ?: "-",
        date = schema.date,
        market = market,
        partialDay = schema.partialDay ?: false
    )
}
