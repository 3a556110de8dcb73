/*
 * Draws a horizontal bar split into buy, hold and sell segments whose widths are proportional to
 * their counts, clipped to rounded ends. Counts come from XML attributes at construction, or later
 * from setConsensus, and replacing the sections invalidates the view. onMeasure computes the
 * padded bounds and the rounded clip path that onDraw depends on, so drawing always uses the
 * geometry from the latest measure.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.welmebex.android.R
import app.ui.callbacks.Section
import app.binding2.StyleableAttrs

class ConsensusBar @JvmOverloads constructor(context: Context, val attrs: AttributeSet?): View(context, attrs, 0) {

    private val bounds = Rect()

    private val barRect: RectF = RectF()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // Allocated but not used in drawing
    private val spareRect = RectF()

    private val clipPath = Path()

    /**
     * The setter is private, so setConsensus is the only way to change the sections, and each
     * assignment triggers a redraw.
     */
    private var sections: List<Section> = emptyList()
        private set(value) {
            field = value
            invalidate()
        }

    init {

        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.consensusBarAttrs,
            0, 0
        ).apply {
            try {
                // Styleable indices 0, 1 and 2 hold the buy, hold and sell counts, each defaulting
                // to 0.
                setConsensus(
                    buyCount = getInt(0, 0),
                    holdCount = getInt(1, 0),
                    sellCount = getInt(2, 0),
                )
            } finally {
                recycle()
            }
        }

    }

    fun setConsensus(buyCount: Int, holdCount: Int, sellCount: Int) {
        val sections = listOf(
            Section(buyCount, context.getColor(R.color.success_green)),
            Section(holdCount, context.getColor(R.color.text_grey)),
            Section(sellCount, context.getColor(R.color.warning_red))
        )
        this.sections = sections
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Before the first measure the path is empty, so the clip hides everything.
        canvas.clipPath(clipPath)

        val sum = sections.sumOf { it.amount }.toFloat()

        var currentLeft = bounds.left.toFloat()
        sections.forEachIndexed { _, section ->
            paint.color = section.color
            // For example, counts 6, 3 and 1 on a 200 px wide bound give widths 120, 60 and 20,
            // each segment starting where the previous one ended.
            val width = (section.amount / sum) * bounds.width()
            barRect.set(
                currentLeft,
                bounds.top.toFloat(),
                currentLeft + width,
                bounds.bottom.toFloat()
            )
            canvas.drawRect(barRect, paint)
            currentLeft += width
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)

        // Uses the raw spec sizes rather than the measured size, inset by the padding on each
        // side.
        bounds.set(
            paddingLeft,
            paddingTop,
            widthSize - paddingRight,
            heightSize - paddingBottom
        )

        clipPath.apply {
            reset()
            // The clip is rebuilt on every measure with an 80 px corner radius, so it follows size
            // changes.
            addRoundRect(
                RectF(bounds),
                80f,
                80f,
                Path.Direction.CW
            )
        }

    }

}
