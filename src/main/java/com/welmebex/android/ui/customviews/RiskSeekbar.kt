/*
 * Draws a horizontal gauge of five coloured blocks with optional labels or icons at each side, and
 * up to two markers: a downward pointer with a text label above the track, and a line-and-triangle
 * marker with a wrapped label below it. Layout attributes and the data-binding adapters at the end
 * feed the text and positions; each text or position setter invalidates, and only the bottom label
 * text also requests a layout. onMeasure must run before onDraw, because it builds the bottom
 * label layout that both the measured height and the bottom marker drawing use. Marker positions
 * are fractions of the track width, clamped to 0..1 by jumpToProgress whenever they come through
 * an animation or a binding adapter.
 */
package com.welmebex.android.ui.customviews

import androidx.databinding.BindingAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.spToPx
import kotlin.math.max
import kotlin.math.min

class RiskSeekbar @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Picks the colour set for the five blocks, and chooses side icons (NEWS_SENTIMENT) or side
     * text labels (the other types).
     */
    enum class SeekbarType {
        RISK, MEDIA_BUZZ, NEWS_SENTIMENT;

        companion object {
            /**
             * Maps the integer from the layout attribute to a type; any ordinal that matches no
             * value, for example 7, falls back to RISK.
             */
            fun fromOrdinal(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal } ?: RISK
        }

        /**
         * Keys 1 to 5 are block indexes counted from the left; onDraw looks each one up in turn.
         */
        fun getColorMap(): Map<Int, Int> {
            return when (this) {
                RISK -> mapOf(
                    1 to R.color.riskGray1,
                    2 to R.color.riskGray2,
                    3 to R.color.riskGray3,
                    4 to R.color.riskGray4,
                    5 to R.color.riskGray5,
                )
                MEDIA_BUZZ -> mapOf(
                    1 to R.color.buzzGray1,
                    2 to R.color.buzzGray2,
                    3 to R.color.buzzGreen1,
                    4 to R.color.buzzGreen2,
                    5 to R.color.buzzGreen3,
                )
                NEWS_SENTIMENT -> mapOf(
                    1 to R.color.newsRed1,
                    2 to R.color.newsRed2,
                    3 to R.color.newsGray,
                    4 to R.color.newsGreen1,
                    5 to R.color.newsGreen2,
                )
            }
        }
    }

    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Dimensions are converted to pixels once, when the view is created, using the dpToPx and
     * spToPx helpers.
     */
    var seekbarHeight = 14.dpToPx
    var topLabelSize = 14.spToPx.toInt()
    var topLabelBottomPadding = 10.dpToPx
    var bottomLabelTopPadding = 12.dpToPx

    var bottomLabelTextSize = 12.spToPx
    var markerExtrusion = 3.dpToPx
    /**
     * Recomputed on every draw as the width left between the two side label columns; the five
     * blocks share it equally.
     */
    var drawableWidth = 0
    var sectionMargin = 4.dpToPx
    val markerWidth = 12.dpToPx
    /**
     * Width reserved for each side label or icon column, left and right of the track;
     * sideLabelPadding separates each column from the track.
     */
    var sideLabelWidth = 60.dpToPx.toInt()
    var sideLabelPadding = 4.dpToPx.toInt()
    var bottomLabelWidth = 110.dpToPx.toInt()

    /**
     * Refilled on each draw; the side labels, the icons and both markers position themselves from
     * it.
     */
    private val trackBounds = RectF()
    var seekbarType = SeekbarType.RISK

    /**
     * Null hides the top marker. Setting it only invalidates, because the marker does not change
     * the measured size.
     */
    var topThumbPercent: Float? = null
        set(value) {
            field = value
            invalidate()
        }

    var bottomThumbPercent: Float? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The side labels are laid out again on every draw, so changing them needs only an invalidate.
     */
    var leftLabelText: String = "Left Label"
        set(value) {
            field = value
            invalidate()
        }

    var rightLabelText: String = "Max Label"
        set(value) {
            field = value
            invalidate()
        }

    var topThumbLabelText: String = "My Port"
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Unlike the other labels, this text sets the view height through bottomStaticLayout, so it
     * also requests a layout.
     */
    var bottomThumbLabelText: String = "Average WelmeBex Portfolio"
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private val trianglePath = Path()
    val triangleHeight = 6.dpToPx
    val triangleTopPadding = 1.dpToPx

    /**
     * This is assigned only in onMeasure, and drawTriangleAndCrosshairThumb reads it, so drawing
     * the bottom thumb before the first measure throws. Setting bottomThumbLabelText requests a
     * layout, so the new text is measured before it is drawn.
     */
    lateinit var bottomStaticLayout: StaticLayout
    val blockRect = RectF()

    /**
     * Shared by all five blocks; its colour is changed before each block is drawn.
     */
    val blockPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    val baseTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.secondaryTextOffwhite)
        textSize = bottomLabelTextSize
    }

    /**
     * Copies the centre alignment from baseTextPaint, then overrides the colour and size for the
     * top marker label.
     */
    val topLabelTextPaint = Paint(baseTextPaint).apply {
        color = ContextCompat.getColor(context, R.color.mainTextWhite)
        textSize = topLabelSize.toFloat()
    }


    /**
     * Used for the top pointer, the bottom line and the bottom triangle; the corner effect rounds
     * the pointer tips and the shadow sits 3 px below the shape.
     */
    val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.mainTextWhite)
        setShadowLayer(4.dpToPx, 0f, 3f, Color.BLACK)
        pathEffect = CornerPathEffect(2.dpToPx)
    }

    init {
        // In the layout editor no attributes are read, so the placeholder texts and null markers
        // stay.
        if (!isInEditMode) {
            // Load attributes
            val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.RiskSeekbar, defStyleAttr, defStyleRes
            )
            try {
                // A missing string attribute becomes "" and replaces the placeholder default.
                a.getString(R.styleable.RiskSeekbar_riskLeftLabel).run {
                    leftLabelText = this.orEmpty()
                }
                a.getString(R.styleable.RiskSeekbar_riskRightLabel).run {
                    rightLabelText = this.orEmpty()
                }
                a.getString(R.styleable.RiskSeekbar_riskTopThumbLabel).run {
                    topThumbLabelText = this.orEmpty()
                }
                a.getString(R.styleable.RiskSeekbar_riskBottomThumbLabel).run {
                    bottomThumbLabelText = this.orEmpty()
                }
                // A missing percent attribute reads as 0f rather than null, so at runtime both
                // markers are drawn at the left end of the track unless they are set later.
                a.getFloat(R.styleable.RiskSeekbar_riskTopThumbPercent, 0f).run {
                    topThumbPercent = this
                }
                a.getFloat(R.styleable.RiskSeekbar_riskBottomThumbPercent, 0f).run {
                    bottomThumbPercent = this
                }
                a.getInt(R.styleable.RiskSeekbar_riskSeekbarType, 0).run {
                    seekbarType = SeekbarType.fromOrdinal(this)
                }
                a.getDimensionPixelSize(R.styleable.RiskSeekbar_riskSideLabelPadding, sideLabelPadding).run {
                    sideLabelPadding = this
                }
                a.getDimensionPixelSize(R.styleable.RiskSeekbar_riskSideLabelWidth, sideLabelWidth).run {
                    sideLabelWidth = this
                }
                // topLabelTextPaint got its text size when it was created, before this block ran.
                // This value moves the label baseline and the track but does not resize the top
                // label text.
                a.getDimensionPixelSize(R.styleable.RiskSeekbar_riskTopLabelSize, topLabelSize).run {
                    topLabelSize = this
                }
                a.getDimensionPixelSize(R.styleable.RiskSeekbar_riskBottomLabelWidth, bottomLabelWidth).run {
                    bottomLabelWidth = this
                }
            } finally {
                a.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The horizontal space left after padding and both side columns, for example 400 - 0 - 8 -
        // 120 = 272 px at density 1 with the default sizes.
        drawableWidth = width - paddingEnd - paddingStart - sideLabelPadding * 2 - sideLabelWidth * 2
        var left = paddingStart.toFloat() + sideLabelWidth + sideLabelPadding
        // The track top sits below the top label text height and its bottom padding: 0 + 14 + 10 =
        // 24 px with the defaults at density 1.
        var top = paddingTop + topLabelSize + topLabelBottomPadding

        canvas?.run {
            val trackLeft = paddingLeft + sideLabelPadding + sideLabelWidth
            val trackRight = this@RiskSeekbar.width - paddingRight - sideLabelPadding - sideLabelWidth
            val trackTop = paddingTop + topLabelSize + topLabelBottomPadding
            val trackbottom = trackTop + seekbarHeight
            trackBounds.set(
                trackLeft.toFloat(),
                trackTop,
                trackRight.toFloat(),
                trackbottom
            )
            // The side art must be drawn after trackBounds is set, because both helpers place
            // themselves from it.
            if (seekbarType == SeekbarType.NEWS_SENTIMENT) {
                drawSideIcons(this)
            } else {
                drawSideLabels(this)
            }

            // Each block is inset by half of sectionMargin on both sides, so neighbouring blocks
            // are sectionMargin apart. For drawableWidth 500 the section is 100 wide, and with a
            // margin of 4 the first block runs from left + 2 to left + 98.
            val sectionWidth = drawableWidth / 5f
            for (i in 1..5) {
                val colorRes = seekbarType.getColorMap()[i] ?: R.color.riskGray1
                blockPaint.color = ContextCompat.getColor(context, colorRes)

                blockRect.set(
                    left + sectionMargin / 2,
                    top,
                    left + sectionWidth - sectionMargin / 2,
                    top + seekbarHeight
                )

                drawRect(blockRect, blockPaint)

                left += sectionWidth
            }

            // Marker x is the track left plus the fraction of its width: with the track from 64 to
            // 564 and 0.5, x = 64 + 500 * 0.5 = 314.
            topThumbPercent?.let {
                drawTopThumb(top, trackBounds.left + (trackBounds.width() * it), this)
            }
            bottomThumbPercent?.let {
                drawTriangleAndCrosshairThumb(this, trackBounds.left + (trackBounds.width() * it), trackBounds)
            }
        }
    }

    private fun drawSideIcons(canvas: Canvas) {
        // Float height, so the scale below uses float division.
        val height = trackBounds.height()
        with(ContextCompat.getDrawable(context, R.drawable.ic_bearish)) {
            this?.let {
                // Scales the icon to the track height and keeps its aspect ratio: a 24 x 48 icon
                // on a 14 px track becomes 7 px wide.
                val newWidth = (it.intrinsicWidth * (height / it.intrinsicHeight)).toInt()
                // Centres the icon in the left side column: its centre lands at trackBounds.left -
                // sideLabelPadding - sideLabelWidth / 2.
                val newLeft = (trackBounds.left - (sideLabelWidth / 2) - (newWidth / 2 ) - sideLabelPadding).toInt()
                val newRight = newLeft + newWidth
                it.setBounds(
                    newLeft, trackBounds.top.toInt(), newRight, trackBounds.bottom.toInt()
                )
                it.draw(canvas)
            }
        }

        with(ContextCompat.getDrawable(context, R.drawable.ic_bullish)) {
            this?.let {
                val newWidth = (it.intrinsicWidth * (height / it.intrinsicHeight)).toInt()
                // Mirrors the left icon, so it is centred in the right side column.
                val newRight = (trackBounds.right + (sideLabelWidth / 2) + (newWidth / 2) + sideLabelPadding).toInt()
                val newLeft = newRight - newWidth
                it.setBounds(
                    newLeft, trackBounds.top.toInt(), newRight, trackBounds.bottom.toInt()
                )
                it.draw(canvas)
            }
        }
    }

    private fun drawSideLabels(canvas: Canvas) {
        // Builds a one-line layout as wide as the side column, ending in an ellipsis if the text
        // does not fit.
        val leftStaticLayout = StaticLayout.Builder
            .obtain(leftLabelText, 0, leftLabelText.length, baseTextPaint, sideLabelWidth)
            .setEllipsize(TextUtils.TruncateAt.END)
            .setMaxLines(1)
            .build()

        val leftLabelHeight = leftStaticLayout.height
        // Used as the layout's top edge: it puts the label text in the vertical middle of the
        // track. The right label reuses it.
        val leftLabelBottom = trackBounds.top + (seekbarHeight - leftLabelHeight) / 2

        // StaticLayout.width is the width passed to the builder, so with the defaults this is 60 -
        // 4 - 30 = 26 dp.
        val leftLabelLeft =
            sideLabelWidth - sideLabelPadding - leftStaticLayout.width / 2
        canvas.withTranslation(leftLabelLeft.toFloat(), leftLabelBottom) {
            leftStaticLayout.draw(this)
        }

        // A MEDIA_BUZZ right label gets a green copy of the paint, so baseTextPaint stays
        // unchanged for the left and bottom labels.
        val rightLabelRight = if (seekbarType == SeekbarType.MEDIA_BUZZ) {
            baseTextPaint.let {
                TextPaint(it).apply {
                    color = context.getColor(R.color.positiveGreen)
                }
            }
        } else baseTextPaint

        val rightStaticLayout = StaticLayout.Builder
            .obtain(rightLabelText, 0, rightLabelText.length, rightLabelRight, sideLabelWidth)
            .setEllipsize(TextUtils.TruncateAt.END)
            .setMaxLines(1)
            .build()
        val rightLabelLeft =
            trackBounds.right + sideLabelPadding + rightStaticLayout.width / 2

        canvas.withTranslation(rightLabelLeft, leftLabelBottom) {
            rightStaticLayout.draw(this)
        }
    }

    private fun drawTopThumb(seekBarTop: Float, centerTopX: Float, canvas: Canvas) {
        // The pointer's flat base sits markerExtrusion above the track top.
        val markerBottom = seekBarTop - markerExtrusion

        // A new path is built on each draw: its tip is at the vertical middle of the track and its
        // base is markerWidth wide above the track.
        val markerPath = Path().apply {
            val centerseekBarX = centerTopX
            moveTo(
                centerseekBarX, seekBarTop + seekbarHeight / 2
            )
            lineTo(centerTopX + markerWidth / 2, markerBottom)
            lineTo(centerTopX - markerWidth / 2, markerBottom)
            close()
        }

        // The label is centre-aligned on x. This half-width estimate keeps it from running past
        // the view edge: 0.73 near the right, 0.40 near the left. For a 200 px label right of
        // centre, the centre stays at or below width - 146. x is in the view's own coordinates,
        // so the edges are 0 and width.
        val shadowSize = when {
            centerTopX > this@RiskSeekbar.width / 2 -> {
                topLabelTextPaint.measureText(topThumbLabelText) * 0.73f
            }
            else -> {
                topLabelTextPaint.measureText(topThumbLabelText) * 0.40f
            }
        }

        val shadowCenter = when {
            centerTopX > this@RiskSeekbar.width / 2 -> {
                min(centerTopX, this@RiskSeekbar.width - shadowSize)
            }
            else -> {
                // Left of centre the label centre stays at least 0.40 of the text width from the
                // left edge: for a 200 px label at x = 30 it moves to 80.
                max(centerTopX, shadowSize)
            }
        }
        // paddingTop + topLabelSize serves as the text baseline, so the label sits just above the marker.
        canvas.drawText(topThumbLabelText, shadowCenter, (paddingTop + topLabelSize).toFloat(), topLabelTextPaint)
        // The pointer is drawn after the text, so it paints over any overlap.
        canvas.drawPath(markerPath, markerPaint)
    }

    private fun drawTriangleAndCrosshairThumb(c: Canvas, thumbXPos: Float, bounds: RectF) {
        // A vertical line through the full track height marks the bottom value.
        c.drawLine(thumbXPos, bounds.top, thumbXPos, bounds.bottom, markerPaint)

        // The triangle points up: its tip is triangleTopPadding below the track, and its base,
        // triangleHeight wide, is 1 dp + triangleHeight below the track.
        trianglePath.run {
            reset()
            moveTo(thumbXPos, bounds.bottom + triangleTopPadding)
            lineTo(
                thumbXPos - (triangleHeight / 2),
                bounds.bottom + 1.dpToPx + triangleHeight
            )
            lineTo(
                thumbXPos + triangleHeight / 2,
                bounds.bottom + 1.dpToPx + triangleHeight
            )
            close()
        }

        // Uses the same 0.73 and 0.40 edge rule as the top label, applied to the layout width,
        // which is bottomLabelWidth and not the text width.
        val shadowSize = when {
            thumbXPos > this@RiskSeekbar.width / 2 -> {
                bottomStaticLayout.width * 0.73f
            }
            else -> {
                bottomStaticLayout.width * 0.40f
            }
        }

        val shadowCenter = when {
            thumbXPos > this@RiskSeekbar.width / 2 -> {
                min(thumbXPos, this@RiskSeekbar.width - shadowSize)
            }
            else -> {
                max(thumbXPos, shadowSize)
            }
        }

        // The label layout's origin is placed at the clamped x and bottomLabelTopPadding below the
        // track.
        c.withTranslation(shadowCenter, bounds.bottom + bottomLabelTopPadding) {
            bottomStaticLayout.draw(this)
        }

        // Drawn last, so the triangle paints over the label and the line.
        c.drawPath(trianglePath, markerPaint)
    }

    fun animateToBottomProgress(newProgress: Float, durationMillis: Long = 600L) {
        // Animating to the current value does nothing; the first call on a null marker animates
        // from 0.
        if (newProgress == bottomThumbPercent)
            return

        Log.d(TAG, "animateToBottomProgress: oldProgress=$bottomThumbPercent, newProgress=$newProgress, view=$this")
        // Each frame clamps the value and sets it through the property setter, which invalidates,
        // so every frame redraws.
        ValueAnimator.ofFloat(bottomThumbPercent ?: 0f, newProgress).apply {
            duration = durationMillis
            interpolator = FastOutSlowInInterpolator()
            removeAllUpdateListeners()
            addUpdateListener { animator ->
                Log.d(TAG, "animateToBottomProgress: update value = " + animator.animatedValue)
                this@RiskSeekbar.bottomThumbPercent = jumpToProgress(animator.animatedValue as Float)
            }
            start()
        }
    }

    fun animateToTopProgress(newProgress: Float, durationMillis: Long = 600L) {
        if (newProgress == topThumbPercent)
            return

        Log.d(TAG, "animateToTopProgress: oldProgress=$topThumbPercent, newProgress=$newProgress, view=$this")
        // Same flow as the bottom marker, but with an accelerate-decelerate curve and no logging
        // on each frame.
        ValueAnimator.ofFloat(topThumbPercent ?: 0f, newProgress).apply {
            duration = durationMillis
            interpolator = AccelerateDecelerateInterpolator()
            removeAllUpdateListeners()
            addUpdateListener { animator ->
                this@RiskSeekbar.topThumbPercent = jumpToProgress(animator.animatedValue as Float)
            }
            start()
        }
    }

    /**
     * Clamps [progress] to the range 0..1; NaN maps to 0.
     */
    fun jumpToProgress(progress: Float): Float {
        // The in-range check fails for NaN, because every comparison with NaN is false, so NaN
        // falls to the second branch. Examples: 1.3 gives 1, -0.2 gives 0, 0.6 stays 0.6.
        return when {
            progress >= 0f && progress <= 1f -> progress
            progress < 0f || progress.isNaN() -> 0f
            else -> 1f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Built here so the height fits up to two lines of the bottom label; onDraw reuses the
        // same layout.
        bottomStaticLayout = StaticLayout.Builder
            .obtain(bottomThumbLabelText, 0, bottomThumbLabelText.length, baseTextPaint, bottomLabelWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setMaxLines(2)
            .setEllipsize(TextUtils.TruncateAt.END)
            .build()

        // With the defaults at density 1 and no padding, this is 0 + 14 + 10 + 14 + 12 + the label
        // height; paddingBottom is added next.
        val desiredHeight = paddingTop + topLabelSize + topLabelBottomPadding + seekbarHeight + bottomLabelTopPadding + bottomStaticLayout.height
        val measuredHeight = (desiredHeight + paddingBottom).toInt()

        // resolveSize uses the spec size when it is exact, and otherwise the smaller of the spec
        // and the wanted size, which here is only padding plus the minimum width.
        setMeasuredDimension(
            resolveSize(paddingStart + suggestedMinimumWidth + paddingEnd, widthMeasureSpec),
            resolveSize(measuredHeight, heightMeasureSpec)
        )
    }
}

/**
 * Binding adapters ignore a null value, so a null leaves the current text or position unchanged.
 */
@BindingAdapter("riskBottomLabelText")
fun RiskSeekbar.setBottomThumbLabelText(bottom: String? = null) {
    bottom?.let { bottomThumbLabelText = it }
}

@BindingAdapter("riskTopLabelText")
fun RiskSeekbar.setTopThumbLabelText(top: String? = null) {
    top?.let { topThumbLabelText = it }
}

@BindingAdapter("riskLeftLabelText")
fun RiskSeekbar.setLeftThumbLabelText(left: String? = null) {
    left?.let { leftLabelText = it }
}

/**
 * Accepts any value and shows its toString(), so numbers can be bound straight to the right label.
 */
@BindingAdapter("riskRightLabelText")
fun RiskSeekbar.setRightThumbLabelText(right: Any? = null) {
    right?.let { rightLabelText = it.toString() }
}


/**
 * Sets the position at once, clamped to 0..1, with no animation; use animateToTopProgress for a
 * tween.
 */
@BindingAdapter("riskTopProgress")
fun RiskSeekbar.setTopProgress(progressTop: Float?) {
    progressTop?.let {
        topThumbPercent = jumpToProgress(it)
    }
}

/**
 * Like setTopProgress, but for the bottom marker.
 */
@BindingAdapter("riskBottomProgress")
fun RiskSeekbar.setBottomProgress(progressBottom: Float?) {
    progressBottom?.let {
        bottomThumbPercent = jumpToProgress(it)
    }
}
