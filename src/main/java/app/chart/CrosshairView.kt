package app.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View

/**
 * A chart overlay that draws a crosshair, one vertical and one horizontal line, through the point
 * being touched; the lines go away when the touch ends.
 */
class CrosshairView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF7F7F7F.toInt()
        strokeWidth = resources.displayMetrics.density
    }

    private var touchX: Float? = null
    private var touchY: Float? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> { touchX = event.x; touchY = event.y }
            else -> { touchX = null; touchY = null }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = touchX ?: return
        val cy = touchY ?: return
        canvas.drawLine(cx, 0f, cx, height.toFloat(), paint)
        canvas.drawLine(0f, cy, width.toFloat(), cy, paint)
    }
}
