/*
 * Draws a scroll bar with a thumb half the view's width over a thinner track, and thumbOffset
 * moves the thumb right by that many pixels from the left padding. The halves are recomputed on
 * each draw from the current width. Colours come from XML attributes, with colour resources as
 * fallbacks.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.welmebex.android.R
import app.binding2.StyleableAttrs

class CustomScrollBarView(context: Context, val attrs: AttributeSet?) : View(context, attrs, 0) {

    private var leftHalfWidth = width / 2
    // The financials table's scroll listener reads the thumb's range and moves the thumb.
    var rightHalfWidth = width - leftHalfWidth
    var thumbOffset = 0

    private val thumbColor: Int
    private val trackColor: Int

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.scrollBarAttrs,
            0, 0
        ).apply {
            try {
                thumbColor = getColor(0, context.getColor(R.color.primary))
                trackColor =  getColor(1, context.getColor(R.color.accent_30_alpha))
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // This is non-zero only when the canvas is taller than the view, and half the difference
        // centres the bar vertically.
        val halfSpace = (canvas.height - height) / 2

        val paint = Paint()

        // Recomputed here because the width is known only after layout. For an odd width such as
        // 101, the thumb takes 50 and rightHalfWidth gets 51.
        leftHalfWidth = width / 2
        rightHalfWidth = width - leftHalfWidth

        // The track covers the middle three fifths of the height: with a height of 50, it runs
        // from 10 to 40 below the top padding.
        val track = Rect(
            paddingLeft,
            paddingTop
            + height / 5 + halfSpace,
            paddingLeft + width,
            paddingTop  + halfSpace
            + height * 4 / 5
        )
        val trackRectF = RectF(track)

        val thumbStart = paddingLeft + thumbOffset
        val thumb = Rect(
            thumbStart,
            paddingTop + halfSpace,
            thumbStart + leftHalfWidth,
            paddingTop + halfSpace + height
        )
        val thumbRectF = RectF(thumb)

        paint.color = trackColor
        // Both shapes use the full view height as their corner radius.
        canvas.drawRoundRect(trackRectF, height.toFloat(), height.toFloat(), paint)
        paint.color = thumbColor
        canvas.drawRoundRect(thumbRectF, height.toFloat(), height.toFloat(), paint)


    }

}
