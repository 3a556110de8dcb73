/*
 * Buckets of investor success rate for filtering. Each bucket has a numeric value and a label.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class InvestorSuccessRateEnum(
    override val value: Int,
    @StringRes override val stringRes: Int
) : IValueEnum, WithStringRes {
    /**
     * Values 1 to 4 rise with the rate band.
     */
    LESS_THAN_50(1, R.string.less_than_50),
    FROM_50_T0_75(2, R.string.from_50_to_75),
    FROM_75_T0_90(3, R.string.from_75_to_90),
    FROM_90_TO_100(4, R.string.from_90_and_more),
    /**
     * ALL_RATES takes value 5, after the four bands.
     */
    ALL_RATES(5, R.string.all_success_rates)
}
