/*
 * Pairs a swipe setting for the positive side with one for the negative side; EXPERT uses
 * ADD_TICKER and REMOVE.
 */
package com.welmebex.android.ui.customviews.recyclerhelpers

import itemprefs.RVItemPrefs

enum class RVItemDoublePrefs(
    val positiveSwipePrefs: RVItemSwipePrefs,
    val negativeSwipePrefs: RVItemSwipePrefs
) : RVItemPrefs {
    EXPERT(
        RVItemSwipePrefs.ADD_TICKER,
        RVItemSwipePrefs.REMOVE
    ),

}
