/*
 * Builds a placeholder logo drawable: at most the first four characters of the text, upper-cased,
 * drawn in white bold and centred on a filled circle. The drawable reports a 40 dp intrinsic size
 * but draws into whatever bounds it gets, and fits the circle to their shorter side.
 */
package images

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * The logo of a stock that has none stored: the ticker's first letters in white on a plain circle
 * of the given colour.
 */
fun loadFallbackDrawable(text: String, context: Context, @ColorInt color: Int): Drawable =
    TickerLettersDrawable(text.take(4).uppercase(), color, context.resources.displayMetrics.density)

private class TickerLettersDrawable(
    private val letters: String,
    @ColorInt color: Int,
    density: Float,
) : Drawable() {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    // Intrinsic size in pixels: at density 2.0 this is 80, so a view with no fixed size shows an
    // 80-pixel circle.
    private val size = (40 * density).toInt()

    override fun draw(canvas: Canvas) {
        val b = bounds
        val radius = minOf(b.width(), b.height()) / 2f
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, circlePaint)
        // Shorter tickers get larger letters; four letters still fit inside the circle.
        textPaint.textSize = radius * if (letters.length <= 2) 0.8f else 0.55f
        // Ascent is negative and descent positive, so subtracting their mean from the centre puts
        // the glyphs' vertical middle on the circle's centre. For example, ascent -28 and descent
        // 8 give a baseline 10 pixels below the centre.
        val baseline = b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(letters, b.exactCenterX(), baseline, textPaint)
    }

    override fun getIntrinsicWidth() = size

    override fun getIntrinsicHeight() = size

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
