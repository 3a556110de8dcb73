package app.calendar

import com.welmebex.android.models.CustomPeriodFilterUiModel

/**
 * What a calendar filter sheet's custom-period row calls back: its "set date" link asks the sheet
 * to pick the range.
 */
interface CalendarFilterDialogCallbacks {
    fun onCustomDateClicked(model: CustomPeriodFilterUiModel)
}
