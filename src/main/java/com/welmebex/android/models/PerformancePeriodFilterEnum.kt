/*
 * Performance period filter options, each carrying the string sent in requests, its length in
 * months as value, and a display string. networkEnum maps each option to the API's PeriodType, and
 * allValues lists the options for callers, Java ones included.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.entities.WithStringRes

enum class PerformancePeriodFilterEnum(val requestTitle: String, override val value: Int, override val stringRes: Int):
    IValueEnum, WithStringRes {

    ONE_MONTH("month", 1, R.string.period_1_month),
    THREE_MONTH("quarter", 3, R.string.period_3_months),
    ONE_YEAR("year", 12, R.string.period_1_year),
    TWO_YEARS("twoYears", 24, R.string.period_2_years);

    /** The period as the API's enum. */
    val networkEnum: PeriodType
        get() = when (this) {
            ONE_MONTH -> PeriodType.MONTH
            THREE_MONTH -> PeriodType.QUARTER
            ONE_YEAR -> PeriodType.YEAR
            TWO_YEARS -> PeriodType.TWO_YEARS
        }

    companion object {
        @JvmStatic
        fun allValues(): List<PerformancePeriodFilterEnum> {
            // Declaration order, so the list runs from one month to two years.
            return values().toList()
        }
    }
}
