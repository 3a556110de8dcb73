/*
 * Lists the two IPO status filters, priced and upcoming, with ids 0 and 1 and their label
 * resources.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class IPOCalendarStatusEnum(
    override val value: Int,
    override val stringRes: Int
) : IValueEnum, WithStringRes {

    PRICED(
        value = 0,
        stringRes = R.string.filter_priced
    ),
    UPCOMING(
        value = 1,
        stringRes = R.string.filter_upcoming
    );

    companion object {
        /**
         * Returns a new list in declaration order, with PRICED first.
         */
        @JvmStatic
        fun allValues(): List<IPOCalendarStatusEnum> = values().toList()
    }
}
