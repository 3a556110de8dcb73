/*
 * Maps each time window offered by the global top-score filter to its network TopScoreSince value,
 * a numeric value and a display string; allValues returns the entries in declaration order.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.TopScoreSince
import com.welmebex.android.entities.WithStringRes

enum class TopScoreSinceFilterGlobalEnum(
    val networkEnum: TopScoreSince,
    override val value: Int,
    @StringRes
    override val stringRes: Int
) : IValueEnum, WithStringRes {
    /**
     * The numeric values run 0, 2, 3, 4, 5 and no entry uses 1, so a lookup by value cannot index
     * into the range.
     */
    LAST_24_HRS(TopScoreSince.ONE_DAY, 0, R.string.filter_since_last_24_hours),
    LAST_WEEK(TopScoreSince.WEEK, 2, R.string.filter_since_last_week),
    LAST_1_2_WEEKS(TopScoreSince.TWO_WEEKS, 3, R.string.filter_since_last_1_to_2_weeks),
    LAST_2_4_WEEKS(TopScoreSince.FOUR_WEEKS, 4, R.string.filter_since_last_2_to_4_weeks),
    MORE_THAN_4_WEEKS(TopScoreSince.MORE_THAN_4_WEEKS, 5, R.string.filter_since_more_than_4_weeks);

    companion object {
        @JvmStatic
        fun allValues() = TopScoreSinceFilterGlobalEnum.values().toList()
    }

}
