/*
 * Draws a semicircular rating gauge as a custom View: five coloured arc segments across the upper
 * half, end labels under the two ends, the current rating label under the centre, and a needle.
 * setRating turns a ConsensusRating into a needle angle, label colour and text, then animates
 * setNeedlePositionDegree, and each update invalidates so onDraw repaints. onLayout computes
 * radius, centerX, centerY and arcBounds, which onDraw reads, so drawing is only correct after a
 * layout pass.
 */
package com.welmebex.android.ui.customviews.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.welmebex.android.R
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.spToPx
import logging.AppLogger
import kotlin.math.min

class GaugeChart(
    context: Context,
    val attrs: AttributeSet?,
) : View(context, attrs) {

    private val arcBounds = RectF()
    private var centerX = 0f
    private var centerY = 0f

    /**
     * One colour per segment, painted left to right: drawArc measures angles clockwise from 3
     * o'clock, and the segments start at 180°, the 9 o'clock point.
     */
    private val arcColors = listOf(
        context.getColor(R.color.warning_red20),
        context.getColor(R.color.warning_red),
        context.getColor(R.color.primary),
        context.getColor(R.color.success_green),
        context.getColor(R.color.success_green20),
    )

    private val labelTextSize = 14.spToPx
    private val gaugeWidth = 80.dpToPx.toInt()

    // strong sell
    private val strongSellText = context.getString(R.string.strongSell)
    private val strongSellPaint = TextPaint(
        TextPaint.ANTI_ALIAS_FLAG
    ).apply {
        textSize = labelTextSize
        color = context.getColor(R.color.warning_red20)
        textAlign = Paint.Align.CENTER
    }

    private val ratingLabelPaint = TextPaint(
        TextPaint.ANTI_ALIAS_FLAG
    ).apply {
        textSize = labelTextSize
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }
    private var ratingLabel: String? = null

    // strong buy
    private val strongBuyText = context.getString(R.string.strongBuy)
    private val strongBuyPaint = TextPaint(
        TextPaint.ANTI_ALIAS_FLAG
    ).apply {
        textSize = labelTextSize
        color = context.getColor(R.color.success_green20)
        textAlign = Paint.Align.CENTER
    }

    private val labelOffset = 8.dpToPx

    private var radius = 0f

    private val strokeWidth = 12.dpToPx
    private val arcPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = this@GaugeChart.strokeWidth
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    private val segmentCount = arcColors.size
    private val segmentGap = 9f
    /**
     * With five segments and a 9° gap, each segment sweeps (180 - 45) / 5 = 27°, and five sweeps
     * plus five gaps fill exactly 180°.
     */
    private val segmentSweep = (180f - segmentGap * segmentCount) / segmentCount

    private val needleRadius = 3.dpToPx
    private val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = context.getColor(R.color.text)
        strokeWidth = 1.dpToPx
    }
    private var needlePositionDegree: Float? = null
    private var needleAnimator: ValueAnimator? = null

    fun setRating(rating: ConsensusRating?) {

        // sets the degree (null rating will set the needle to not be visible atm)
        val (degree, color, label) = when(rating) {
            // Each angle is the middle of a segment measured from the left end. 18° falls in the
            // first segment, which runs 184.5° to 211.5° on the arc with its middle at 198°. Each
            // step adds 36°, one sweep plus one gap.
            ConsensusRating.STRONG_SELL -> Triple(
                18f, R.color.warning_red20, R.string.strongSell
            )
            ConsensusRating.SELL -> Triple(
                54f, R.color.warning_red, R.string.sell
            )
            ConsensusRating.NEUTRAL -> Triple(
                90f, R.color.primary, R.string.neutral
            )
            ConsensusRating.BUY -> Triple(
                126f, R.color.success_green, R.string.buy
            )
            ConsensusRating.STRONG_BUY -> Triple(
                162f, R.color.success_green20, R.string.strongBuy
            )
            // NA shows a label but no needle; any other value, null included, shows the empty
            // label and no needle.
            ConsensusRating.NA -> Triple(
                null, R.color.text_grey, R.string.n_a
            )
            else -> Triple(
                null, R.color.text_grey, R.string.empty
            )

        }

        ratingLabelPaint.color = context.getColor(color)
        ratingLabel = context.getString(label)

        // animate to them
        val startDegree = needlePositionDegree
        val updateNeedle: (Float?) -> Unit = { setNeedlePositionDegree(it) }
        // Cancelled before a new one starts so two animators never write the position. startDegree
        // was read earlier, so the next sweep continues from wherever the needle stopped.
        needleAnimator?.cancel()
        needleAnimator = null
        if (degree != null) {
            // With no earlier position the needle sweeps in from 0°, the left end.
            needleAnimator = ValueAnimator.ofFloat(startDegree ?: 0f, degree).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 600L
                startDelay = 50L
                addUpdateListener { updateNeedle(it.animatedValue as Float) }
                start()
            }
        }
        if (degree == null) {
            setNeedlePositionDegree(null)
        }
    }

    internal fun setNeedlePositionDegree(value: Float?) {
        needlePositionDegree = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Starting half a gap past 180° leaves 4.5° free at each end: the segments run
        // 184.5–211.5, 220.5–247.5, and so on up to 328.5–355.5.
        var arcStart = 180f + segmentGap / 2

        val paddingBetween = segmentGap

        for (i in 0 until segmentCount) {

            val angle = segmentSweep

            AppLogger.log("onDraw arcStart $arcStart, angle $angle, offset $segmentGap")

            arcPaint.color = arcColors[i]
            canvas.drawArc(
                arcBounds,
                arcStart,
                angle,
                false,
                arcPaint
            )

            // Calculate start angle for next segment
            arcStart += angle + paddingBetween
        }

        var drawStartX = centerX

        // draw labels together
        val labelY = centerY + labelOffset + labelTextSize
        // Centred on the arc's outer edge at the left end (radius to the stroke middle plus half
        // the stroke), so half the text extends past the arc. The strong buy label mirrors this on
        // the right, and all three labels share the baseline labelY below the centre.
        val strongSellLabelX = centerX - radius - strokeWidth / 2
        canvas.drawText(strongSellText, strongSellLabelX, labelY, strongSellPaint)
        drawStartX += strokeWidth / 2 + radius

        val strongBuyLabelX = drawStartX
        canvas.drawText(strongBuyText, strongBuyLabelX, labelY, strongBuyPaint)

        ratingLabel?.let {
            canvas.drawText(it, centerX, labelY, ratingLabelPaint)
        }

        needlePositionDegree?.let { degree ->

            if (degree !in 0f..180f) return@let

            // rotate canvas & draw needle to the point
            // move it so it's always pointing to the middle

            canvas.save()

            // draw dot at center
            canvas.drawCircle(centerX, centerY, needleRadius, needlePaint)

            // draw needle to align with right side of circle
            val circleRect = RectF(
                centerX - radius * 0.9f,
                centerY - needleRadius, // align with the center of the wider needle portion
                centerX,
                centerY + needleRadius
            )

            // The path points left from the centre, so a rotation of 0° aims it at 180° on the
            // arc, and positive angles turn it clockwise. At 18° it aims at 198°, the first
            // segment's middle, and at 90° it points straight up.
            canvas.rotate(degree, centerX, centerY)
            canvas.drawPath(Path().apply {
                moveTo(circleRect.right, circleRect.bottom)
                lineTo(circleRect.left, circleRect.centerY())
                lineTo(circleRect.right, circleRect.top)
                close()
            }, needlePaint)

            canvas.restore()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The radius must fit both ways: the half circle plus stroke, offset and label must fit
        // the padded height, and the diameter plus stroke and gaugeWidth must fit the width. For
        // example, 1000 px wide with no padding, a 36 px stroke and a 240 px gaugeWidth gives
        // (1000 - 36 - 240) / 2 = 362.
        val heightRadius = height - paddingTop - paddingBottom - labelTextSize - strokeWidth - labelOffset
        val widthRadius =  (width - strokeWidth - paddingStart - paddingEnd - gaugeWidth) / 2f

        radius = min(heightRadius, widthRadius)

        AppLogger.log("onLayout heightRadius $heightRadius, widthRadius = $widthRadius, finalRad $radius")

        centerX = width / 2f
        // The centre sits one radius below the top of arcBounds, and arcBounds is a square of side
        // 2·radius around it, so drawArc traces a circle, not an ellipse.
        centerY = paddingTop + radius + strokeWidth

        arcBounds.set(
            centerX - radius,
            paddingTop + strokeWidth,
            centerX + radius,
            radius * 2 + paddingTop + strokeWidth
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Height follows from width: half the usable width is the radius budget, and room for one
        // label line plus two and a half label offsets is added below it.
        val w = MeasureSpec.getSize(widthMeasureSpec) - paddingEnd - paddingStart - gaugeWidth
        val h = (w / 2 + paddingTop + paddingBottom)

        setMeasuredDimension(
            widthMeasureSpec,
            resolveSizeAndState(
                (h + labelOffset * 2.5 + labelTextSize).toInt(),
                heightMeasureSpec,
                MeasureSpec.EXACTLY
            )
        )
    }
}
