/*
 * Filter choice between all analysts and the best-performing ones, each with an integer value and
 * display string.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class AnalystGroupFilterEnum(
    override val value: Int,
    override val stringRes: Int
) : IValueEnum, WithStringRes {

    ALL(1, R.string.all_analysts),
    BEST(2, R.string.best_performing_analysts);
}
