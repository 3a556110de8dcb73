/*
 * Lists expense ratio filter choices from LOW at 1 to VERY_HIGH at 4, each with a label and the
 * ExpenseRatioGroupEnum constant it stands for.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.ExpenseRatioGroupEnum
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class ExpenseRatioFilterEnum(
    override val value: Int,
    @StringRes override val stringRes: Int,
    val networkEnum: ExpenseRatioGroupEnum
    ) : IValueEnum, WithStringRes {
    /**
     * networkEnum ties each entry to the group of the same name, so adding an entry needs a
     * matching ExpenseRatioGroupEnum constant.
     */
    LOW(value = 1, stringRes = R.string.ratio_low, networkEnum = ExpenseRatioGroupEnum.Low),
    MODERATE(value = 2, stringRes = R.string.ratio_moderate, networkEnum = ExpenseRatioGroupEnum.Moderate),
    HIGH(value = 3, stringRes = R.string.ratio_high, networkEnum = ExpenseRatioGroupEnum.High),
    VERY_HIGH(value = 4, stringRes = R.string.ratio_very_high, networkEnum = ExpenseRatioGroupEnum.VeryHigh),
    ;
}
