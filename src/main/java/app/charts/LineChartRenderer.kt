package app.charts

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs

/**
 * Draws a line in one color above a fill line value and another below it, splitting segments that
 * cross it; other data sets go to the base renderer.
 */
class LineChartRenderer(
    chart: CombinedChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : com.github.mikephil.charting.renderer.LineChartRenderer(chart, animator, viewPortHandler) {

    override fun drawLinear(
        canvas: Canvas,
        dataSet: ILineDataSet?
    ) {
        if (dataSet is LineDataSet) {
            val cachedVerticalOffset =
                dataSet.entryCount
            val axisDependency = dataSet.axisDependency
            val trans = mChart.getTransformer(axisDependency)
            mRenderPaint.style = Paint.Style.STROKE
            // if the line is dashed, draw the lines on the bitmap canvas
            var drawCanvas: Canvas? = canvas
            // When it is dashed, lines go onto mBitmapCanvas instead of the passed canvas; the fill below still
            // uses the passed canvas.
            dataSet.dashPathEffect?.also {
                drawCanvas = this@LineChartRenderer.mBitmapCanvas
            }

            mXBounds.set(mChart, dataSet)

            // Fill is drawn before the line segments, so the lines paint over it; it runs only
            // when filling is on and there are entries.
            if (dataSet.isDrawFilledEnabled && cachedVerticalOffset > 0) drawLinearFill(canvas, dataSet, trans!!, mXBounds)


            // more than 1 color
            val bottomVerticalOffset: Float = dataSet.fillFormatter.getFillLinePosition(dataSet, mChart)
            // One four-float buffer is reused for every segment.
            val lineBuffer = FloatArray(4)
            // Each step draws the segment from entry j-1 to entry j, covering entries mXBounds.min
            // through mXBounds.min+mXBounds.range.
            var j: Int = mXBounds.min + 1
            val count = mXBounds.min + mXBounds.range
            while (j <= count) {
                var prev: Entry = dataSet.getEntryForIndex(j - 1)
                var curr: Entry = dataSet.getEntryForIndex(j)
                when {
                    // A segment that ends exactly on the fill line from above still counts as
                    // above.
                    prev.y > bottomVerticalOffset && curr.y > bottomVerticalOffset || prev.y > bottomVerticalOffset && curr.y == bottomVerticalOffset || prev.y == bottomVerticalOffset && curr.y == bottomVerticalOffset -> { // above the fill line
                        mRenderPaint.color = dataSet.aboveColor
                        drawLineSegment(lineBuffer, trans, drawCanvas, this, prev.x, prev.y, curr.x, curr.y)
                    }
                    prev.y < bottomVerticalOffset && curr.y < bottomVerticalOffset || prev.y < bottomVerticalOffset && curr.y == bottomVerticalOffset -> { // below the fill line
                        mRenderPaint.color = dataSet.belowColor
                        drawLineSegment(lineBuffer, trans, drawCanvas, this, prev.x, prev.y, curr.x, curr.y)
                    }
                    else -> { // crosses the fill line

                        // calculate the intersection point
                        val x = intersectX(bottomVerticalOffset, prev, curr)
                        // Crossing: split at the intersection x, each half colored by its side.
                        // From 10 down to 2 with the line at 6, the first half is above, the
                        // second below.
                        if (prev.y > curr.y) {
                            mRenderPaint.color = dataSet.aboveColor
                            drawLineSegment(lineBuffer, trans, drawCanvas, this, prev.x, prev.y, x, bottomVerticalOffset)
                            mRenderPaint.color = dataSet.belowColor
                            drawLineSegment(lineBuffer, trans, drawCanvas, this, x, bottomVerticalOffset, curr.x, curr.y)
                        } else {
                            mRenderPaint.color = dataSet.belowColor
                            drawLineSegment(lineBuffer, trans, drawCanvas, this, prev.x, prev.y, x, bottomVerticalOffset)
                            mRenderPaint.color = dataSet.aboveColor
                            drawLineSegment(lineBuffer, trans, drawCanvas, this, x, bottomVerticalOffset, curr.x, curr.y)
                        }
                    }
                }
                if (j == count) break
                j++
            }
            // Clears any path effect on mRenderPaint so later drawing with it starts without one.
            mRenderPaint.setPathEffect(null)
        } else {
            super.drawLinear(canvas, dataSet)
        }
    }

    /**
     * Builds fill regions between the line and y, closing and drawing a region each time the line
     * meets or crosses y, so each region gets its own side's fill.
     */
    override fun drawLinearFill(canvas: Canvas, dataSet: ILineDataSet, trans: Transformer, bounds: XBounds) {
        if (dataSet is LineDataSet) {
            val spanQ: Path = mGenerateFilledPathBuffer
            val y = dataSet.fillFormatter.getFillLinePosition(dataSet, mChart)
            spanQ.reset()
            var entry: Entry = dataSet.getEntryForIndex(
                bounds.min
            )
            // Every region starts on the fill line, then climbs or drops to the first entry.
            spanQ.moveTo(entry.x, y)
            spanQ.lineTo(entry.x, entry.y)
            // An entry exactly on y counts as above.
            var drawAbove = entry.y >= y

            val startIndex = bounds.min + 1
            val endIndex = bounds.range + bounds.min

            var j = startIndex
            // The second check keeps the index within the entries even when bounds reach past
            // them.
            while (j <= endIndex && j < dataSet.entryCount) {
                val e: Entry = dataSet.getEntryForIndex(j)
                when {
                    entry.y < y && e.y < y || entry.y > y && e.y > y -> { // both below or both above the fill line
                        drawAbove = entry.y >= y
                        spanQ.lineTo(e.x, e.y)
                    }
                    entry.y == y && e.y == y -> { // both on the fill line
                        spanQ.lineTo(e.x, y) // draw a regular line
                    }
                    // The line lands exactly on y: close this region and start the next one at
                    // that point.
                    e.y == y -> {
                        spanQ.lineTo(e.x, y) // draw a line to y value
                        spanQ.close() // end the fill path
                        drawFillPath(canvas, trans, spanQ, dataSet, entry.y > y)
                        spanQ.reset() // create a new path
                        spanQ.moveTo(e.x, y) // move to y value
                    }
                    else -> {
                        // A crossing closes the region at the intersection and opens the next one
                        // from there, on the other side.
                        val x: Float = intersectX(y, entry, e)
                        spanQ.lineTo(x, y)
                        spanQ.close()
                        drawFillPath(canvas, trans, spanQ, dataSet, drawAbove)
                        drawAbove = e.y >= y
                        spanQ.reset()
                        spanQ.moveTo(x, y)
                        spanQ.lineTo(e.x, e.y)
                    }
                }

                entry = e
                j++
            }
            // Closes the last region back down to y.
            spanQ.lineTo(entry.x, y)
            spanQ.close()
            drawFillPath(canvas, trans, spanQ, dataSet, drawAbove)
        } else {
            super.drawLinearFill(canvas, dataSet, trans, bounds)
        }
    }

    private fun drawFillPath(canvas: Canvas, trans: Transformer, spanQ: Path, dataSet: LineDataSet, drawAbove: Boolean) {
        // fillPath is the same object as spanQ, so whatever pathValueToPixel changes in it is seen
        // by drawLinearFill, which resets it before reuse.
        val fillPath: Path = spanQ
        trans.pathValueToPixel(fillPath)
        // A drawable for that side takes precedence over the solid color.
        val fillBitmap = if (drawAbove) dataSet.fillAbove else dataSet.fillBelow
        if (fillBitmap != null) {
            drawFilledPath(canvas, fillPath, fillBitmap)
        } else {
            val color = if (drawAbove) dataSet.aboveColor else dataSet.belowColor
            drawFilledPath(canvas, fillPath, color, dataSet.fillAlpha)
        }
    }

    private fun intersectX(y: Float, e: Entry, e2: Entry) : Float {
       val prevX = e.x
       val currX = e2.x
       val prevY = e.y
       val currY = e2.y

       val deltaX = abs(currX  - prevX)
       val deltaY = abs(currY  - prevY)
       val distanceToY = abs(y - prevY)

       // Linear interpolation along the segment. Example: (0, 10) to (4, 2) with y = 6 gives 4 * 4
       // / 8 + 0 = 2. x is taken as increasing from e to e2, since abs drops direction.
       return deltaX * distanceToY / deltaY + prevX
    }

    companion object {
        /**
         * Maps one segment to pixel space and draws it; with a null canvas nothing is drawn.
         */
        private fun drawLineSegment(lineBuffer: FloatArray, trans: Transformer, canvas: Canvas?, renderer: LineChartRenderer , prevX: Float, prevY: Float, x: Float, y: Float) {
            lineBuffer[0] = prevX
            lineBuffer[1] = prevY
            lineBuffer[2] = x
            lineBuffer[3] = y

            trans.pointValuesToPixel(lineBuffer)

            canvas?.drawLines(lineBuffer, renderer.mRenderPaint)

        }
    }


}
