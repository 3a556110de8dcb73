/*
 * Draws x-axis labels in place of the library's own label pass. For the four standard positions it
 * draws one row with the default drawLabels. For any other position it draws two rows: a top row
 * whose text comes from the formatter passed in, and a bottom row from the axis's own formatter
 * via drawLabels. The top row is never rotated, since applyRotation is false.
 */
package app.chart3

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class GarsaNorXAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    trans: Transformer?,
    topValueFormatter: ChartAxisFormatter,
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    private val valueFormatter: ValueFormatter = topValueFormatter

    private val applyRotation: Boolean = false

    override fun renderAxisLabels(c: Canvas) {
        if (!mXAxis.isEnabled || !mXAxis.isDrawLabelsEnabled)
            return

        val yOffset = mXAxis.yOffset

        mAxisLabelPaint.apply {
            typeface = mXAxis.typeface
            textSize = mXAxis.textSize
            color = mXAxis.textColor
        }

        // pointF is a pooled anchor: x 0.5 centres each label on its x, y 1.0 puts the text above
        // the given y and y 0.0 below it; it is recycled after drawing.
        val pointF = MPPointF.getInstance(0f, 0f)
        when (mXAxis.position) {
            XAxisPosition.TOP -> {
                pointF.x = 0.5f
                pointF.y = 1.0f
                drawLabels(c, mViewPortHandler.contentRect.top - yOffset, pointF)
            }
            XAxisPosition.TOP_INSIDE -> {
                pointF.x = 0.5f
                pointF.y = 1.0f
                // Inside positions add mLabelRotatedHeight so the labels fall within the content
                // area instead of past its edge.
                drawLabels(c, mViewPortHandler.contentRect.top + yOffset + mXAxis.mLabelRotatedHeight, pointF)
            }
            XAxisPosition.BOTTOM -> {
                pointF.x = 0.5f
                pointF.y = 0.0f
                drawLabels(c, mViewPortHandler.contentRect.bottom + yOffset, pointF)
            }

            XAxisPosition.BOTTOM_INSIDE -> {
                pointF.x = 0.5f
                pointF.y = 0.0f
                drawLabels(c, mViewPortHandler.contentRect.bottom - yOffset - mXAxis.mLabelRotatedHeight, pointF)
            }
            else -> {
                // top row is labelled by valueFormatter, bottom row by the axis itself
                pointF.x = 0.5f
                pointF.y = 1.0f
                val top = mViewPortHandler.contentRect.top - yOffset
                val labelAngle = mXAxis.labelRotationAngle
                // The array holds x,y pairs; only the even slots get entry values, and the odd y
                // slots stay 0 because only the transformed x is read.
                val labelPointValues = FloatArray((mXAxis.mEntryCount * 2)).apply {
                    val useCenteredEntries = mXAxis.isCenterAxisLabelsEnabled
                    for (i in indices step 2) {
                        this[i] = if (useCenteredEntries) mXAxis.mCenteredEntries[i / 2] else mXAxis.mEntries[i / 2]
                    }
                }
                mTrans.pointValuesToPixel(labelPointValues)

                for (i in labelPointValues.indices step 2) {
                    val x = labelPointValues[i]
                    if (mViewPortHandler.isInBoundsX(x)) {
                        // The position may come from mCenteredEntries, but the text always comes
                        // from the uncentred mEntries value at the same index.
                        val floatValue = mXAxis.mEntries[i / 2]
                        val label = valueFormatter.getAxisLabel(
                            floatValue,
                            mXAxis
                        )

                        drawLabel(c, label, x, top, pointF, if (applyRotation) labelAngle else 0f)
                    }
                }

                pointF.x = 0.5f
                pointF.y = 0.0f

                drawLabels(c, mViewPortHandler.contentRect.bottom + yOffset, pointF)
            }
        }

        MPPointF.recycleInstance(pointF)
    }
}
