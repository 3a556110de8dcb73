/*
 * An image view that exposes its sort direction as drawable states. setSortDir stores the value
 * and refreshes the drawable state, and onCreateDrawableState then merges the ascending or
 * descending set so a state-list image can switch arrows.
 */
package com.welmebex.android.ui.customviews.sort

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.sort.ordinalmap.SortDirectionReceiver

class SortableImageView : AppCompatImageView, SortDirectionReceiver {

    /**
     * The two-argument constructor used by XML inflation delegates with a default style of 0.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle)

    private var sortDirection: SortDirection? = SortDirection.NONE

    override fun getSortDir(): SortDirection? = sortDirection

    override fun setSortDir(sort_dir: SortDirection?) {
        sortDirection = sort_dir
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Increase the array size to be sure it will fit the additional states.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)


        // View.mergeDrawableStates copies after the last nonzero entry, so the slot reserved above
        // must hold the whole merged set.
        when (sortDir) {
            SortDirection.ASC -> View.mergeDrawableStates(drawableState, SortDirection.ascStateSet)
            SortDirection.DESC -> View.mergeDrawableStates(drawableState, SortDirection.descStateSet)
            else -> { /* nothing to do here*/
            }
        }

        return drawableState
    }
}
