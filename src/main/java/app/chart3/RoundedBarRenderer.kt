/*
 * Draws a horizontal bar chart in which stacked bars get rounded ends instead of square ones.
 * drawDataSet can paint a full-width rounded shadow behind each entry. It then fills the inherited
 * bar buffer with pixel rectangles and works out which buffer offsets hold each bar's first and
 * last positive stack segment. Only those segments get rounded corners, and all others stay
 * square. drawHighlighted keeps the library's highlight sizing but draws the rectangle with the
 * same corner radius. The reusable RectF and Path fields are overwritten on every use.
 */
package app.chart3

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import logging.AppLogger
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.ceil

internal class RoundedBarRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val radius : Float
) : HorizontalBarChartRenderer(chart, animator, viewPortHandler) {

    // buffers used for rendering
    private val barStride = 5
    /**
     * Reused for every shadow rectangle, so no RectF is allocated per entry.
     */
    private val rectBuffer = RectF()

    /**
     * Radius pairs run top-left, top-right, bottom-right, bottom-left, so this rounds only the two
     * left corners. It is used for a bar's first positive segment.
     */
    private val topCornerRadii = floatArrayOf(
        radius, radius,
        0f, 0f,
        0f, 0f,
        radius, radius
    )

    /**
     * Rounds only the two right corners and is used for a bar's last positive segment.
     */
    private val bottomCornerRadii = floatArrayOf(
        0f, 0f,
        radius, radius,
        radius, radius,
        0f, 0f
    )

    /**
     * Reset before each addRoundRect so a shape added for an earlier segment is not drawn again.
     */
    private var roundPath : Path = Path()




    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {

        val axis = dataSet.axisDependency

        val barData: BarData = mChart.barData
        val trans: Transformer = (mChart as BarChart).getTransformer(axis)

        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(0f)

        val drawBarShadow = mChart.isDrawBarShadowEnabled
        if (drawBarShadow) {
            mShadowPaint.color = dataSet.barShadowColor
            val barWidth = barData.barWidth
            val barWidthHalf: Float = barWidth / 2.0f
            var x: Float
            var entryCount: Int = ceil(
                (dataSet.entryCount
                        * 1.00).toFloat()
            ).toInt()
            if (entryCount > dataSet.entryCount) {
                entryCount = dataSet.entryCount
            }
            run {
                var i = 0
                while (i < entryCount) {
                    val e = dataSet.getEntryForIndex(i)
                    x = e.x
                    // In a horizontal chart an entry's x value maps to the vertical axis, so x ±
                    // half the bar width gives the band's top and bottom. For example, x = 2 with
                    // a bar width of 0.8 spans 1.6 to 2.4 before pixel conversion.
                    rectBuffer.top = x - barWidthHalf
                    rectBuffer.bottom = x + barWidthHalf
                    trans.rectValueToPixel(rectBuffer)

                    if (!mViewPortHandler.isInBoundsBottom(rectBuffer.bottom)) {
                        i++
                        continue
                    }

                    if (!mViewPortHandler.isInBoundsTop(rectBuffer.top)) break
                    // The shadow spans the whole content width, whatever the entry's value.
                    rectBuffer.left = mViewPortHandler.contentLeft()
                    rectBuffer.right = mViewPortHandler.contentRight()
                    c.drawRoundRect(rectBuffer, radius, radius, mShadowPaint)
                    i++
                }
            }
        }

        // initialize the buffer
        val buffer = mBarBuffers[index]
        // Fixed phases of 1 mean the chart animator does not scale these bars.
        buffer.setPhases(1f, 1f)

        (mChart as BarChart).isInverted(axis)
        buffer.setInverted(false)
        buffer.setBarWidth(barData.barWidth)
        buffer.feed(dataSet)
        // Converts the values in place. Each group of four floats becomes left, top, right, bottom
        // in pixels, which the loop below reads as j through j+3.
        trans.pointValuesToPixel(buffer.buffer)

        val isSingleColor = dataSet.colors.size == 1

        // if a single color
        val renderPaint = mRenderPaint
        if (isSingleColor) {
            renderPaint.color = dataSet.color
        }


        val startBarStartEndPoints = mutableListOf<Int>()
        val startBarEndEndPoints = mutableListOf<Int>()


        // buffer offsets of the first and last positive stack segment of each bar
        (0 until dataSet.entryCount).forEach { i ->
            val c = dataSet.getEntryForIndex(i)
            AppLogger.log("entry values ${c.yVals.joinToString()}")
            // Gives -1 when the bar has no positive value. Like an index of 0, that maps to the
            // bar's first segment.
            val negOrPosStartingIndex = c.yVals.indexOfFirst { it > 0 }
            // With no positive value this becomes 0, so start and end both point at the first
            // segment and it is drawn fully rounded.
            val negOrPosEndingIndex = c.yVals.indexOfLast { it > 0 }.coerceAtLeast(0)
            // Assumes every entry adds barStride (5) segments of four floats, so entry i starts at
            // offset i*20. For entry 2 with yVals [-1, 3, 2, 0, 0], start is 40 + 1*4 = 44 and end
            // is 40 + 2*4 = 48.
            val i1 = i*4* barStride
            val startingPoint = if (negOrPosStartingIndex <= 0) i1 else i1 + negOrPosStartingIndex * 4
            val endingPoint = i1 + negOrPosEndingIndex * 4
            AppLogger.log("finding bar start and end point start = $startingPoint, end = $endingPoint")
            startBarStartEndPoints.add(startingPoint)
            startBarEndEndPoints.add(endingPoint)
        }



        run {
            var j = 0
            while (j < buffer.buffer.size) {
                // Skips segments below the content area and stops at the first segment above it.
                if (!mViewPortHandler.isInBoundsTop(buffer.buffer[j + 1])) break
                if (!mViewPortHandler.isInBoundsBottom(buffer.buffer[j + 3])) {
                    j += 4
                    continue
                }
                if (!isSingleColor) {
                    // Set the color for the currently drawn value. If the index
                    // is out of bounds, reuse colors.
                    renderPaint.color = dataSet.getColor(j / 4)
                }
                AppLogger.log("drawBlockRect $j, buffer size ${buffer.buffer.size}")
                // Matches the current offset against the precomputed start and end offsets of
                // every bar.
                val doesThisStartNegOrPosBlock = startBarStartEndPoints.contains(j)
                val doesThisEndNegOrPosBlock = startBarEndEndPoints.contains(j)
                // A segment that both starts and ends the positive run, such as a bar's only
                // positive segment, gets all four corners rounded.
                if (doesThisStartNegOrPosBlock && doesThisEndNegOrPosBlock) {
                    c.drawRoundRect(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        radius, radius,
                        renderPaint
                    )
                } else if (doesThisStartNegOrPosBlock) {
                    roundPath.reset()
                    AppLogger.log("drawBlockRect start block $j")
                    roundPath.addRoundRect(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        topCornerRadii,
                        Path.Direction.CW
                    )
                    c.drawPath(roundPath, renderPaint)
                } else if (doesThisEndNegOrPosBlock) {
                    roundPath.reset()
                    AppLogger.log("drawBlockRect end block $j")
                    roundPath.addRoundRect(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        bottomCornerRadii,
                        Path.Direction.CW
                    )
                    c.drawPath(roundPath, renderPaint)
                } else {
                    AppLogger.log("drawBlockRect middle block $j")
                    // Negative, zero and inner positive segments that are neither a start nor an
                    // end are drawn square.
                    c.drawRect(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        renderPaint
                    )
                }
                j += 4
            }
        }
    }

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight?>) {
        val barData: BarData = mChart.barData

        for (high in indices) {
            if (high == null) continue

            val set = barData.getDataSetByIndex(high.dataSetIndex)
            // Skips highlights whose data set is missing or has highlighting turned off.
            if (set == null || !set.isHighlightEnabled) continue
            val e = set.getEntryForXValue(
                high.x,
                high.y
            )

            // Skips entries outside the currently visible x range.
            if (!isInBoundsX(e, set)) continue

            val trans = (mChart as BarChart).getTransformer(
                set.axisDependency
            )

            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = set.highLightAlpha

            // A highlight counts as stacked only when it names a stack segment and the entry
            // carries yVals.
            val isStack: Boolean =
                (high.stackIndex >= 0
                        && e.yVals != null)

            val y1: Float
            val y2: Float

            if (isStack) {
                if (mChart.isHighlightFullBarEnabled) {
                    y1 = e.positiveSum
                    // negativeSum holds the absolute total of the negatives, so yVals [-1, 3, 2]
                    // highlight the whole bar from 5 down to -1.
                    y2 = -e.negativeSum
                } else {
                    // ranges holds each segment's from/to span, so only the touched segment is
                    // highlighted.
                    y1 = e.ranges[high.stackIndex].from
                    y2 = e.ranges[high.stackIndex].to
                }
            } else {
                y1 = e.y
                // An unstacked bar is highlighted from its value back to zero.
                y2 = 0.0f
            }

            // Fills mBarRect with the highlight rectangle in pixels.
            prepareBarHighlight(
                e.x,
                y1,
                y2,
                barData.barWidth / 2f,
                trans
            )

            // Stores on the Highlight where the marker should anchor, based on the computed
            // rectangle.
            setHighlightDrawPos(high, mBarRect)

            // Uses the same radius as the bars so the highlight outline matches their rounded
            // ends.
            c.drawRoundRect(mBarRect, radius, radius, mHighlightPaint)
        }
    }


}
