/*
 * Swipe settings pairing an icon resource, which may be null, with a color resource; both hold
 * resource ids, not resolved values. Every constant swipes right and uses a threshold of 0.5.
 */
package com.welmebex.android.ui.customviews.recyclerhelpers

import androidx.recyclerview.widget.ItemTouchHelper
import itemprefs.RVItemPrefs
import com.welmebex.android.R

enum class RVItemSwipePrefs(
    val drawableRes: Int?,
    val swipeColor: Int
) : RVItemPrefs {
    ADD_TICKER(
        R.drawable.ic_add_circle,
        R.color.link_blue
    ),
    REMOVE(
        R.drawable.ic_minus_circle,
        R.color.warning_red
    );

    val swipeThreshold: Float = 0.5f
    val direction: Int = ItemTouchHelper.RIGHT
}
