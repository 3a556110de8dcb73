/*
 * Names the calendar pages in declaration order, each with the string resource holding its title.
 */
package com.welmebex.android.ui.calendar

import androidx.annotation.StringRes
import com.welmebex.android.R

enum class CalendarList(@StringRes val titleRes: Int) {
    ECONOMIC(R.string.economic_calendar),
    EARNINGS(R.string.earnings_calendar),
    DIVIDENDS(R.string.dividends_calendar),
    IPO(R.string.ipo_calendar),
    HOLIDAYS(R.string.holidays_calendar),

}
