/*
 * Trending-stock filter choices for best, worst or most rated, each with a value from 1 to 3 and a
 * display string.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class TrendingStockTypeFilterEnum(
    override val value: Int,
    @StringRes override val stringRes: Int
) : IValueEnum, WithStringRes {
    BEST(1, R.string.filter_best_rated),
    WORST(2, R.string.filter_worst_rated),
    MOST(3, R.string.filter_most_rated),
}
