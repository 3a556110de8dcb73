/*
 * Draws a ring, or with fillPie a filled pie, whose arcs come from dataSet, with optional wrapped
 * text in the middle. Assigning dataSet rebuilds one paint per section and the sum of all
 * percents. onMeasure fits a square oval into the padded area and builds the centre text layout.
 * onDraw sweeps the arcs clockwise from the top and then draws that layout. The centre text layout
 * exists only after a measure pass, so changing centerText asks for a new layout pass.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.getColor
import com.welmebex.android.ui.getColorFromView
import kotlin.properties.Delegates
import app.ui.callbacks.PieSection
import logging.AppLogger
import app.binding2.StyleableAttrs

@StabilityInferred(parameters = 0)
open class DoughnutChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Side of the square chart in px, set in onMeasure as the smaller of the padded width and
     * height.
     */
    var chartDiameter: Int = 0
    var centerTextLayout: StaticLayout? = null
    /**
     * The StaticLayout for this text is only rebuilt in onMeasure, so the setter requests layout
     * rather than just invalidating.
     */
    var centerText: CharSequence? = null
        set(value) {
            field = value
            AppLogger.log("center text $value")

            requestLayout()
        }

    /**
     * Sum of all section percents; arcs are sized against it, so the values need not add up to
     * 100.
     */
    var totalPercent: Double = 0.0

    /**
     * Oval the arcs are drawn in, recomputed on every measure pass.
     */
    var bounds = RectF()

    /**
     * Only strokePaint follows this setter; segment paints are copies made when dataSet is
     * assigned, so a width set later reaches the arcs only once dataSet is assigned again.
     */
    var strokewidth: Float = dpToPx(4)
        set(value) {
            field = value
            strokePaint.strokeWidth = value
        }

    var centerTextSize: Float = dpToPx(10)
        set(value) {
            field = value
            centerTextPaint.textSize = value
        }

    var centerTextColor = ContextCompat.getColor(context, R.color.text)
        set(value) {
            field = value
            centerTextPaint.color = value
        }

    private val centerTextPaint by lazy { TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG) }

    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = this@DoughnutChart.strokewidth
    }

    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val segmentPaints = arrayListOf<Paint>()

    // Rebuilds one stroke paint per section, tinted with the section's colour
    var dataSet: List<PieSection> by Delegates.observable(emptyList()) { _, _, newValue ->
        segmentPaints.clear()
        segmentPaints.addAll(newValue.map { section ->
            Paint(strokePaint).apply {
                color = section.color
            }
        })
        // An empty list gives 0.0.
        totalPercent = newValue.sumOf { it.percent }
    }

    var fillPie = false

    init {
        // In the layout editor preview, fixed sample sections are shown and XML attributes are not
        // read.
        if (isInEditMode) {
            dataSet = listOf(
                PieSection(10.9, getColorFromView(R.color.success_green, this)),
                PieSection(10.5, getColorFromView(R.color.smartScore10, this)),
                PieSection(10.4, getColorFromView(R.color.smartScore3, this)),
                PieSection(5.8, getColorFromView(R.color.smartScore1, this)),
                PieSection(5.2, getColorFromView(R.color.warning_red, this)),
                PieSection(4.4, getColorFromView(R.color.primary, this)),
                PieSection(3.7, getColorFromView(R.color.primary_variant, this)),
                PieSection(3.7, getColorFromView(R.color.text, this)),
                PieSection(43.3, getColorFromView(R.color.text_grey, this))
            )
        } else {
            context.theme.obtainStyledAttributes(
                attrs,
                StyleableAttrs.doughnutChartAttrs,
                0,
                0
            ).apply {

                try {
                    // The fallback here is 1dp, not the 4dp field default, so an inflated chart
                    // without this attribute draws 1dp strokes.
                    strokewidth = getDimension(3, dpToPx(1))

                    fillPie = getBoolean(4, false)
                    centerTextSize = getDimension(2, centerTextSize)
                    centerTextColor = getColor(1, centerTextColor)

                    // Null when the attribute is absent, which leaves the chart with no centre
                    // text.
                    centerText = getText(0)

                } finally {
                    recycle()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // -90 degrees is 12 o'clock and positive sweeps go clockwise; percents 1 and 3 (total 4)
        // give sweeps of 90 and 270, covering -90 to 0 and 0 to 270.
        var startAngle = -90.0
        dataSet.forEachIndexed { index, it ->
            val sweepAngle = (it.percent / totalPercent) * 360.0
            // The style is set on each draw, so toggling fillPie takes effect without rebuilding
            // the paints.
            segmentPaints[index].style = if (fillPie) Paint.Style.FILL else Paint.Style.STROKE

            // useCenter follows fillPie, so filled sections become wedges reaching the centre
            // while ring sections are bare arcs.
            canvas.drawArc(
                bounds,
                startAngle.toFloat(),
                sweepAngle.toFloat(), fillPie, segmentPaints[index]
            )

            startAngle += sweepAngle
        }

        val layout = centerTextLayout
        if (layout != null) {
            val textHeight = layout.height

            AppLogger.log("onDraw centerText width = ${layout.width}, height = ${layout.height}, bounds width = ${bounds.width()}")
            // Calculate the x-coordinate and y-coordinate where the text should be drawn
            val x = bounds.centerX() - layout.width / 2f
            // Measured from the view's top: half the oval height minus half the text height, plus
            // half a stroke, which with the ring inset brings the base back to half the chart
            // diameter.
            val y = (bounds.height() / 2 - textHeight / 2) + strokewidth / 2

            canvas.withTranslation(x, y) {
                // Draw the StaticLayout
                layout.draw(this)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)

        val parentHeightWithoutPadding = parentHeight - paddingBottom - paddingTop
        val parentWidthWithoutPadding = parentWidth - paddingLeft - paddingRight

        // The oval is centred on the whole view, while its diameter comes from the padded size.
        val centerX: Float = parentWidth.toFloat() / 2
        val centerY: Float = parentHeight.toFloat() / 2

        // For a 200x150 view without padding the diameter is 150 and bounds become (25, 0, 175,
        // 150).
        chartDiameter = minOf(parentHeightWithoutPadding, parentWidthWithoutPadding)
        bounds.set(
            centerX - chartDiameter / 2f,
            centerY - chartDiameter / 2f,
            centerX + chartDiameter / 2f,
            centerY + chartDiameter / 2f
        )

        if (!fillPie) {
            // A stroke straddles its path, so shrinking by half a stroke keeps the ring inside the
            // square; with a 4px stroke the bounds above become (27, 2, 173, 148).
            bounds.inset(strokewidth / 2, strokewidth / 2)
        }

        AppLogger.log("onMeasure")

        // Calculate the width available for the text (subtracting the stroke on both sides)
        val width = (chartDiameter - strokewidth * 2).toInt()
        // Rebuilt only when the text or the width changed; a null centerText leaves the layout
        // null and onDraw skips the text.
        if (!(centerTextLayout?.text == centerText && centerTextLayout?.width == width)) {
            // Create the StaticLayout
            centerTextLayout = centerText?.let {

                AppLogger.log("initializing center text for $it, width $width")

                StaticLayout.Builder.obtain(
                    it,
                    0,
                    it.length,
                    centerTextPaint,
                    width
                )
                    .setIncludePad(false)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .build()
            }
        }


    }

}
