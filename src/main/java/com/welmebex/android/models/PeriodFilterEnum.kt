/*
 * Day-count filter options of three, seven or thirty days, where value holds the day count and
 * stringRes the label.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class PeriodFilterEnum(override val value: Int, override val stringRes: Int): IValueEnum, WithStringRes {
    THREE_DAYS(3, R.string.filter_three_days),
    SEVEN_DAYS(7, R.string.filter_seven_days),
    THIRTY_DAYS(30, R.string.filter_thirty_days),
}
