/*
 * Offers three signal filter choices, positive, neutral and negative, with ids 1 to 3 and label
 * resources.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class HedgeAndInsiderSignalFilterEnum(
    override val value: Int,
    override val stringRes: Int
): IValueEnum, WithStringRes {
    POSITIVE(
        value = 1,
        stringRes = R.string.positive
    ),
    NEUTRAL(
        value = 2,
        stringRes = R.string.neutral
    ),
    NEGATIVE(
        value = 3,
        stringRes = R.string.negative
    );

    companion object {
        /**
         * Returns a new list in declaration order, with POSITIVE first.
         */
        @JvmStatic
        fun allValues(): List<HedgeAndInsiderSignalFilterEnum> = values().toList()
    }
}
