/*
 * Transaction-amount buckets for filtering, each with a numeric value from 1 to 3 and a display
 * string resource.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class TransactionAmountFilterEnum(
    override val value: Int, @StringRes override val stringRes: Int
) : IValueEnum, WithStringRes {
    LESS_THAN_50K(1, R.string.less_than_50k),
    BETWEEN_50K_500K(2, R.string.between_50k_500k),
    MORE_THAN_500K(3, R.string.more_than_500k)
}
