/*
 * Lists the periods an economic calendar filter offers, from YESTERDAY at 0 to NEXT_WEEK at 3,
 * each with a label string.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class EconomicCalendarPeriodEnum(
    override val value: Int,
    @StringRes override val stringRes: Int
) : IValueEnum, WithStringRes {
    YESTERDAY(value = 0, stringRes = R.string.yesterday),
    TODAY(value = 1, stringRes = R.string.today),
    THIS_WEEK(value = 2, stringRes = R.string.filter_this_week),
    NEXT_WEEK(value = 3, stringRes = R.string.filter_next_week),
    ;

    /**
     * allValues keeps that order, so each entry's list index equals its value.
     */
    companion object {
        @JvmStatic
        fun allValues() = values().toList()
    }
}
