/*
 * Renders a stock price chart on a combined MPAndroidChart view: a line or candle series on the
 * right axis, optional volume bars on a left axis kept in the lower part, optional expert points,
 * and a dashed previous-close line. applyData is the single entry point; it builds every data set
 * from a PriceChartDataType, sets axis bounds, granularity, zoom limits and the pulse dot's
 * colour, then assigns the combined data. showingLineData later flips visibility between the line
 * and candle sets without rebuilding them. drawMarkers paints a pulsing dot at the last price
 * while a market-open snapshot is shown, driven by pulseAnimator invalidating the view, and
 * onTouchEvent reports touch start and end to callers.
 */
package com.welmebex.android.ui.customviews.charts.pricechart

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import app.chart.PriceChartDataType
import app.charts.LineDataSet as BaselineLineDataSet
import app.charts.CombinedChartRenderer
import app.charts.ConstantOffsetProvider
import app.charts.TickerPriceAxisFormatter
import app.charts.TickerPriceChartMarker
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.CombinedChart.DrawOrder
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.LimitLine.LimitLabelPosition
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.welmebex.android.R
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.models.ExpertChartMarkerData
import com.welmebex.android.models.StockPriceGraphRange
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.getColor
import kotlin.math.max
import kotlin.math.min
import logging.AppLogger

/**
 * Passes defStyle 0 to CombinedChart; the base constructor calls the overridden init below, so the
 * custom renderer is installed during construction.
 */
class TickerPriceChart(context: Context, attrs: AttributeSet? = null) : CombinedChart(context, attrs, 0) {

    /**
     * Holds the last value given to applyData, null included; drawMarkers reads its
     * marketOpenSnapshot flag to decide whether the dot is drawn.
     */
    var chartData: PriceChartDataType? = null
        private set

    /**
     * Set only when the applied data is a market-open snapshot, otherwise null; drawMarkers places
     * the dot at this entry.
     */
    private var lastEntry: Entry? = null
    private val warningRed = context.getColor(R.color.warning_red)
    private val successGreen = context.getColor(R.color.success_green)
    private val textGrey = context.getColor(R.color.text_grey)
    private val textColor = context.getColor(R.color.text)
    /**
     * The negative y lifts expert icons above their points by the spacing_s dimension.
     */
    private val markerOffset = MPPointF(0f, -context.resources.getDimension(R.dimen.spacing_s))

    /**
     * Receives null from drawMarkers whenever nothing is highlighted or markers are off.
     */
    var onGraphTouch: ((DynamicStockChange.HistoricPriceChange?) -> Unit)? = null
    var beingTouched: ((Boolean) -> Unit)? = null

    /**
     * Visibility is pushed to existing sets only when data exists and the value changes, but the
     * field is stored in every case, so the next applyData builds the line and candle sets with
     * matching visibility.
     */
    var showingLineData: Boolean = true
        set(value) {
            AppLogger.log("showingLineData new value $value")


            if (data != null && value != field) {
                // switches visibility between the candle and the line data sets
                data?.getDataSetByLabel(
                    "candle_data",
                    false
                )?.apply {
                    isVisible = !value
                }

                data?.getDataSetByLabel(
                    "line_data",
                    false
                )?.apply {
                    isVisible = value
                }



                invalidate()
            }

            field = value
        }

    /**
     * One formatter instance is shared by both axes and by the expert data set's values.
     */
    private val axisFormatter = TickerPriceAxisFormatter(this)

    /**
     * Rebuilt on each applyData that has a previous close; the right axis limit lines are cleared
     * first, so this code keeps at most one.
     */
    private var limitLine: LimitLine? = null

    init {
        TickerPriceChart::class.simpleName
        val backgroundColor = context.getColor(R.color.container)

        // The line is drawn first and candles last, so candles sit over the volume bars.
        setDrawOrder(arrayOf(DrawOrder.LINE, DrawOrder.BAR, DrawOrder.CANDLE))

        // enable touching
        this.setPinchZoom(true)
        // Zooming comes only from pinch and scale gestures, since double-tap zoom is off.
        this.setScaleEnabled(true)
        this.setDoubleTapToZoomEnabled(false)

        legend.isEnabled = false

        description.isEnabled = false

        axisLeft.isEnabled = false

        setExtraRightOffset(16f)
        setExtraLeftOffset(24f)
        setNoDataText("")
        parent?.requestDisallowInterceptTouchEvent(false)
        setNoDataTextColor(this.getColor(R.color.text_grey))

        // Grid lines take the container background colour, so they blend into it while the five
        // labels remain.
        axisRight.apply {
            labelCount = 5
            setDrawAxisLine(false)

            gridColor = backgroundColor
            textColor = textGrey
            valueFormatter = axisFormatter
        }

        xAxis.apply {
            position = XAxisPosition.BOTTOM
            setDrawGridLines(false)

            axisLineColor = backgroundColor
            textColor = textGrey
            valueFormatter = axisFormatter
        }

        setMarker(TickerPriceChartMarker(this))
        setDrawMarkers(true)
    }

    private val dotPaint = Paint()
    private val dotRadius = 5.dpToPx
    private var currentRadius = dotRadius
    /**
     * The radius goes from dotRadius up to three times it and back within each 2 s cycle; every
     * update stores the value and invalidates, which reruns drawMarkers.
     */
    private val pulseAnimator: ValueAnimator = ValueAnimator.ofFloat(dotRadius, 3 * dotRadius, dotRadius)
        .apply {
            duration = 2_000
            addUpdateListener { update ->
                val value = update.animatedValue as Float
                currentRadius = value
                this@TickerPriceChart.invalidate()
            }
        }


    override fun drawMarkers(canvas: Canvas) {
        // the pulsing dot is drawn before the chart itself

        if (!showingLineData || chartData?.marketOpenSnapshot != true) {
            pulseAnimator.cancel()
        } else {
            lastEntry?.let { entry ->
                val point = getTransformer(AxisDependency.RIGHT).getPixelForValues(entry.x, entry.y)

                // When no pulse is running the dot falls back to its resting size, so a cancelled
                // animation never leaves it enlarged.
                if (!pulseAnimator.isRunning) currentRadius = dotRadius

                // Three circles of radius r/3, 0.6r and r share dotPaint at alpha 80, so overlaps
                // darken toward the centre; at the resting 5 dp they are about 1.7, 3 and 5 dp.
                canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), currentRadius / 3f, dotPaint)
                canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), currentRadius * 0.6f, dotPaint)
                canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), currentRadius, dotPaint)
            }
        }

        super.drawMarkers(canvas)

        // Callers learn that nothing is highlighted through onGraphTouch(null); this runs on every
        // marker pass, not only when a highlight ends.
        if (marker == null || !isDrawMarkersEnabled || !valuesToHighlight())
            onGraphTouch?.invoke(null)

    }

    /**
     * Swaps in the app's CombinedChartRenderer after the base setup has created mAnimator and
     * mViewPortHandler.
     */
    override fun init() {
        super.init()
        mRenderer = CombinedChartRenderer(this, mAnimator, mViewPortHandler)
    }

    /**
     * True only after applyData last received non-expert data with at least one line entry;
     * onTouchEvent forwards touches only then.
     */
    var graphDrawn = false

    // reports the start and the end of a touch through beingTouched
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {


        AppLogger.log("onTouchEvent action ${event?.action}")

        when {
            graphDrawn -> {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        beingTouched?.invoke(true)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        beingTouched?.invoke(false)
                        // Lifting or cancelling the touch clears the highlight without calling the
                        // selection listener, so the marker disappears once the finger leaves.
                        highlightValue(null, false)
                    }
                    else -> {/* do nothing */}
                }
            }
        }

        // Zoom and highlight handling stays with the base chart, whose result is returned.
        return super.onTouchEvent(event)
    }

    /**
     * Null clears the chart. Expert-only data replaces everything with the expert line. Otherwise,
     * empty line data reports touch end and clears, while non-empty line data rebuilds every set;
     * graphDrawn and lastEntry change only on these two non-expert paths.
     */
    fun applyData(new: PriceChartDataType?) {
        chartData = new

        if (new == null) {
            clear()
            return
        }

        if (new.isExpertOnly) {
            // clear main chart data
            val chartData = CombinedData()
            // Only expert points are shown; graphDrawn, lastEntry and the pulse animator keep
            // their earlier state.
            chartData.setData(LineData(createExpertDataSet(new)))
            chartData.notifyDataChanged()

            axisRight.removeAllLimitLines()
            this.data = chartData


            this.invalidate()

        } else {
            AppLogger.log("applyData: entries count= ${new.lineData.size}")

            graphDrawn = new.lineData.isNotEmpty()

            lastEntry = if (new.marketOpenSnapshot) new.lineData.lastOrNull() else null

            if (new.lineData.isNotEmpty()) {
                val prevClose = new.prevClose?.toFloat()
                // Without a previous close, the colour compares the last price to
                // getPriceComparisonBase: base 100 with last 101 gives green, last 99 gives red,
                // and equal gives green.
                val lineData = when (prevClose) {
                    null -> {
                        val price = new.getPriceComparisonBase().toFloat()
                        val isRising = price <= (new.lineData.lastOrNull()?.y ?: 0f)
                        val color = if (isRising) successGreen else warningRed

                        dotPaint.color = color
                        dotPaint.alpha = 80

                        val backgroundRes = if (isRising) R.drawable.line_chart_positive_fill_gradient else R.drawable.line_chart_negative_fill_gradient

                        LineDataSet(new.lineData, "line_data").apply {
                            axisDependency = AxisDependency.RIGHT

                            setDrawFilled(true)
                            this.color = color
                            fillDrawable = ContextCompat.getDrawable(
                                context,
                                backgroundRes
                            )

                            setDrawCircles(false)
                            setDrawCircleHole(false)
                            setDrawValues(false)
                            setDrawVerticalHighlightIndicator(true)
                            setDrawHorizontalHighlightIndicator(true)
                        }
                    }
                    else -> {
                        dotPaint.color = if ((lastEntry?.y ?: 0f) < prevClose)
                            warningRed
                        else
                            successGreen
                        dotPaint.alpha = 80

                        // With a previous close, the baseline set fills from prevClose, green
                        // above and red below, while the dot turns red only when the last price is
                        // below prevClose.
                        BaselineLineDataSet(new.lineData).apply {
                            axisDependency = AxisDependency.RIGHT

                            setDrawFilled(true)
                            fillFormatter = ConstantOffsetProvider(prevClose)


                            setDrawCircles(false)
                            setDrawCircleHole(false)
                            setDrawValues(false)
                            setDrawVerticalHighlightIndicator(true)
                            setDrawHorizontalHighlightIndicator(true)

                            aboveColor = successGreen
                            belowColor = warningRed
                            fillAbove = ContextCompat.getDrawable(
                                context,
                                R.drawable.line_chart_positive_fill_gradient
                            )
                            fillBelow = ContextCompat.getDrawable(
                                context,
                                R.drawable.line_chart_negative_fill_gradient
                            )
                        }
                    }
                }

                // The previous close is folded into the range so the baseline and its limit line
                // stay on screen.
                val range = if (prevClose != null) {
                    min(lineData.yMin, prevClose) to max(lineData.yMax, prevClose)
                } else {
                    lineData.yMin to lineData.yMax
                }

                val diff = range.second - range.first
                // handle case where all values are the same
                val effectiveDiff = diff.coerceAtLeast(0.001f)

                // Example: yMin 10, yMax 20 and prevClose 8 give range 8..20, diff 12, padding 2.4
                // and axis 5.6..22.4; a flat series at 5 gives diff 0, effectiveDiff 0.001 and
                // axis 4.9998..5.0002.
                val diffPadding = 0.20f * effectiveDiff

                val axisMin = range.first - diffPadding
                val axisMax = range.second + diffPadding

                axisRight.apply {
                    axisMinimum = axisMin
                    axisMaximum = axisMax
                }

                // The two finest steps test raw diff, so flat data (diff 0) gets 0.0001; diff 12
                // reaches the else branch and gets 1.
                val yAxisGranularity = when {
                    diff < 0.005 -> 0.0001f
                    diff < 0.05 -> 0.001f
                    effectiveDiff < 0.1 -> 0.01f
                    effectiveDiff < 1f -> 0.1f
                    else -> 1f
                }


                axisRight.granularity = yAxisGranularity

                AppLogger.log("applyData right range= $effectiveDiff, granularity = $yAxisGranularity")
                AppLogger.log("applyData right lineYMin= ${range.first} axisMin = $axisMin, lineYMax = ${range.second} axisMax = $axisMax ")

                // For one day the x axis spans the whole session in minInterval slots even before
                // it fills: crypto with a minInterval of 5 gives 1440 / 5 = 288.
                val xAxisMax = if (new.range == StockPriceGraphRange.ONE_DAY) {
                    when (new.run { stockType }) {
                        StockTypeCondensed.CRYPTO -> {
                            24 * 60f / new.range.minInterval
                        }
                        else -> {
                            val marketMinutes = new.run { marketTime }.getGraphMaxMinutes()
                            marketMinutes / new.range.minInterval
                        }
                    }

                } else {
                    // When there are no expert points, lineData.xMax is compared with
                    // Float.MIN_VALUE, which is the smallest positive float.
                    max(lineData.xMax, new.expertLineData.lastOrNull()?.x ?: Float.MIN_VALUE)
                }

                val expertEntryMax = new.expertLineData.lastOrNull()?.x

                AppLogger.log("applyData lineX max = ${lineData.xMax}, expertEntryX$expertEntryMax, xAxis max = $xAxisMax")


                // maximum y scale for the right axis range
                val visibleYRange = if (axisRight.axisDependency == AxisDependency.LEFT) axisLeft.mAxisRange else axisRight.mAxisRange
                // Setting axisMinimum and axisMaximum above updated mAxisRange, so the ratio is
                // padded span over data span, 1.4 whenever diff is at least 0.001 (16.8 / 12 in
                // the example); a zero ratio falls back to Float.MAX_VALUE.
                viewPortHandler.setMinimumScaleY(if (visibleYRange / effectiveDiff == 0f) Float.MAX_VALUE else visibleYRange / effectiveDiff)

                // Leaves one x unit of margin at each end; with 288 slots the axis runs -1..289.
                xAxis.axisMinimum = -1f
                xAxis.axisMaximum = xAxisMax + 1f

                lineData.isVisible = showingLineData

                val newData = LineData()
                // Expert points are added before the price line, so the price line draws after
                // them within the line data.
                if (new.expertLineData.isNotEmpty()) {
                    val expertData = createExpertDataSet(new)
                    newData.addDataSet(expertData)
                }
                newData.addDataSet(lineData)

                // Granularity never exceeds the entry count: a range granularity of 10 with 4
                // entries gives 4.
                xAxis.granularity = min(new.range.granularity.toFloat(), new.lineData.size.toFloat())


                val chartData = CombinedData()

                val barChart = new.volumeData
                if (barChart.isNotEmpty()) {
                    val builder = BarDataSet(barChart, "volume_data").apply {
                        // Stacked volume uses green, red and grey per stack slot; otherwise one
                        // primary colour.
                        if (isStacked) {
                            colors = mutableListOf(successGreen, warningRed, textGrey)
                        } else {
                            color = context.getColor(R.color.primary)
                        }

                        setDrawValues(false)
                        axisDependency = AxisDependency.LEFT
                    }


                    val dataSet = BarData(builder)
                    // Keeps bars in the lower part of the chart. With yMin = 100 and yMax = 200 the
                    // axis runs 60..900, so a value of yMax sits at one sixth of the height.
                    val lowestY = dataSet.yMin * 0.6f
                    val rangeSize = dataSet.yMax - lowestY
                    axisLeft.axisMinimum = lowestY
                    axisLeft.axisMaximum = 5 * rangeSize + dataSet.yMax
                    axisLeft.isGranularityEnabled = false


                    // Only a bar span above 10 replaces the right-axis minimum scale; the left
                    // span is 6 × rangeSize, so the ratio is 6 (840 / 140 in the example above).
                    if (rangeSize > 10f) {
                        // maximum y scale for the left axis range
                        val barVisibleYRange = if (axisLeft.axisDependency == AxisDependency.LEFT) axisLeft.mAxisRange else axisRight.mAxisRange
                        viewPortHandler.setMinimumScaleY(if (barVisibleYRange / rangeSize == 0f) Float.MAX_VALUE else barVisibleYRange / rangeSize)
                    }

                    chartData.setData(dataSet)
                    chartData.notifyDataChanged()
                } else if (new.stockType == StockTypeCondensed.CRYPTO) {
                    // Crypto without volume still gets an empty bar data object in the combined
                    // data.
                    chartData.setData(BarData())
                    chartData.notifyDataChanged()
                }

                val ohlcData = new.candleData
                if (ohlcData.isNotEmpty()) {
                    val candleEntries = CandleDataSet(ohlcData, "candle_data").apply {
                        decreasingColor = warningRed
                        increasingColor = successGreen
                        axisDependency = AxisDependency.RIGHT
                        shadowColor = textGrey
                        setDrawValues(false)
                        setDrawIcons(false)
                        barSpace = 0.07f
                        increasingPaintStyle = Paint.Style.FILL
                        decreasingPaintStyle = Paint.Style.FILL
                        neutralColor = context.getColor(R.color.success_green)
                    }

                    val candleData = CandleData(candleEntries)
                    // Candle visibility is the inverse of the line's, matching what the
                    // showingLineData setter toggles later.
                    candleEntries.isVisible = !showingLineData

                    // stretch the right axis to fit the candle highs
                    axisRight.axisMaximum =
                        max(candleEntries.yMax, axisRight.axisMaximum)

                    chartData.setData(candleData)

                    chartData.notifyDataChanged()
                }

                // Five days forces exactly five evenly spaced labels; other ranges allow up to
                // six, unforced.
                if (new.range == StockPriceGraphRange.FIVE_DAYS) {
                    xAxis.setLabelCount(5, true)
                } else xAxis.setLabelCount(6, false)

                chartData.setData(newData)
                chartData.notifyDataChanged()

                // Assigning data makes the base chart recompute with the axis bounds set above;
                // line data was set last, after bars and candles.
                this.data = chartData

                axisRight.removeAllLimitLines()

                if (prevClose != null) {
                    // Dash pattern of 8 on and 4 off; the label shows the previous close formatted
                    // by formatAmount.
                    limitLine = LimitLine(prevClose, new.prevClose.formatAmount(null)).apply {
                        enableDashedLine(8f, 4f, 0f)
                        labelPosition = LimitLabelPosition.LEFT_TOP
                        lineColor = textGrey
                        textColor = this@TickerPriceChart.textColor
                        textSize = 12f
                    }

                    val limitLines = axisRight.limitLines
                    limitLines.add(limitLine)
                    if (limitLines.size > 6) {
                        Log.e(
                            "MPAndroiChart",
                            "Warning! You have more than 6 LimitLines on your axis, do you really want that?"
                        )
                    }
                }

                // Caps zoom-in so at least min(30, entry count) x units stay visible;
                // this.lineData counts every line set, expert points included, so 12 price entries
                // and 3 expert points give 15.
                setVisibleXRangeMinimum(min(30f, this.lineData.entryCount.toFloat()))

                // The dot pulses three times in all (first run plus repeatCount 2); start restarts
                // it on each live apply.
                if (showingLineData && new.marketOpenSnapshot) {
                    with(pulseAnimator) {
                        repeatCount = 2
                        start()
                    }
                } else pulseAnimator.cancel()

                this.invalidate()
            } else {
                // Empty line data ends any reported touch and clears the chart.
                beingTouched?.invoke(false)
                clear()
            }
        }


    }
    /**
     * Every expert entry must carry ExpertChartMarkerData, as each circle colour comes from
     * casting entry.data; colours follow entry order.
     */
    fun createExpertDataSet(new: PriceChartDataType) = LineDataSet(
        new.expertLineData,
        "expert_line_data"
    ).apply {
        axisDependency = AxisDependency.RIGHT

        setDrawIcons(true)

        iconsOffset.apply {
            x = markerOffset.x
            y = markerOffset.y
        }
        setDrawValues(false)

        setDrawCircleHole(true)
        circleRadius = 6f
        circleHoleRadius = 2f
        circleHoleColor = context.getColor(R.color.white70)
        setCircleColors(new.expertLineData.map { entry ->
            (entry.data as ExpertChartMarkerData).expertData.circleColor
        })

        setDrawCircles(true)
        setValueTextSize(20f)
        setValueTextColor(textColor)

        valueFormatter = axisFormatter

        // Zero-length dashes with a gap of 1 on the connecting line between expert points.
        enableDashedLine(0f, 1f, 0f)
    }
    companion object {

    }
}
