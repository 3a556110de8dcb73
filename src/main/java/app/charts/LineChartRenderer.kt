package app.charts

import a3.h_2
import a3.k_2
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import kotlin.math.abs
import n2.a_2
import p2.e_2
import r2.p_2
import z2.c
import z2.n_2

/**
 * Draws a line in one color above a fill line value and another below it, splitting segments that
 * cross it; other data sets go to the base renderer.
 */
class LineChartRenderer(
    chart: e_2,
    animator: a_2,
    viewPortHandler: k_2
) : n_2(chart, animator, viewPortHandler) {

    override fun I(
        canvas: Canvas,
        dataSet: p_2?
    ) {
        if (dataSet is LineDataSet) {
            val cachedVerticalOffset =
                dataSet.g()
            val axisDependency = dataSet.e
            val trans = (i as p2.c).p(axisDependency)
            d_2.style = Paint.Style.STROKE
            // if J is set, draw the lines on the bitmap canvas
            var drawCanvas: Canvas? = canvas
            // When J is set, lines go onto l instead of the passed canvas; the fill below still
            // uses the passed canvas.
            dataSet.J?.also {
                drawCanvas = this@LineChartRenderer.l
            }

            app.imageloader.I(i, dataSet)

            // Fill is drawn before the line segments, so the lines paint over it; it runs only
            // when C is set and there are entries.
            if (dataSet.C && cachedVerticalOffset > 0) J(canvas, dataSet, trans!!, g)


            // more than 1 color
            val bottomVerticalOffset: Float = dataSet.K.k(dataSet, i)
            // One four-float buffer is reused for every segment.
            val lineBuffer = FloatArray(4)
            // Each step draws the segment from entry j-1 to entry j, covering entries g.a through
            // g.a+g.c.
            var j: Int = g.a + 1
            val count = g.a + g.c
            while (j <= count) {
                var prev: r2.n_2 = dataSet.h(j - 1)
                var curr: r2.n_2 = dataSet.h(j)
                when {
                    // A segment that ends exactly on the fill line from above still counts as
                    // above.
                    prev.a() > bottomVerticalOffset && curr.a() > bottomVerticalOffset || prev.a() > bottomVerticalOffset && curr.a() == bottomVerticalOffset -> { // above the fill line
                        d_2.color = dataSet.aboveColor
                        drawLineSegment(lineBuffer, trans, drawCanvas, this, prev.d, prev.a(), curr.d, curr.a())
                    }
                    prev.a() < bottomVerticalOffset && curr.a() < bottomVerticalOffset || prev.a() < bottomVerticalOffset && curr.a() == bottomVerticalOffset -> { // below the fill line
                        d_2.color = dataSet.belowColor
                        drawLineSegment(lineBuffer, trans, drawCanvas, this, prev.d, prev.a(), curr.d, curr.a())
                    }
                    else -> { // crosses the fill line

                        // calculate the intersection point
                        val x = intersectX(bottomVerticalOffset, prev, curr)
                        // Crossing: split at the intersection x, each half colored by its side.
                        // From 10 down to 2 with the line at 6, the first half is above, the
                        // second below.
                        if (prev.a() > curr.a()) {
                            d_2.color = dataSet.aboveColor
                            drawLineSegment(lineBuffer, trans, drawCanvas, this, prev.d, prev.a(), x, bottomVerticalOffset)
                            d_2.color = dataSet.belowColor
                            drawLineSegment(lineBuffer, trans, drawCanvas, this, x, bottomVerticalOffset, curr.d, curr.a())
                        } else {
                            d_2.color = dataSet.belowColor
                            drawLineSegment(lineBuffer, trans, drawCanvas, this, prev.d, prev.a(), x, bottomVerticalOffset)
                            d_2.color = dataSet.aboveColor
                            drawLineSegment(lineBuffer, trans, drawCanvas, this, x, bottomVerticalOffset, curr.d, curr.a())
                        }
                    }
                }
                if (j == count) break
                j++
            }
            // Clears any path effect on d_2 so later drawing with it starts without one.
            d_2.setPathEffect(null)
        } else {
            super.I(canvas, dataSet)
        }
    }

    /**
     * Builds fill regions between the line and y, closing and drawing a region each time the line
     * meets or crosses y, so each region gets its own side's fill.
     */
    override fun J(canvas: Canvas, dataSet: p_2, trans: h_2, bounds: c) {
        if (dataSet is LineDataSet) {
            val spanQ: Path = q
            val y = dataSet.K.k(dataSet, i)
            spanQ.reset()
            var entry: r2.n_2 = dataSet.h(
                bounds.a
            )
            // Every region starts on the fill line, then climbs or drops to the first entry.
            spanQ.moveTo(entry.d, y)
            spanQ.lineTo(entry.d, entry.a())
            // An entry exactly on y counts as above.
            var drawAbove = entry.a() >= y

            val startIndex = bounds.a + 1
            val endIndex = bounds.c + bounds.a

            var j = startIndex
            // The second check keeps the index within the entries even when bounds reach past
            // them.
            while (j <= endIndex && j < dataSet.g()) {
                val e: r2.n_2 = dataSet.h(j)
                when {
                    entry.a() < y && e.a() < y || entry.a() > y && e.a() > y -> { // both below or both above the fill line
                        drawAbove = entry.a() >= y
                        spanQ.lineTo(e.d, e.a())
                    }
                    entry.a() == y && e.a() == y -> { // both on the fill line
                        spanQ.lineTo(e.d, y) // draw a regular line
                    }
                    // The line lands exactly on y: close this region and start the next one at
                    // that point.
                    e.a() == y -> {
                        spanQ.lineTo(e.d, y) // draw a line to y value
                        spanQ.close() // end the fill path
                        drawFillPath(canvas, trans, spanQ, dataSet, entry.a() > y)
                        spanQ.reset() // create a new path
                        spanQ.moveTo(e.d, y) // move to y value
                    }
                    else -> {
                        // A crossing closes the region at the intersection and opens the next one
                        // from there, on the other side.
                        val x: Float = intersectX(y, entry, e)
                        spanQ.lineTo(x, y)
                        spanQ.close()
                        drawFillPath(canvas, trans, spanQ, dataSet, drawAbove)
                        drawAbove = e.a() >= y
                        spanQ.reset()
                        spanQ.moveTo(x, y)
                        spanQ.lineTo(e.d, e.a())
                    }
                }

                entry = e
                j++
            }
            // Closes the last region back down to y.
            spanQ.lineTo(entry.d, y)
            spanQ.close()
            drawFillPath(canvas, trans, spanQ, dataSet, drawAbove)
        } else {
            super.J(canvas, dataSet, trans, bounds)
        }
    }

    private fun drawFillPath(canvas: Canvas, trans: h_2, spanQ: Path, dataSet: LineDataSet, drawAbove: Boolean) {
        // fillPath is the same object as spanQ, so whatever f changes in it is seen by J, which
        // resets it before reuse.
        val fillPath: Path = spanQ
        trans.f(fillPath)
        // A drawable for that side takes precedence over the solid color.
        val fillBitmap = if (drawAbove) dataSet.fillAbove else dataSet.fillBelow
        if (fillBitmap != null) {
            H(canvas, fillPath, fillBitmap)
        } else {
            val color = if (drawAbove) dataSet.aboveColor else dataSet.belowColor
            n_2.G(canvas, fillPath, color, dataSet.A)
        }
    }

    private fun intersectX(y: Float, e: r2.n_2, e2: r2.n_2) : Float {
       val prevX = e.d
       val currX = e2.d
       val prevY = e.a()
       val currY = e2.a()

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
        private fun drawLineSegment(lineBuffer: FloatArray, trans: h_2, canvas: Canvas?, renderer: LineChartRenderer , prevX: Float, prevY: Float, x: Float, y: Float) {
            lineBuffer[0] = prevX
            lineBuffer[1] = prevY
            lineBuffer[2] = x
            lineBuffer[3] = y

            trans.h(lineBuffer)

            canvas?.drawLines(lineBuffer, renderer.d_2)

        }
    }


}
