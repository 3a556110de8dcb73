/*
 * Draws a horizontal gradient track with optional min and max labels beside it and an optional
 * centred label above it. A thumb marks a progress value between minValue and maxValue, with a
 * text label underneath. The constructor reads styled attributes into paints, sizes and cached
 * text layouts. onMeasure fills labelTextBounds and contentWidth, and onDraw reads both to place
 * the track and the thumb label, so drawing relies on a measure pass having run. setProgress
 * either animates or jumps to a new value, and every change made through it passes
 * setClampedProgress.
 */
package com.welmebex.android.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.spToPx
import logging.AppLogger
import app.binding2.StyleableAttrs
import kotlin.math.max

class StatsSeekbar(context: Context,attrs: AttributeSet?) : View(context,attrs, 0, 0) {

    val TAG = StatsSeekbar::class.simpleName ?: "Unspecified"

    /**
     * Changing a bound only invalidates. The thumb position is recomputed from progress on the
     * next draw, and progress is not re-clamped to the new range.
     */
    var minValue = 0F
        set(value) {
            field = value
            invalidate()
        }

    var maxValue = 100F
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The layout is rebuilt only when the text changes, so assigning the initial empty string
     * leaves minLabelLayout null and onDraw draws no left label. The layout is sized to
     * sideLabelWidth and ellipsized to one line, so sideLabelWidth and minLabelPaint must be set
     * before this runs.
     */
    var minText = ""
        set(value) {
                val changed = field != value
                field = value
                if (changed) {
                    minLabelLayout = StaticLayout.Builder.obtain(value, 0, value.length, minLabelPaint, sideLabelWidth.toInt())
                        .setEllipsize(TextUtils.TruncateAt.END)
                        .setMaxLines(1)
                        .build()
                    invalidate()

                }

        }

    /**
     * Follows the same rules as minText, for the right-hand label.
     */
    var maxText = ""
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                maxLabelLayout = StaticLayout.Builder.obtain(value, 0, value.length, maxLabelPaint, sideLabelWidth.toInt())
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setMaxLines(1)
                    .build()
                invalidate()

            }
        }

    /**
     * Null clears the layout, which removes the top label from drawing and from the height
     * onMeasure adds. Only invalidate is called, so the reserved height follows the new text on
     * the next measure pass. The layout width equals the measured text width.
     */
    var topLabelText: String? = null
        set (value) {
            field = value
            topLabelLayout = if (value != null) {
                StaticLayout.Builder.obtain(value, 0, value.length, topLabelPaint, topLabelPaint.measureText(value).toInt())
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setMaxLines(1)
                    .build()
            } else {
                null
            }
            invalidate()
        }

    /**
     * Holds the width reserved for the side labels or the thumb label, written by onMeasure.
     * onDraw insets the track by half of it on each side.
     */
    private var contentWidth = 0
    private var minLabelLayout : StaticLayout? = null
    private var maxLabelLayout : StaticLayout? = null
    private var topLabelLayout : StaticLayout? = null
    /**
     * The thumb's x is kept at least this far inside each end of the track.
     */
    private val thumbInset = dpToPx(3).toFloat()
    private val minLabelPaint : TextPaint
    private val maxLabelPaint : TextPaint
    private val labelPaint : TextPaint
    private val crosshairPaint : Paint
    private val thumbPaint : Paint
    private val topLabelPaint : TextPaint

    private var trackHeight = 0f
    private var showSideLabels = false
    private var sideLabelWidth = 0f
    private var sideLabelPadding = 0f
    private var topLabelSpacing = 0f
    private var labelText = ""
    /**
     * thumbSize is both the height and the base width of the thumb shape. thumbGap separates the
     * track bottom from the triangle's apex. triangleOverlap is the extra depth of the overlapping
     * shape.
     */
    private val thumbSize  = dpToPx(6)
    private val thumbGap = dpToPx(1)
    private val triangleOverlap = dpToPx(2)




    private val trackDrawable: GradientDrawable

    private val trackBounds = RectF()
    private val labelTextBounds = Rect()
    private val thumbPath = Path()

    /**
     * Stored in the same units as minValue and maxValue. The constructor assigns the attribute
     * value without clamping.
     */
    private var progress = 0F

    private var animated = false

    /**
     * Kept so that a later setProgress call can cancel an animation that is still running.
     */
    private var progressAnimator: ValueAnimator? = null

    private var labelSpacing = 0F

    private var thumbType = ThumbType.TRIANGLE_AND_CROSSHAIR

    private var sideLabelAlignment = SideLabelAlignment.ToTrack

    init {
        val defSizePx = spToPx(10)
        val defPaddingPx = dpToPx(4)

        val tempPaint = Paint().apply {
            textSize = defSizePx
            color = ContextCompat.getColor(context, R.color.text_grey)
        }

        minLabelPaint = TextPaint(tempPaint)
        maxLabelPaint = TextPaint(tempPaint)
        labelPaint = TextPaint(tempPaint).apply {
            textAlign = Paint.Align.CENTER
            color = ContextCompat.getColor(context, R.color.text)

        }

        crosshairPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = context.getColor(R.color.text)
            strokeWidth = dpToPx(1)
        }

        thumbPaint = Paint().apply {

            style = Paint.Style.FILL
            color =   context.getColor(R.color.text)

        }

        topLabelPaint = TextPaint(tempPaint).apply {
            textAlign = Paint.Align.CENTER
            color = ContextCompat.getColor(context, R.color.text)
        }

        // These code defaults are replaced by the attribute reads below.
        trackHeight = dpToPx(6)
        showSideLabels = true
        sideLabelWidth = dpToPx(24)
        sideLabelPadding = defPaddingPx
        topLabelSpacing = defPaddingPx


        val backgroundStart: Int
        val backgroundEnd: Int


        // Attributes are read by index from StyleableAttrs.statsSeekbarAttrs. The array is
        // recycled in finally, even if a read throws.
        val a = context.theme.obtainStyledAttributes(
                attrs, StyleableAttrs.statsSeekbarAttrs, 0, 0)


        try {
            with(a) {
                trackHeight = getDimension(1, dpToPx(12))
                showSideLabels = getBoolean(4, false)
                getBoolean(5, false)
                // sideLabelWidth and the label text size are assigned before minText and maxText,
                // so the layouts built in those setters use them.
                sideLabelWidth = getDimension(15, dpToPx(24))
                sideLabelPadding = getDimension(12, 0f)
                minLabelPaint.textSize = getDimension(14, defSizePx)
                maxLabelPaint.textSize = getDimension(14, defSizePx)
                minText = getString(8) ?: ""
                maxText = getString(6) ?: ""
                minValue = getFloat(9, 0F)
                maxValue = getFloat(7, 100F)
                setLabelText(getString(16) ?: "")
                progress = getFloat(10,0f)
                labelSpacing = getDimension(17, dpToPx(3))
                animated = getBoolean(0, false)

                backgroundStart = getColor(3,  -1052689)
                backgroundEnd = getColor(2, -5526613)

                // byOrdinal yields null for an index with no matching constant, which falls back
                // to TRIANGLE_AND_CROSSHAIR.
                thumbType = ThumbType.byOrdinal[getInt(18, 0)]
                    ?: ThumbType.TRIANGLE_AND_CROSSHAIR

                topLabelPaint.textSize = getDimension(22, defSizePx)
                topLabelText = getString(20)

                val labelTextColor = getColor(13, context.getColor(R.color.text_grey))
                val labelTextSize = getDimension(14, defSizePx)

                minLabelPaint.apply {
                    color = labelTextColor
                    textSize = labelTextSize
                }

                maxLabelPaint.apply {
                    color = labelTextColor
                    textSize = labelTextSize
                }

                topLabelPaint.apply {
                    color = getColor(21, context.getColor(R.color.text_grey))
                    textSize = getDimension(22, defSizePx)
                }

                topLabelSpacing = getDimension(19, defPaddingPx)

                sideLabelAlignment = SideLabelAlignment.values()[getInt(11, 0)]
                    ?: SideLabelAlignment.ToTrack

                // Pairs with the anchor x chosen in onDraw. ToTrack anchors each label at a track
                // end, right-aligning the left one so it ends there. ToBounds anchors the labels
                // at the padded view edges.
                when (sideLabelAlignment) {
                    SideLabelAlignment.ToTrack -> {
                        minLabelPaint.textAlign = Paint.Align.RIGHT
                        maxLabelPaint.textAlign = Paint.Align.LEFT
                    }
                    SideLabelAlignment.ToBounds -> {
                        minLabelPaint.textAlign = Paint.Align.LEFT
                        maxLabelPaint.textAlign = Paint.Align.RIGHT
                    }
                }


            }

        } finally {
            a.recycle()
        }

        // The gradient runs left to right between the two attribute colours, with 6dp rounded
        // corners.
        trackDrawable =  GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                backgroundStart,
                backgroundEnd
        )
        ).apply {
            this.shape = GradientDrawable.RECTANGLE


            cornerRadius = dpToPx(6)
        }


    }

    enum class SideLabelAlignment {
        ToTrack,
        ToBounds,
    }

    enum class ThumbType {
        TRIANGLE_AND_CROSSHAIR,
        OVERLAPPING_TRIANGLE;

        companion object {
            /**
             * Maps each ordinal to its constant, so an out-of-range attribute integer yields null
             * instead of throwing.
             */
            val byOrdinal = values().map { it.ordinal to it }.toMap()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas ?: return


        // For example, with sideLabelWidth 24dp and sideLabelPadding 4dp, contentWidth is 56dp, so
        // the track starts 28dp right of paddingLeft and ends 28dp left of width minus
        // paddingRight.
        val trackLeft = paddingLeft + contentWidth / 2F
        val trackRight = width - paddingRight - contentWidth / 2F

        // The top label's height plus spacing pushes the track down. This is 0 when there is no
        // top label.
        val topLabelHeight = topLabelLayout?.let {
            it.height + topLabelSpacing
        } ?: 0F

        val trackTop = paddingTop + topLabelHeight
        val trackBottom = trackTop + trackHeight






        if (topLabelLayout != null) {
            canvas.withTranslation(
                x = (width / 2).toFloat(),
                y = 0f
            ) {
                topLabelLayout?.draw(this)
            }
        }

        trackBounds.set(trackLeft, trackTop, trackRight, trackBottom)

        trackDrawable.run {
            setBounds(trackBounds.left.toInt(), trackBounds.top.toInt(), trackBounds.right.toInt(), trackBounds.bottom.toInt())
            draw(canvas)
        }

        if (showSideLabels) {

            // draw side labels

            val labelTop = trackBounds.top +  ((trackHeight - (minLabelLayout?.height ?: 0)) / 2)
            val paddingSide = sideLabelPadding


            // draw left label

            val labelStart = when (sideLabelAlignment) {
                SideLabelAlignment.ToTrack -> trackBounds.left - paddingSide
                SideLabelAlignment.ToBounds -> paddingLeft.toFloat()
            }

            canvas.withTranslation(labelStart, labelTop) {
                minLabelLayout?.draw(this)
            }


            // draw right label

            val labelEnd = when (sideLabelAlignment) {
                SideLabelAlignment.ToTrack -> trackBounds.right + paddingSide
                SideLabelAlignment.ToBounds -> width - paddingRight.toFloat()
            }

            canvas.withTranslation(labelEnd, labelTop) {
                maxLabelLayout?.draw(this)
            }


        }

        // For example, min 0, max 200 and progress 50 give 0.25. On a 400px track, that places the
        // thumb 100px right of the track's left edge.
        val percentageProgress = (progress - minValue) / (maxValue - minValue)

        // When max equals min the fraction divides by zero, so the thumb is centred instead.
        val thumbXPos = if (maxValue != minValue) {
            (trackBounds.left + percentageProgress * trackBounds.width())
        } else {
            trackBounds.left + (trackBounds.width() / 2)
        }

        // For example, with a 6px inset, a thumb computed 2px right of the left edge moves to 6px,
        // keeping the shape away from the rounded ends.
        val adjusted = when {
            thumbXPos < trackBounds.left + thumbInset -> trackBounds.left + thumbInset
            thumbXPos > trackBounds.right - thumbInset -> trackBounds.right - thumbInset
           else -> thumbXPos
        }


        AppLogger.debug("drawThumb. thumbXPos = $thumbXPos, adjusted = $adjusted, left = ${trackBounds.left}, right = ${trackBounds.right}")

        // draw the thumb at the adjusted position
        when (thumbType) {


            ThumbType.TRIANGLE_AND_CROSSHAIR -> {

                // draw crosshair across the track
               canvas.drawLine(adjusted, trackBounds.top, adjusted, trackBounds.bottom, crosshairPaint)

               // draw triangle

              thumbPath.run {

                    reset()
                    moveTo(adjusted, trackBounds.bottom + thumbGap)
                    lineTo(adjusted - (thumbSize / 2f), trackBounds.bottom + thumbGap + thumbSize)
                    lineTo(adjusted + (thumbSize / 2f), trackBounds.bottom + thumbGap + thumbSize)
                    close()

                }

                canvas.drawPath(thumbPath, thumbPaint)

                // The baseline sits below the triangle plus labelSpacing plus the text height, so
                // the text top lands about labelSpacing under the shape.
                canvas.drawText(labelText, adjusted, trackBounds.bottom + thumbSize + thumbGap + labelSpacing + labelTextBounds.height(), labelPaint)

            }

            // Draws a pentagon with its apex at the track's vertical centre. It widens over
            // thumbSize to full width, then continues as a rectangle triangleOverlap deep, so its
            // top overlaps the track.
            ThumbType.OVERLAPPING_TRIANGLE -> {

                thumbPath.run {

                    reset()
                    moveTo(adjusted, trackBounds.centerY())
                    lineTo(adjusted - (thumbSize / 2f ), trackBounds.centerY() + thumbSize)
                    lineTo(adjusted - (thumbSize / 2f), trackBounds.centerY() + thumbSize + triangleOverlap)
                    lineTo(adjusted + (thumbSize / 2f), trackBounds.centerY() + thumbSize + triangleOverlap)
                    lineTo(adjusted + (thumbSize / 2f), trackBounds.centerY() + thumbSize)

                    close()

                }

                canvas.drawPath(thumbPath, thumbPaint)

                // The baseline is measured from the track bottom, not from this shape, so the
                // label lands at the same height as in the other thumb type.
                canvas.drawText(labelText, adjusted, trackBounds.bottom + thumbSize + thumbGap + labelSpacing + labelTextBounds.height(), labelPaint)
            }
        }
    }

    /**
     * Refreshes labelTextBounds, which onDraw uses for the label baseline.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // get bounds of text height, for overall measurement
        labelPaint.getTextBounds(labelText, 0, labelText.length, labelTextBounds)

        val topLabelHeight = topLabelLayout?.let {
            it.height + topLabelSpacing
        } ?: 0F

        // Both thumb types reserve the same sum: paddings, top label, track, gap, thumb, label
        // spacing and text height.
        val preferredHeight = when (thumbType) {
            ThumbType.TRIANGLE_AND_CROSSHAIR -> paddingBottom + paddingTop + topLabelHeight + trackHeight + thumbGap + thumbSize + labelSpacing + labelTextBounds.height()
            ThumbType.OVERLAPPING_TRIANGLE -> paddingBottom + paddingTop +
                    thumbSize + thumbGap + topLabelHeight +  trackHeight   + labelSpacing + labelTextBounds.height()
        }.toInt()

        // "wrap" the width as best as possible
        val nonPadCalculatedWidth  = max(if (showSideLabels) ((sideLabelWidth + sideLabelPadding) * 2).toInt() else 0, labelTextBounds.width())


            val preferredWidth = suggestedMinimumWidth + paddingLeft + paddingRight + nonPadCalculatedWidth


        // The width is resolved without state bits, while the height keeps them.
        setMeasuredDimension(resolveSize(preferredWidth, widthMeasureSpec), resolveSizeAndState(preferredHeight, heightMeasureSpec, 0))

        // onDraw reads this on the next draw to inset the track.
        contentWidth = nonPadCalculatedWidth
    }

    /**
     * Only invalidates the view, so labelTextBounds changes at the next onMeasure. It is called
     * from the constructor, before any measure.
     */
    private fun setLabelText(newText: String) {
        val changed = labelText != newText
        labelText = newText

        if (changed) {
            invalidate()
        }
    }


    /**
     * For example, with min 0 and max 100, a value of 120 becomes 100, -5 becomes 0 and 40 stays
     * 40.
     */
    fun setClampedProgress(newProgress: Float) {

        progress =  if (newProgress <= maxValue && minValue <= newProgress) {
            newProgress
        } else if (newProgress < minValue) {
            minValue
        }  else {
            maxValue
        }

        invalidate()
    }

    /**
     * Any running animation is cancelled first so only one animator drives progress. When
     * animated, the value is interpolated over 500ms from the current progress, with each frame
     * going through setClampedProgress; otherwise it jumps straight there.
     */
    fun setProgress(newProgress: Float) {
        progressAnimator?.cancel()
        if (animated) {
            progressAnimator = ValueAnimator.ofFloat(progress, newProgress).apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
                removeAllUpdateListeners()

                addUpdateListener {
                    // A non-Float animated value becomes 0, which is then clamped like any other
                    // value.
                    setClampedProgress((it.animatedValue as? Float) ?: 0F)
                }

                start()

            }
        } else {
            setClampedProgress(newProgress)
        }
    }



}
