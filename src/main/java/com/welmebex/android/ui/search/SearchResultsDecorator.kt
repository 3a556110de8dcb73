/*
 * Draws separator lines between search rows and reserves a gap below each row for them.
 * RecyclerView asks getItemOffsets for a 2 dp bottom gap per child, then onDraw paints beneath the
 * children. A line sits 1 dp below a child's bottom, in the middle of that gap, and is skipped
 * whenever a header row is on either side.
 */
package com.welmebex.android.ui.search

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView

import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SearchResultsDecorator @Inject constructor(
    @ApplicationContext val context: Context
) : RecyclerView.ItemDecoration() {

    /**
     * Built lazily on first draw, with the colour read through the application context.
     */
    val separatorPaint: Paint by lazy {
        Paint().apply {
            color = context.getColor(R.color.separator)
            strokeWidth = 0.7.dpToPx
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Draw a separator between consecutive non-title rows
        for (i in 0 until parent.childCount - 1) {
            val child = parent[i]
            val next = parent.getChildAt(i + 1)
            // Both rows must be non-header: a header at 0 and a stock at 1 get no line, while
            // stocks at 1 and 2 do.
            if (parent.getChildViewHolder(child) !is SearchItemViewHolder.TextViewHolder
                && next != null && parent.getChildViewHolder(next) !is SearchItemViewHolder.TextViewHolder
            ) {
                c.drawLine(
                    4.dpToPx,
                    child.bottom + 1.dpToPx,
                    child.right - 4.dpToPx,
                    child.bottom + 1.dpToPx,
                    separatorPaint
                )
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = 0
        outRect.bottom = 2.dpToPx.toInt()
        outRect.left = 0
        outRect.right = 0
    }

}
