/*
 * Lists the calendar period choices, each carrying a string resource for its label. Today,
 * tomorrow and this week are singletons, while the custom range holds its own start and end dates.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.WithStringRes
import java.time.LocalDate

sealed class CalendarCustomPeriods(@StringRes override val stringRes: Int) : WithStringRes {
    data object TODAY: CalendarCustomPeriods(R.string.today)
    data object TOMORROW: CalendarCustomPeriods(R.string.filter_tomorrow)
    data object THIS_WEEK: CalendarCustomPeriods(R.string.filter_this_week)
    data class CUSTOM(val startingDate: LocalDate, val endingDate: LocalDate): CalendarCustomPeriods(R.string.date_range)
}
