/*
 * A text view that holds a sort direction and shows it through custom drawable states, so
 * drawables and colors keyed on those states can reflect it. Setting the direction stores it and
 * then asks the view to rebuild its drawable state. That rebuild calls back into
 * onCreateDrawableState, which adds the matching state.
 */
package com.welmebex.android.ui.customviews.sort

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred

import app.sort.ordinalmap.SortDirectionReceiver

@StabilityInferred(parameters = 0)
class SortableTextView : AppCompatTextView, SortDirectionReceiver {
    private var sortDirection: SortDirection = SortDirection.NONE

    override fun getSortDir(): SortDirection = sortDirection

    override fun setSortDir(sort_dir: SortDirection) {
        sortDirection = sort_dir
        // Without this the new direction would not appear until something else refreshed the
        // state.
        refreshDrawableState()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, android.R.attr.textViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserve extra room for the sort state
        val states = super.onCreateDrawableState(extraSpace + 2)
        // NONE adds no state, so only the inherited states remain.
        when {
            sortDir == SortDirection.ASC -> mergeDrawableStates(states, SortDirection.ascStateSet)
            sortDir == SortDirection.DESC -> mergeDrawableStates(states, SortDirection.descStateSet)
            else -> {}
        }

        return states
    }
}
