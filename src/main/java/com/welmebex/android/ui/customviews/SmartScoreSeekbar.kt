/*
 * Draws a ten-section score bar as a custom view, with a number above each coloured block and a
 * triangular marker under the selected one. The constructor reads the XML attributes and posts a
 * SmartScoreUpdateTask that carries the theme flag and the initial score. onMeasure stacks the
 * text band, bar and marker to get the height. onDraw splits the padded width into ten equal
 * sections. The nullable score is the only changing input to drawing: setScore writes it directly,
 * while animateToScore sweeps it through fractional values; both follow each change with
 * invalidate so the view redraws.
 */
package com.welmebex.android.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.spToPx
import app.ui.callbacks.SmartScoreUpdateTask

class SmartScoreSeekbar(context: Context, attrs: AttributeSet) : View(context, attrs, 0, 0) {

    /**
     * simpleName is null for anonymous classes, hence the fallback tag.
     */
    val TAG = SmartScoreSeekbar::class.simpleName ?: "Unspecified"

    // `width` should be number of on-screen pixels to render out
    var drawableWidth = 0

    // Dimensions are given in dp (text sizes in sp) and converted to pixels
    var seekbarHeight = 14.dpToPx()
    var unselectedTextSize = 12.spToPx()
    var selectedTextSize = 14.spToPx()
    var numberBottomPadding = 12.dpToPx()
    var numberTopPadding = 8.dpToPx()
    var markerExtrusion = 6.dpToPx()
    // gap between adjacent sections
    var sectionMargin = 1.dpToPx()
    val markerWidth = 10.dpToPx()

    /**
     * MULTIPLY blends each block colour with the overlay colour, dimming every section except the
     * selected one.
     */
    val filter: PorterDuffColorFilter = PorterDuffColorFilter(context.getColor(R.color.seekbar_unselected_overlay), PorterDuff.Mode.MULTIPLY)

    /**
     * A Float, so an animation can hold in-between values such as 3.4; null means no section is
     * selected, and then every block is dimmed and no marker is drawn.
     */
    private var score: Float? = 1f

    val blockRect = RectF()
    val blockPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    val unselectedTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.text_grey)
        textSize = unselectedTextSize
    }

    /**
     * Built as a copy so it keeps centre alignment and anti-aliasing; in the code shown, only its
     * text size differs from the unselected paint.
     */
    val selectedTextPaint = Paint(unselectedTextPaint).apply {
        color = ContextCompat.getColor(context, R.color.text_grey)
        textSize = selectedTextSize
    }

    val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.text)
        pathEffect = CornerPathEffect(2.dpToPx())
    }

    /**
     * When false, only the number over the selected section is drawn.
     */
    val drawUnusedValues: Boolean

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SmartScoreSeekbar,
            0, 0
        ).apply {

            try {

                val useAutoTheme = getBoolean(
                    R.styleable.SmartScoreSeekbar_useAutoTheme,
                    false
                )

                drawUnusedValues =  getBoolean(
                    R.styleable.SmartScoreSeekbar_drawUnusedValues,
                    true
                )

                // Falls back to 0 when the attribute is absent.
                val score =  getInt(
                    R.styleable.SmartScoreSeekbar_ss,
                    0
                )

                // post queues the task on the view's message queue, so it runs after the
                // constructor has returned rather than during it.
                post(
                    SmartScoreUpdateTask(
                        useAutoTheme,
                        this@SmartScoreSeekbar,
                        score
                    )
                )

            } finally {
                // Runs in finally, so the TypedArray is released even if a read throws; every
                // value is read out before this point.
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Recomputed on every draw, so it follows any change in size or padding.
        drawableWidth = width - paddingEnd - paddingStart

        var runningX = paddingStart.toFloat()
        // The top of the bar sits below the text band, which is sized for the larger selected
        // text.
        val barTop = paddingTop + numberTopPadding + selectedTextSize + numberBottomPadding

        // For example, a drawable width of 500 px gives ten sections of 50 px.
        val sectionWidth = drawableWidth / 10f

        // Copied to a local val so Kotlin can smart-cast it; score is a mutable property.
        val currentScore = score

        for (value in 1..10) {

            canvas.apply {
                val colorId = colors.getOrElse(value) {
                    // default
                    R.color.smartScore6
                }
                blockPaint.color = ContextCompat.getColor(context, colorId)
                // toInt truncates, so during an animation a score of 3.7 still highlights section
                // 3 until the value reaches 4.
                if (currentScore == null || value != currentScore.toInt())
                    blockPaint.colorFilter = filter
                else
                    blockPaint.colorFilter = null

                // Half the margin is trimmed from each side, so adjacent blocks are separated by
                // one full sectionMargin.
                blockRect.set(
                    runningX + sectionMargin / 2,
                    barTop,
                    runningX + sectionWidth - sectionMargin / 2,
                    barTop + seekbarHeight
                )
                drawRect(blockRect, blockPaint)

                val paint = when {
                    // With no score, every number uses the larger selected paint.
                    currentScore == null -> selectedTextPaint
                    value == currentScore.toInt() -> selectedTextPaint
                    else -> unselectedTextPaint
                }

                // A null score never equals value, so the numbers then depend only on
                // drawUnusedValues; the empty string draws nothing.
                val text = if (value == currentScore?.toInt() || drawUnusedValues) {
                    value.toString()
                } else ""

                // The text baseline sits numberBottomPadding above the bar.
                drawText(
                    text,
                    runningX + sectionWidth / 2,
                    barTop - numberBottomPadding,
                    paint
                )
            }

            runningX += sectionWidth
        }

        if (currentScore != null) {
            // Measured from the start padding, the centre of section n is n × sectionWidth − sectionWidth / 2. With a sectionWidth
            // of 50 and a score of 3 that is 125. A fractional score during animation slides the
            // marker smoothly between centres.
            val markerXPos = paddingStart + sectionWidth * currentScore - sectionWidth / 2
            val markerY = barTop + seekbarHeight + markerExtrusion
            // draw triangular marker below seekbar
            val path = Path().apply {
                // The tip starts at the bar's vertical middle and is drawn after the blocks, so it
                // covers the lower half of the bar and extends markerExtrusion below it.
                moveTo(markerXPos, barTop + seekbarHeight / 2)
                lineTo(markerXPos + markerWidth / 2, markerY)
                lineTo(markerXPos - markerWidth / 2, markerY)
                close()
            }
            canvas.drawPath(path, markerPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val desiredWidth = suggestedMinimumWidth
        // The height adds each stacked part in pixels; toInt truncates the fractional total.
        val desiredHeight = (
                paddingTop +
                        numberTopPadding +
                        selectedTextSize +
                        numberBottomPadding +
                        seekbarHeight +
                        markerExtrusion +
                        paddingBottom
                      ).toInt()

        // The width request is only the suggested minimum plus padding; resolveSize then takes an
        // EXACTLY spec as given and caps the request at an AT_MOST limit.
        val w =
            desiredWidth +
                paddingStart +
                paddingEnd

        val width = resolveSize(w, widthMeasureSpec)
        val height = resolveSize(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    /**
     * A value outside 1..10 is logged with an exception for its stack trace and leaves the score
     * unchanged; null clears the selection.
     */
    fun setScore(newScore: Int?) {
        if (newScore != null && newScore !in (1..10)) {
            val msg = "setScore: new score of $newScore must be within range of 1 - 10"
            Log.e(TAG, msg, IllegalArgumentException(msg))
            return
        }
        score = newScore?.toFloat()
        invalidate()
    }

    companion object {

        // indexed by score, so position 0 is only a placeholder
        val colors = listOf(
            R.color.text_grey,
            R.color.smartScore1,
            R.color.smartScore2,
            R.color.smartScore3,
            R.color.smartScore4,
            R.color.smartScore5,
            R.color.smartScore6,
            R.color.smartScore7,
            R.color.smartScore8,
            R.color.smartScore9,
            R.color.smartScore10,
        )

        /**
         * Validates the same way as setScore; null clears the score at once, without animating.
         */
        fun animateToScore(seekbar: SmartScoreSeekbar, score: Int?) {
            if (score != null && score !in (1..10)) {
                val msg = "animateToScore: new score of $score must be within range of 1 - 10"
                Log.e(
                    seekbar.TAG,
                    msg,
                    IllegalArgumentException("setScore: new score of $score must be within range of 1 - 10")
                )
                return
            } else if (score == null) {
                seekbar.score = null
                seekbar.invalidate()
                return
            }

            // With no current score it starts at 0, so the marker slides in from half a section
            // before the start of the bar.
            ValueAnimator.ofFloat(seekbar.score ?: 0f, score.toFloat()).apply {
                this.duration = 500
                this.interpolator = AccelerateDecelerateInterpolator()
                // On each frame the fractional value is written to score and the view is
                // invalidated, which moves the marker smoothly between section centres.
                addUpdateListener { animator ->
                    seekbar.score = animator.animatedValue as Float
                    seekbar.invalidate()
                }
            }.start()
        }
    }
}
