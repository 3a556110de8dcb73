/*
 * Draws a half-circle gauge: a grey track over the top half of a square centred in the view, a
 * needle rotated about the centre by its progress, an optional marker with a caption placed along
 * the track, and captions or icons under the two track ends. onLayout derives the centre, radius
 * and arc path from the view's size, and onDraw reads them, so drawing relies on a prior layout
 * pass. Both progress values are clamped to 0..1, and null hides that element. Changes come from
 * the public setters or the binding adapters, which either assign directly or animate through
 * animateFloat.
 */
package com.welmebex.android.ui.customviews

import androidx.databinding.BindingAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.spToPx

class SpeedMeter(
    context: Context, val attrs: AttributeSet?
) : View(context, attrs, 0) {

    val TAG = SpeedMeter::class.simpleName ?: "Unspecified"

    /**
     * Set from the view's width in onLayout; halfMinDimen is its integer half and the base of the
     * gauge geometry.
     */
    var minDimen = 0
    var halfMinDimen = 0

    var cX = 0f
    var cY = 0f

    var radius = 0f
    /**
     * Built in onLayout, so onDraw must not run before the first layout; both the drawn track and
     * the marker's PathMeasure follow this path.
     */
    lateinit var arcPath: Path

    var arcWidth = 0f

    // When false, values are set directly without animation
    var animateValues = false


    var drawIconsInsteadOfLabels = false

    /**
     * Lazy so that strokeWidth reads arcWidth at first draw, after init has set it from the styled
     * attribute; an eager initializer here would run before init and see 0.
     */
    private val arcPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {

            // Set default Color
            color = ContextCompat.getColor(
                context,
                R.color.border_grey
            )

            style = Paint.Style.STROKE
            strokeWidth = arcWidth
            strokeCap = Paint.Cap.ROUND
        }
    }

    val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = context.getColor(R.color.text)
        strokeWidth = dpToPx(1)
    }

    // Average Progress Marker
    val secAvg = context.getString(R.string.sector_average_two_lines)
    val secAvgRec: Rect = Rect()
    val secAvgPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = spToPx(10)
        color = ContextCompat.getColor(context, R.color.text_grey)
        getTextBounds(secAvg, 0, secAvg.length, secAvgRec)
    }

    /**
     * Wraps the caption at the width measured for the whole string as one run, centres each line
     * and tightens line spacing to 85%; its height feeds onMeasure.
     */
    val secAvgLayout: StaticLayout =
        StaticLayout.Builder.obtain(secAvg, 0, secAvg.length, secAvgPaint, secAvgRec.width())
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setLineSpacing(0f, 0.85f)
            .setIncludePad(true)
            .build()

    val padding = dpToPx(38)
    val capTopPadding = dpToPx(6)

    // Caption Drawing
    val bought = context.getString(R.string.bought)
    val sold = context.getString(R.string.sold)
    val soldRect: Rect = Rect()
    val boughtRect: Rect = Rect()
    val capTextRedPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = spToPx(11)
            color = ContextCompat.getColor(context, R.color.warning_red)
            getTextBounds(sold, 0, sold.length, soldRect)
        }
    /**
     * Copies the red paint so both captions share text size and flags, then swaps only the colour
     * and measures the bought text.
     */
    val capTextGreenPaint: Paint =
        Paint(capTextRedPaint).apply {
            color = ContextCompat.getColor(
                context, R.color.success_green
            )
            getTextBounds(bought, 0, bought.length, boughtRect)
        }

    val rectPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.RED
        strokeWidth = dpToPx(1)
    }

    var drawArea: RectF = RectF()

    /**
     * Clamped to 0..1, e.g. 1.3 becomes 1 and -0.2 becomes 0; null hides the needle, and every
     * assignment requests a redraw.
     */
    var needleProgress: Float? = 0f
        set(value) {
            field = when {
                value == null -> null
                value > 1f -> 1f
                value < 0f -> 0f
                else -> value
            }
            invalidate()
        }

    /**
     * Same clamping as needleProgress; null hides the marker and its caption.
     */
    var markerProgress: Float? = 0f
        set(value) {
            field = when {
                value == null -> null
                value > 1f -> 1f
                value < 0f -> 0f
                else -> value
            }
            invalidate()
        }

    var paddedArc: RectF = RectF()

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SpeedMeter, 0, 0).apply {
            try {
                // Goes through the clamping setter, so out-of-range XML values are clamped too.
                needleProgress = getFloat(R.styleable.SpeedMeter_needleProgress, 0f)
                markerProgress = getFloat(R.styleable.SpeedMeter_sectorAverageProgress, 0f)
                arcWidth = getDimension(R.styleable.SpeedMeter_arcWidth, dpToPx(16))

                drawIconsInsteadOfLabels = getBoolean(R.styleable.SpeedMeter_drawIconsInsteadOfLabels, false)

                animateValues = getBoolean(R.styleable.SpeedMeter_animateValues, false)

                // Turning the marker off stores null, which onDraw skips; a later non-null value
                // set in code shows the marker again.
                val drawMarker = getBoolean(R.styleable.SpeedMeter_drawSectorMarker, true)
                if (!drawMarker) {
                    markerProgress = null
                }

            } finally {
                recycle()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        minDimen = width
        halfMinDimen = minDimen / 2
        cX = width / 2f
        cY = height / 2f

        // A square as wide as the view, centred on (cX, cY) and inset by padding on every side,
        // e.g. 400 px wide with 100 px padding gives a 200 px square.
        drawArea = RectF(
            cX - halfMinDimen, cY - halfMinDimen,
            cX + halfMinDimen, cY + halfMinDimen
        ).apply {
            inset(padding, padding)
        }

        paddedArc = RectF(drawArea)

        arcPath = Path().apply {
            // Starts at 180 degrees, the left end, and sweeps 180 degrees clockwise over the top
            // to the right end.
            arcTo(paddedArc, 180f, 180f)
        }

        // Equals half the side of drawArea, so cX minus and plus radius are the track's two ends,
        // where captions or icons are centred.
        radius = halfMinDimen - padding
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // drawArea is centred on cY, so this is cY minus the caption height and 10dp; everything
        // after is drawn shifted down by that amount.
        val topOffset = drawArea.centerY() - (soldRect.height() + dpToPx(10))

        canvas.translate(0f, topOffset)

        canvas.drawPath(arcPath, arcPaint)

        // Draw labels
        if (drawIconsInsteadOfLabels) {

            // Bearish icon
            ContextCompat.getDrawable(context, R.drawable.ic_bearish)?.let {
                // The icon is made as wide as the track stroke and keeps its aspect ratio, e.g. a
                // 24 by 12 icon with arcWidth 16 gets height 8; it sits capTopPadding below the
                // left track end.
                val ratio = it.intrinsicHeight / it.intrinsicWidth.toFloat()
                val h = (arcWidth * ratio).toInt()
                it.setBounds(
                    (cX - radius - arcWidth / 2).toInt(),
                    (cY + capTopPadding).toInt(),
                    (cX - radius + arcWidth / 2).toInt(),
                    (cY + capTopPadding + h).toInt()
                )
                it.draw(canvas)
            }

            // Bullish icon
            ContextCompat.getDrawable(context, R.drawable.ic_bullish)?.let {
                val ratio = it.intrinsicHeight / it.intrinsicWidth.toFloat()
                val h = (arcWidth * ratio).toInt()
                it.setBounds(
                    (cX + radius - arcWidth / 2).toInt(),
                    (cY + capTopPadding).toInt(),
                    (cX + radius + arcWidth / 2).toInt(),
                    (cY + capTopPadding + h).toInt()
                )
                it.draw(canvas)
            }

        } else {
            // Subtracting the text's centre x centres it under the track end; the baseline sits
            // one text height plus capTopPadding below cY, so the text's top is about
            // capTopPadding under the end.
            canvas.drawText(
                sold,
                cX - radius - soldRect.centerX(),
                cY + soldRect.height() + capTopPadding,
                capTextRedPaint
            )

            // Uses soldRect's height for the baseline so both captions share one line.
            canvas.drawText(
                bought,
                cX + radius - boughtRect.centerX(),
                cY + soldRect.height() + capTopPadding,
                capTextGreenPaint
            )
        }


        // Draw measurement needle
        needleProgress?.let { progress ->
            canvas.save()
            // 0 leaves the needle pointing left at the track start, 0.5 turns it 90 degrees
            // clockwise to point up, and 1 points it right.
            val angle = progress * 180

            // A 6dp-tall box from the track's left end to the centre; the path below is a triangle
            // with its base at the centre and its tip on the track.
            val rect = RectF(
                cX - halfMinDimen + padding, cY - dpToPx(3),
                cX, cY + dpToPx(3)
            )

            canvas.rotate(angle, cX, cY)
            val p = Path().apply {
                moveTo(rect.right, rect.bottom)
                lineTo(rect.left, rect.centerY())
                lineTo(rect.right, rect.top)
                close()
            }

            canvas.drawPath(p, needlePaint)
            canvas.restore()
        }

        // Draw Sector Average
        markerProgress?.let { progress ->

            val measure = PathMeasure(arcPath, false)
            val posArray = FloatArray(2)
            val tanArray = FloatArray(2)

            // Distance along the path is proportional to progress, so 0.5 lands at the top;
            // posArray receives the point and tanArray the unit tangent there.
            measure.getPosTan(progress * measure.length, posArray, tanArray)
            Log.d(TAG, "onDraw: posArray = $posArray, tanArray = $tanArray")

            canvas.save()
            // Tangent direction in degrees, e.g. 0 at the top where the path runs rightwards and
            // about -90 at the left end where it runs upwards.
            val angle = Math.atan2(tanArray[1].toDouble(), tanArray[0].toDouble()) * 180 / Math.PI

            canvas.translate(posArray[0], posArray[1])
            // A triangle 12dp wide with its base 11dp on the negative-y side and its apex at the
            // track point; after the rotation the base lies outside the track and the apex touches
            // it.
            val rect = RectF(dpToPx(-6), dpToPx(-11), dpToPx(6), 0f)
            // Tip triangle
            canvas.rotate(angle.toFloat())
            val p = Path().apply {
                moveTo(rect.left, rect.top)
                lineTo(rect.right, rect.top)
                lineTo(rect.centerX(), rect.bottom)
                close()
            }

            canvas.drawPath(p, needlePaint)

            // Offsets within the rotated frame, so the caption is centred over the marker and
            // tilts with the track tangent.
            canvas.translate(-secAvgRec.width() / 2f, spToPx(-38))
            secAvgLayout.draw(canvas)

            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Half the available width is the gauge's height budget; e.g. 400 px wide asks for 200 px
        // plus the caption layout height and the vertical padding.
        val width: Int = MeasureSpec.getSize(widthMeasureSpec) / 2
        val paddingAll = (paddingTop + width) + paddingBottom

        setMeasuredDimension(
            widthMeasureSpec, resolveSizeAndState(
                secAvgLayout.height + paddingAll,
                heightMeasureSpec, MeasureSpec.EXACTLY
            )
        )
    }

    // Public methods
    fun setAverageGaugeValue(value: Float?) {
        // Without animation the value goes straight through the clamping setter; otherwise it
        // animates from the current value.
        if (!animateValues)
            markerProgress = value
        else
            animateFloat(markerProgress, value) {
                // Each frame assigns through the setter, which clamps and redraws.
                markerProgress = it.animatedValue as? Float
            }
    }

    fun setGaugeValue(value: Float?) {
        if (!animateValues)
            needleProgress = value
        else
            animateFloat(needleProgress, value) {
                needleProgress = it.animatedValue as? Float
            }
    }

    companion object {

        fun animateFloat(
            start: Float?, end: Float?, listener: (ValueAnimator) -> Unit
        ) {
            // A null target skips the animation, so the current value is kept; a null start
            // animates from 0.
            if (end == null) return
            val animation = ValueAnimator.ofFloat(start ?: 0f, end)
            animation.interpolator = AccelerateDecelerateInterpolator()
            // Eases in and out over 600 ms after a 50 ms delay, passing the animator to the
            // listener on every update.
            animation.duration = 600
            animation.startDelay = 50
            animation.addUpdateListener(listener)
            animation.start()
        }
    }
}

/** The layouts' needleProgress binding: the gauge's needle (animated when animateValues is set). */
@BindingAdapter("needleProgress")
fun SpeedMeter.setNeedleProgress(value: Float?) = setGaugeValue(value)

/** The layouts' sectorAverageProgress binding: the sector average marker. */
@BindingAdapter("sectorAverageProgress")
fun SpeedMeter.setMarkerProgress(value: Float?) = setAverageGaugeValue(value)
