/*
 * Lists economic event impact levels for a filter, with values from 0 for LOW to 2 for HIGH and a
 * label for each.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class EconomicCalendarImpactEnum(override val value: Int, override val stringRes: Int) : IValueEnum, WithStringRes {
    LOW(value = 0, stringRes = R.string.low_capt),
    MEDIUM(value = 1, stringRes = R.string.medium_capt),
    HIGH(value = 2, stringRes = R.string.high_capt),
    ;

    /**
     * allValues gives a new list of the entries in declaration order.
     */
    companion object {
        @JvmStatic
        fun allValues() = values().toList()
    }
}
