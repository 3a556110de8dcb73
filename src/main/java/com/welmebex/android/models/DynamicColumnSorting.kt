package com.welmebex.android.models

/**
 * The detailed portfolio's sort: the column the rows are sorted by (null: none chosen yet) and
 * its direction.
 */
data class DynamicColumnSorting(
    @JvmField val column: DynamicColumnEnum?,
    @JvmField val isDescending: Boolean
)
