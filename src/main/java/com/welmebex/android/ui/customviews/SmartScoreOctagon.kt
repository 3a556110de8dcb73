/*
 * Draws a rank of 1 to 10, or "N/A" for no rank, as bold centred text inside a regular octagon
 * outline. The text and the outline share one colour, looked up by rank in
 * SmartScoreSeekbar.colors. setRank clamps the value, then updates the text, the text size and the
 * colour at once. animateToRank does the same but fades the colour over 500 ms. onMeasure fits the
 * octagon's square bounds and corner cut, and onDraw rebuilds the path from them on every draw, so
 * drawing relies on a prior measure.
 */
package com.welmebex.android.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.welmebex.android.R
import com.welmebex.android.ui.dpToPx
import kotlin.math.min
import kotlin.math.pow

class SmartScoreOctagon(context: Context, set: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, set, defStyleAttr) {

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    val TAG =
        SmartScoreOctagon::class.simpleName ?: "Unspecified"

    /**
     * Side in pixels of the largest square that fits inside the padding.
     */
    var maxOctagonWidthHeight = 0
    /**
     * Length of each corner cut along both edges, derived in onMeasure.
     */
    var a = 0f
    val octagonBounds = RectF()
    val octagon = Path()

    /**
     * Starts at 4dp for the paint initializer below; init then replaces it with the attribute
     * value, which defaults to 1dp.
     */
    private var strokeWidth = dpToPx(4)
    /**
     * Holds the clamped rank, and animateToRank reads it as the colour to fade from.
     */
    private var rank = 1

    val octagonPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = this@SmartScoreOctagon.strokeWidth
    }

    /**
     * Defaults to 90sp converted to pixels, and setRankAndSize scales it.
     */
    private var baseTextSize = 0f


    init {
        gravity = Gravity.CENTER
        textAlignment = TEXT_ALIGNMENT_CENTER
        setTypeface(typeface, Typeface.BOLD)



        context.theme.obtainStyledAttributes(
            set,
            R.styleable.SmartScoreOctagon,
            0, 0).apply {

            try {
                // A missing rank reads as 0, which clamps to 0 and shows "N/A".
                val r = getInt(R.styleable.SmartScoreOctagon_rank, DEFAULT_VALUE)
                strokeWidth = getDimension(R.styleable.SmartScoreOctagon_strokeWidth, dpToPx(1))
                octagonPaint.strokeWidth = strokeWidth
                baseTextSize = getDimension(
                    R.styleable.SmartScoreOctagon_textSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 90f, resources.displayMetrics)
                )

                // Runs after baseTextSize is read, because the size scaling depends on it.
                setRank(r)

            } finally {
                recycle()
            }
        }
    }


    /**
     * Null or below 1 gives 0 and above 10 gives 10; for example -3 gives 0, 7 stays 7 and 14
     * gives 10.
     */
    fun clampRank(rank: Int?): Int {
        Log.w(TAG, "formatNewRank: $rank should be within range 1-10")
        if (rank == null || rank < 1) {
            return DEFAULT_VALUE
        }

        return rank.coerceAtMost(10)
    }

    /**
     * With a 90sp base, "N/A" is drawn at 61.2sp and "10" at 76.5sp, so the wider strings stay
     * about as wide as one digit.
     */
    private fun setRankAndSize(rank: Int) {
        this.rank = rank
        text = if (rank < 1) "N/A" else rank.toString()

        var textSize = baseTextSize
        if (rank < 1) {
            textSize *= 0.68f
        } else if (rank == 10) {
            textSize *= 0.85f
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setRank(rank: Int?) {

        val formatted = clampRank(rank)

        setRankAndSize(formatted)

        val intColor = ContextCompat.getColor(
            context,
            SmartScoreSeekbar.colors.getOrNull(formatted) ?: R.color.text_grey
        )

        setTextColor(intColor)
        octagonPaint.color = intColor
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The path is cleared first, otherwise each draw would append another octagon to it.
        octagon.reset()
        octagon.apply {
            with(octagonBounds) {
                // Vertices run clockwise, starting from where the top edge begins after the
                // top-left corner cut.
                moveTo(left + a, top)
                lineTo(right - a, top)
                lineTo(right, top + a)
                lineTo(right, bottom - a)
                lineTo(right - a, bottom)
                lineTo(left + a, bottom)
                lineTo(left, bottom - a)
                lineTo(left, top + a)
            }
            close()
        }

        canvas.drawPath(octagon, octagonPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // measuredWidth/Height includes paddings, which we want to ignore.
        val width = measuredWidth - paddingRight - paddingLeft
        val height = measuredHeight - paddingTop - paddingBottom

        // Example: a 200x160 view with 10px padding leaves 180x140, so the side is 140. Centred at
        // (100, 80), the bounds are (30, 10, 170, 150); a 4px stroke insets them to (32, 12, 168,
        // 148), and a is about 41.
        maxOctagonWidthHeight = min(height, width)
        // The centre uses the full measured size, padding included, so unequal padding does not shift
        // the square off the view's centre.
        val centerWidth = measuredWidth / 2f
        val centerHeight = measuredHeight / 2f
        octagonBounds.set(
            centerWidth - maxOctagonWidthHeight / 2f,
            centerHeight - maxOctagonWidthHeight / 2f,
            centerWidth + maxOctagonWidthHeight / 2f,
            centerHeight + maxOctagonWidthHeight / 2f
        )
        // The stroke is centred on the path, so insetting by half its width keeps the whole
        // outline inside the square.
        octagonBounds.inset(strokeWidth / 2, strokeWidth / 2)

        // For a regular octagon in a square of side s, each corner is cut by a leg a,
        // the octagon's side is a * 2^0.5, and s = a * 2^0.5 + 2a, so a = s / (2^0.5 + 2)
        a = (maxOctagonWidthHeight / (2.0.pow(.5) + 2)).toFloat()
    }


    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * The colour fades from the one for the currently stored rank to the one for the new
         * clamped rank, over 500 ms at a constant rate.
         */
        fun animateToRank(octagon: SmartScoreOctagon, rank: Int?) {
            val rank = octagon.clampRank(rank)

            val fromColor = ContextCompat.getColor(
                octagon.context,
                SmartScoreSeekbar.colors.getOrNull(octagon.rank) ?: R.color.text_grey
            )
            val toColor = ContextCompat.getColor(
                octagon.context,
                SmartScoreSeekbar.colors.getOrNull(rank) ?: R.color.text_grey
            )

            val colorAnimation = ValueAnimator.ofArgb(
                fromColor,
                toColor
            )
            colorAnimation.duration = 500L
            colorAnimation.interpolator = LinearInterpolator()

            colorAnimation.addUpdateListener {
                // The rank is reassigned on every frame; it already matches because setRankAndSize
                // below runs right after start.
                octagon.rank = rank
                octagon.setTextColor(it.animatedValue as Int)
                octagon.octagonPaint.color = it.animatedValue as Int
                octagon.invalidate()
            }
            colorAnimation.start()

            // Text and size change at once, while only the colour is animated.
            octagon.setRankAndSize(rank)
        }

    }
}
