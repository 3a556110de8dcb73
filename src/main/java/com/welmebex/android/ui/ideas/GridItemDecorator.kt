/*
 * Pads every side of each grid item by the same dpToPx conversion of 4, so neighbouring items end
 * up twice that apart.
 */
package com.welmebex.android.ui.ideas

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.ui.dpToPx

class GridItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        outRect.apply {
            top = 4.dpToPx.toInt()
            bottom = 4.dpToPx.toInt()
            left = 4.dpToPx.toInt()
            right = 4.dpToPx.toInt()
        }
    }
}
