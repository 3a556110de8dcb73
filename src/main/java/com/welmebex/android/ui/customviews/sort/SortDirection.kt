/*
 * Three sort states; ASC and DESC each map to a custom drawable state attribute that views can
 * apply.
 */
package com.welmebex.android.ui.customviews.sort

import com.welmebex.android.R

enum class SortDirection {
    ASC,
    DESC,
    NONE;

    companion object {
        val ascStateSet = intArrayOf(R.attr.state_sort_asc)
        val descStateSet = intArrayOf(R.attr.state_sort_desc)
    }
}
