/*
 * Draws a horizontal bar filled with a gradient from transparent to a colour, its length a
 * fraction of the free width, with an optional one-line label after its end. setBarGradient stores
 * the drawable and fraction and triggers a redraw. onMeasure rebuilds the label layout and sizes
 * the view from the bar height and the label width. onDraw positions and draws both, reading
 * labelStaticLayout, so it relies on a measure pass having run first.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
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
import app.ui.callbacks.GradientBarSection
import app.binding2.StyleableAttrs

@StabilityInferred(parameters = 0)
class GradientBar(context: Context, val attrs: AttributeSet?) : View(context, attrs) {
    /**
     * The setter invalidates, so a new gradient appears on the next frame.
     */
    private var barData: GradientBarSection? = null
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Built in onMeasure at half the measured width; onDraw may replace it when the label text
     * changes.
     */
    lateinit var labelStaticLayout: StaticLayout
    var label: String? = null
    /**
     * The label is drawn only when both label and labelColor are set.
     */
    var labelColor: Int? = null

    var barHeight: Float = dpToPx(8)
    var labelTextSize: Float = dpToPx(12)
    var barColor: Int = 0
    val textPaint: TextPaint

    companion object {
        private const val defaultValue = 0
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.gradientBarAttrs,
            defaultValue,
            defaultValue
        ).apply {
            try {
                barColor = getColor(1, context.getColor(R.color.success_green))
                barHeight = getDimension(0, dpToPx(8))
                labelTextSize = getDimension(2, dpToPx(12))
            } finally {
                recycle()
            }
        }

        // Starts red; onDraw switches it to labelColor when it rebuilds the layout.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textAlign = Paint.Align.CENTER
        paint.color = ContextCompat.getColor(context, R.color.warning_red)
        paint.textSize = labelTextSize
        textPaint = TextPaint(paint)
    }

    @JvmOverloads
    fun setBarGradient(percent: Float, color: Int? = null) {
        val transparent = context.getColor(R.color.transparent)
        val gd = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf ( transparent, color ?: barColor)
        )

        barData = GradientBarSection(percent, gd)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        barData?.apply {
            // Rebuilt only when the text differs and labelColor is set; without a colour the
            // previous layout stays.
            if (labelStaticLayout.text != label) {
                labelColor?.let { color ->
                    textPaint.color = color
                    labelStaticLayout = (StaticLayout.Builder.obtain(
                        label ?: "",
                        0,
                        label?.length ?: 0,
                        textPaint,
                        width / 2
                    )
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setMaxLines(1))
                        .build()
                }
            }

            // Calculate label text size
            val labelSize = labelStaticLayout.getLineWidth(0)
            // Room left after the label and a 4dp gap, times the fraction: width 300, no right
            // padding, a 40px label, 4dp as 8px and percent 0.5 give (300 - 40 - 8) * 0.5 = 126.
            val barEnd =
                (((width - paddingRight - labelSize - (dpToPx(4))) * percent)).toInt()
            // barHeight tall, centred in the canvas height and shifted down by the top padding.
            color.setBounds(
                paddingLeft,
                paddingTop + ((canvas.height.toFloat() - barHeight) / 2f).toInt(),
                barEnd,
                paddingTop + ((canvas.height.toFloat() - barHeight) / 2f).toInt() + barHeight.toInt()
            )


            // A radius as large as the canvas height gives the bar fully rounded ends.
            color.cornerRadius = canvas.height.toFloat()
            color.draw(canvas)

            // Draw label text if available

            label?.let { text ->
                labelColor?.let { color ->

                    canvas.withTranslation(barEnd + (labelSize / 2) + dpToPx(4), 0f) {
                        // Drawn past the bar end by 4dp plus half the label's line width, from the
                        // top of the view.
                        labelStaticLayout.draw(this)
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Rebuilt on every measure pass at half the width super measured, limited to one
        // ellipsized line.
        labelStaticLayout =
            (StaticLayout.Builder.obtain(label ?:"", 0, label?.length ?: 0, textPaint, this.measuredWidth / 2)
                .setAlignment(
                    Layout.Alignment.ALIGN_NORMAL
                ).setMaxLines(1)
                .setEllipsize(TextUtils.TruncateAt.END)).build()

        // Calculate desired dimensions based on label text size
        val desiredHeight = paddingTop + paddingBottom + barHeight.toInt()
        // The layout's width is the width passed to its builder, so this adds half of super's
        // measured width rather than the text's own width.
        val desiredWidth = paddingStart + suggestedMinimumWidth + labelStaticLayout.width + paddingEnd

        // Ensure the view respects the size constraints
        val measuredWidth = resolveSize(desiredWidth, widthMeasureSpec)
        val measuredHeight = resolveSize(desiredHeight, heightMeasureSpec)
        // resolveSize keeps the desired size unless the spec is exact or caps it lower.
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

}
