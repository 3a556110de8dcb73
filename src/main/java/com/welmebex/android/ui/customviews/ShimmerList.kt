/*
 * Fills a shimmer layout with placeholder rows. The layout named by layoutId is inflated
 * numberOfItems times, in order, into an inner LinearLayout whose orientation also comes from the
 * attributes.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.welmebex.android.R
import com.welmebex.android.ui.inflater

class ShimmerList(
    context: Context,
    set: AttributeSet?,
) : ShimmerFrameLayout(context, set, 0, 0) {

    /**
     * All inflated items go here rather than directly into the shimmer layout.
     */
    private val container = LinearLayout(context)

    init {
        // the items are inflated into an inner LinearLayout that fills this layout
        container.id = View.generateViewId()
        addView(container, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)
        )

        // Stays 0 when layoutId is not set.
        var id = 0
        var numberOfItems = 0
        context.theme
            .obtainStyledAttributes(set, R.styleable.ShimmerList, 0, 0)
            .apply {

                try {
                    id = getResourceId(R.styleable.ShimmerList_layoutId, 0)
                    // Defaults to one item; a value of 0 or below makes the range 1..numberOfItems
                    // empty, so nothing is inflated.
                    numberOfItems = getInt(R.styleable.ShimmerList_numberOfItems, 1)
                    // Items stack vertically unless the attribute says otherwise.
                    container.orientation = getInt(R.styleable.ShimmerList_orientation, LinearLayout.VERTICAL)
                } finally {
                    recycle()
                }
            }

        (1..numberOfItems).forEach { _ ->
            this@ShimmerList.inflater().inflate(id, container, true)
        }
    }



}
