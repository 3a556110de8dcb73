/*
 * Lists price target filter buckets by upside or downside range, each with a numeric value and a
 * label resource.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class PriceTargetFilterEnum(override val value: Int, override val stringRes: Int) :
    IValueEnum, WithStringRes {
    /**
     * Values run from 8 for the largest upside down to 1 for the largest downside, in the same
     * descending order as the declarations.
     */
    UPSIDE_MORE_THAN_20(8, R.string.filter_upside_20),
    UPSIDE_10_20(7, R.string.filter_upside_10_20),
    UPSIDE_5_10(6, R.string.filter_upside_5_10),
    UPSIDE_0_5(5, R.string.filter_upside_0_5),
    DOWNSIDE_0_5(4, R.string.filter_downside_0_5),
    DOWNSIDE_5_10(3, R.string.filter_downside_5_10),
    DOWNSIDE_10_20(2, R.string.filter_downside_10_20),
    DOWNSIDE_20(1, R.string.filter_downside_20);

}
