/*
 * Gives two investor filter choices, all investors or the best-performing ones, with ids 0 and 1
 * and label resources.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class IndividualIxnoZaEnum(
    override val value: Int,
    override val stringRes: Int
) : IValueEnum, WithStringRes {

    ALL_INVESTORS(
        value = 0,
        stringRes = R.string.all_investors
    ),
    BEST_PERFORMING_INVESTORS(
        value = 1,
        stringRes = R.string.best_performing_investors
    );

    companion object {
        /**
         * Builds a new list on each call, in declaration order with ALL_INVESTORS first.
         */
        @JvmStatic
        fun allValues(): List<IndividualIxnoZaEnum> = values().toList()
    }
}
