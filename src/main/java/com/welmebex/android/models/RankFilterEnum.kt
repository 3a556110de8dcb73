/*
 * Lists star-rank filters with label resources; allValues returns them as a list from five stars
 * down to not ranked.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class RankFilterEnum(override val value: Int, override val stringRes: Int) : IValueEnum,
    WithStringRes {

    FIVE_STAR(4, R.string.five_stars),
    FOUR_STAR(3, R.string.four_stars),
    THREE_STAR(2, R.string.three_stars),
    TWO_STAR(1, R.string.two_stars),
    ONE_STAR(0, R.string.one_star),
    /**
     * Each value is one below the star count, for example FIVE_STAR is 4, so unranked takes -1.
     */
    NOT_RANKED(-1, R.string.not_ranked);


    companion object {
        @JvmStatic
        fun allValues() = values().toList()
    }
}
