/*
 * Offers this year and next year as calendar filter choices, each carrying the calendar year it
 * stands for.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes
import java.time.LocalDate

enum class HolidaysCalendarPeriodFilterEnum(
    override val value: Int,
    override val stringRes: Int,
    val year: Int
) : IValueEnum, WithStringRes {
    /**
     * The year is read once, when the enum class is first loaded, so a process still running after
     * New Year keeps the old years.
     */
    THIS_YEAR(
        value = 1,
        stringRes = R.string.this_year,
        year = LocalDate.now().year,
    ),
    NEXT_YEAR(
        value = 2,
        stringRes = R.string.next_year,
        year = LocalDate.now().year.inc(),
    );

    companion object {
        @JvmStatic
        fun allValues(): List<HolidaysCalendarPeriodFilterEnum> = values().toList()
    }
}
