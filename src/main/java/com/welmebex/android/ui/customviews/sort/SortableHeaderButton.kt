/*
 * A Material button for sortable table headers that shows its sort direction as drawable states.
 * setSortDir stores the direction and calls refreshDrawableState, which makes Android call
 * onCreateDrawableState. That method merges the ascending or descending state set, so a state-list
 * drawable or colour in the button's style can pick the matching arrow.
 */
package com.welmebex.android.ui.customviews.sort

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import com.welmebex.android.R
import app.sort.ordinalmap.SortDirectionReceiver

class SortableHeaderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes style: Int = R.style.DetailedHeaderButtonStyle,
) : MaterialButton(ContextThemeWrapper(context, style), attrs, defStyleAttr), SortDirectionReceiver {

    /**
     * Declared before init, so the value read from XML there is not overwritten by this
     * initializer.
     */
    var defaultSortIsDesc: Boolean = true


    init {
        // Reads through the constructor's context, not the style-wrapped one. The attribute
        // defaults to true, and the TypedArray is recycled in finally even if reading fails.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.SortableHeader, 0, 0)) {
            try {
                defaultSortIsDesc = getBoolean(R.styleable.SortableHeader_defaultSortIsDesc, true)
            } finally {
                recycle()
            }
        }
    }

    private var sortDirection: SortDirection? = SortDirection.NONE

    override fun getSortDir(): SortDirection? = sortDirection

    override fun setSortDir(sort_dir: SortDirection?) {
        sortDirection = sort_dir
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Increase the array size to be sure it will fit the additional states.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)

        // NONE and null add no state, so only the base states remain.
        when (sortDir) {
            SortDirection.ASC -> View.mergeDrawableStates(drawableState, SortDirection.ascStateSet)
            SortDirection.DESC -> View.mergeDrawableStates(drawableState, SortDirection.descStateSet)
            else -> { /* nothing to do here*/ }
        }

        return drawableState
    }

}
