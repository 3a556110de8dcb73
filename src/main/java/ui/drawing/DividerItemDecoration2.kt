package ui.drawing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.ui.dpToPx

// Draws a line below every child except the last; divider and spacings are given in dp.
class DividerItemDecoration2(
    color: Int,
    divider: Double = 1.0,
    topSpacing: Int = 4,
    bottomSpacing: Int = 4,
    rightSpacing: Int = 4,
    leftSpacing: Int = 4
) : RecyclerView.ItemDecoration() {

    /**
     * Converted to pixels, this is the factory's stroke width and the line's offset below a child
     * when bottomSpacing is zero.
     */
    val divider = divider.dpToPx()

    val topSpacing = topSpacing.dpToPx()

    private val bottomSpacing = bottomSpacing.dpToPx()

    val rightSpacing = rightSpacing.dpToPx()

    val leftSpacing = leftSpacing.dpToPx()

    /**
     * Because the paint is lazy, it is built on the first draw, after construction has set
     * divider, and then reused.
     */
    private val dividerPaint by lazy(
        DescriptorOrPaintFactory(
            color,
            this
        )
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // toInt drops the fraction, so a bottomSpacing of 8.7px reserves an 8px gap while onDraw
        // still uses 8.7.
        outRect.top = topSpacing.toInt()
        outRect.bottom = this.bottomSpacing.toInt()
        outRect.left = leftSpacing.toInt()
        outRect.right = rightSpacing.toInt()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        // childCount counts only attached views, so the skipped child is the last attached one.
        // With zero or one child the loop never runs.
        val count = parent.childCount - 1

        for (i in 0 until count) {
            val child = parent[i]
            // This centers the line in the gap. For example, if bottomSpacing is 8px, the line
            // sits 4px below the child's bottom.
            val yPosition = child.bottom +
                    if (bottomSpacing != 0f) bottomSpacing / 2 else divider
            canvas.drawLine(
                leftSpacing,
                yPosition,
                (child.right - rightSpacing),
                yPosition,
                dividerPaint as Paint
            )
        }
    }
}
