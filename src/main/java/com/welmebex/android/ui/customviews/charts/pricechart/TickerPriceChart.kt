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
import app.chart.PriceChartData
import app.charts.BaselineLineDataSet
import app.charts.CombinedChartRenderer
import app.charts.ConstantOffsetProvider
import app.charts.TickerPriceAxisFormatter
import app.charts.TickerPriceChartMarker
import com.github.mikephil.charting.charts.CombinedChart.DrawOrder
import com.github.mikephil.charting.components.LimitLine.LimitLabelPosition
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis.AxisDependency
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
import p2.e_2
import points.PixelPoints
import q2.h_2
import logging.AppLogger

/**
 * Price chart that shows line or candle prices on the right axis, volume bars on the left axis,
 * optional expert points, and a pulsing dot on the last price while the market-open snapshot is
 * shown.
 */
class TickerPriceChart(context: Context, attrs: AttributeSet? = null) : e_2(context, attrs, 0) {

    var chartData: PriceChartData? = null
        private set

    private var lastEntry: r2.n_2? = null
    private val warningRed = context.getColor(R.color.warning_red)
    private val successGreen = context.getColor(R.color.success_green)
    private val textGrey = context.getColor(R.color.text_grey)
    private val textColor = context.getColor(R.color.text)
    private val markerOffset = a3.e_2(-context.resources.getDimension(R.dimen.spacing_s))

    var onGraphTouch: ((DynamicStockChange.HistoricPriceChange?) -> Unit)? = null
    var beingTouched: ((Boolean) -> Unit)? = null

    var showingLineData: Boolean = true
        set(value) {
            AppLogger.log("showingLineData new value $value")


            // Visibility is swapped only for existing data and a changed value. The field is still
            // stored, so the next applyData uses it for the line and candle sets.
            if (data != null && value != field) {
                // switches visibility between the candle and the line data sets
                (data?.d(
                    "candle_data",
                    false
                ) as v2.a_2?)?.apply {
                    (this as r2.m_2).o = !value
                }

                (data?.d(
                    "line_data",
                    false
                ) as v2.a_2?)?.apply {
                    (this as r2.m_2).o = value
                }



                invalidate()
            }

            field = value
        }

    private val axisFormatter = TickerPriceAxisFormatter(this)

    private var limitLine: h_2? = null

    init {
        TickerPriceChart::class.simpleName
        val backgroundColor = context.getColor(R.color.container)

        setDrawOrder(arrayOf(DrawOrder.LINE, DrawOrder.BAR, DrawOrder.CANDLE))

        // enable touching
        this.setPinchZoom(true)
        this.setScaleEnabled(true)
        this.setDoubleTapToZoomEnabled(false)

        legend.a = false

        description.a = false

        axisLeft.a = false

        setExtraRightOffset(16f)
        setExtraLeftOffset(24f)
        setNoDataText("")
        parent?.requestDisallowInterceptTouchEvent(false)
        setNoDataTextColor(getColorFromView(R.color.text_grey, this))

        axisRight.apply {
            j(5)
            u = false

            h = backgroundColor
            f = textGrey
            g = axisFormatter
        }

        xAxis.apply {
            J = XAxisPosition.BOTTOM
            t = false

            j = backgroundColor
            f = textGrey
            g = axisFormatter
        }

        setMarker(TickerPriceChartMarker(this))
        setDrawMarkers(true)
    }

    private val dotPaint = Paint()
    private val dotRadius = dpToPx(5)
    private var currentRadius = dotRadius
    /**
     * The radius grows to three times its base and back over 2 seconds. The three circles drawn
     * use 1/3, 0.6 and the full current radius.
     */
    private val pulseAnimator: ValueAnimator = ValueAnimator.ofFloat(dotRadius, 3 * dotRadius, dotRadius)
        .apply {
            duration = 2_000
            addUpdateListener { update ->
                val value = update.animatedValue as Float
                currentRadius = value
            }
        }


    override fun f(canvas: Canvas) {
        // the pulsing dot is drawn before the chart itself

        if (!showingLineData || chartData?.marketOpenSnapshot != true) {
            pulseAnimator.cancel()
        } else {
            lastEntry?.let { entry ->
                val point = PixelPoints.forValues(entry.d, entry.a())

                // Once the animation has stopped, the radius is reset so the dot does not stay at
                // an enlarged size.
                if (!pulseAnimator.isRunning) currentRadius = dotRadius

                canvas.drawCircle(point.b.toFloat(), point.c.toFloat(), currentRadius / 3f, dotPaint)
                canvas.drawCircle(point.b.toFloat(), point.c.toFloat(), currentRadius * 0.6f, dotPaint)
                canvas.drawCircle(point.b.toFloat(), point.c.toFloat(), currentRadius, dotPaint)
            }
        }

        super.f(canvas)

        // When any of these checks fails, onGraphTouch receives null on each such draw.
        if (L == null || !I || !m())
            onGraphTouch?.invoke(null)

    }

    override fun j() {
        super.j()
        p = CombinedChartRenderer(this, s, r)
    }

    var graphDrawn = false

    // reports the start and the end of a touch through beingTouched
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {


        AppLogger.log("onTouchEvent action ${event?.action}")

        when {
            // Touch start and end are reported only when the last applyData had line entries.
            graphDrawn -> {
                when (event?.action) {
                    0 -> {
                        // MotionEvent.ACTION_DOWN
                        beingTouched?.invoke(true)
                    }
                    1, 3 -> {
                        // MotionEvent.ACTION_UP, ACTION_CANCEL
                        beingTouched?.invoke(false)
                        i(null, false)
                    }
                    else -> {/* do nothing */}
                }
            }
        }

        return super.onTouchEvent(event)
    }

    fun applyData(new: PriceChartData?) {
        chartData = new

        if (new == null) {
            e()
            return
        }

        // In expert-only mode the chart keeps just the expert set and clears limit lines. Axis
        // ranges are not recomputed.
        if (new.isExpertOnly) {
            // clear main chart data
            val chartData = r2.l_2()
            chartData.j = r2.o_2(createExpertDataSet(new))
            chartData.j()

            axisRight.x.clear()
            this.data = chartData


            this.invalidate()

        } else {
            AppLogger.log("applyData: entries count= ${new.lineData.size}")

            graphDrawn = new.lineData.isNotEmpty()

            // The pulsing dot is drawn only for a market-open snapshot. Otherwise lastEntry is
            // null.
            lastEntry = if (new.marketOpenSnapshot) new.lineData.lastOrNull() else null

            if (new.lineData.isNotEmpty()) {
                val prevClose = new.prevClose?.toFloat()
                val lineData = when (prevClose) {
                    null -> {
                        val price = new.priceComparisonBase.toFloat()
                        // With no previous close, the trend counts as rising when the last price
                        // is at or above priceComparisonBase.
                        val isRising = price <= (new.lineData.lastOrNull()?.a() ?: 0f)
                        val color = if (isRising) successGreen else warningRed

                        dotPaint.color = color
                        dotPaint.alpha = 80

                        val backgroundRes = if (isRising) R.drawable.line_chart_positive_fill_gradient else R.drawable.line_chart_negative_fill_gradient

                        r2.p_2(new.lineData, "line_data").apply {
                            e = AxisDependency.RIGHT

                            C = true
                            n(color)
                            z = ContextCompat.getDrawable(
                                context,
                                backgroundRes
                            )

                            L = false
                            M = false
                            k = false
                            v = true
                            w = true
                        }
                    }
                    else -> {
                        // lastEntry is null outside market-open snapshots, but the dot is not
                        // drawn then.
                        dotPaint.color = if ((lastEntry?.a() ?: 0f) < prevClose)
                            warningRed
                        else
                            successGreen
                        dotPaint.alpha = 80

                        BaselineLineDataSet(new.lineData).apply {
                            e = AxisDependency.RIGHT

                            C = true
                            K = ConstantOffsetProvider(prevClose)


                            L = false
                            M = false
                            k = false
                            v = true
                            w = true

                            P = successGreen
                            Q = warningRed
                            N = ContextCompat.getDrawable(
                                context,
                                R.drawable.line_chart_positive_fill_gradient
                            )
                            O = ContextCompat.getDrawable(
                                context,
                                R.drawable.line_chart_negative_fill_gradient
                            )
                        }
                    }
                }

                val range = if (prevClose != null) {
                    min(lineData.r, prevClose) to max(lineData.q, prevClose)
                } else {
                    lineData.r to lineData.q
                }

                val diff = range.second - range.first
                // handle case where all values are the same
                val effectiveDiff = diff.coerceAtLeast(0.001f)

                // Pads 20% of the range on each side. For example, 100..110 gives padding 2 and an
                // axis of 98..112.
                val diffPadding = 0.20f * effectiveDiff

                val axisMin = range.first - diffPadding
                val axisMax = range.second + diffPadding

                axisRight.apply {
                    h(axisMin)
                    g(axisMax)
                }

                // The first two checks use the raw diff and the later ones use effectiveDiff.
                // Because effectiveDiff is at least 0.001, a flat series falls in the first
                // branch. A diff of 0.5 gives 0.1; a diff of 3 gives 1.
                val yAxisGranularity = when {
                    diff < 0.005 -> 0.0001f
                    diff < 0.05 -> 0.001f
                    effectiveDiff < 0.1 -> 0.01f
                    effectiveDiff < 1f -> 0.1f
                    else -> 1f
                }


                axisRight.i(yAxisGranularity)

                AppLogger.log("applyData right range= $effectiveDiff, granularity = $yAxisGranularity")
                AppLogger.log("applyData right lineYMin= ${range.first} axisMin = $axisMin, lineYMax = ${range.second} axisMax = $axisMax ")

                val xAxisMax = if (new.range == StockPriceGraphRange.ONE_DAY) {
                    when (new.run { type }) {
                        StockTypeCondensed.CRYPTO -> {
                            // Crypto trades around the clock, so the day spans 24 * 60 minutes.
                            // With a min interval of 5 this gives 288 slots. Stocks use the market
                            // minutes from marketTime instead.
                            24 * 60f / new.range.getMinInterval()
                        }
                        else -> {
                            val marketMinutes = new.run { marketTime }.getGraphMaxMinutes()
                            marketMinutes / new.range.getMinInterval()
                        }
                    }

                } else {
                    // When there are no expert points, lineData.s is compared with
                    // Float.MIN_VALUE, which is the smallest positive float.
                    max(lineData.s, new.expertLineData.lastOrNull()?.d ?: Float.MIN_VALUE)
                }

                val expertEntryMax = new.expertLineData.lastOrNull()?.d

                AppLogger.log("applyData lineX max = ${lineData.s}, expertEntryX$expertEntryMax, xAxis max = $xAxisMax")


                // maximum y scale for the right axis range
                val visibleYRange = if (axisRight.O == AxisDependency.LEFT) l0.F else m0.F
                // A zero quotient is replaced with Float.MAX_VALUE rather than used as is.
                r.f = if (visibleYRange / effectiveDiff == 0f) Float.MAX_VALUE else visibleYRange / effectiveDiff
                r.k(r.b, r.a)

                // Pads one x unit on each side. An xAxisMax of 288 gives an axis of -1..289.
                xAxis.h(-1f)
                xAxis.g(xAxisMax + 1f)

                lineData.o = showingLineData

                val newData = r2.o_2()
                // The expert set is added before the main line set.
                if (new.expertLineData.isNotEmpty()) {
                    val expertData = createExpertDataSet(new)
                    newData.b(expertData)
                    newData.i.add(expertData)
                }
                newData.b(lineData)
                newData.i.add(lineData)

                // The granularity never exceeds the number of line entries.
                xAxis.i(min(new.range.getGranularity(), new.lineData.size.toFloat()))


                val chartData = r2.l_2()

                val barChart = new.volumeData
                if (barChart.isNotEmpty()) {
                    val builder = r2.b_2(barChart, "volume_data").apply {
                        if (r()) {
                            a = mutableListOf(successGreen, warningRed, textGrey)
                        } else {
                            n(context.getColor(R.color.primary))
                        }

                        k = false
                        e = AxisDependency.LEFT
                    }


                    val dataSet = r2.a_2(builder)
                    // Keeps bars in the lower part of the chart. With b = 100 and a = 200 the axis
                    // runs 60..900, so a value of a sits at one sixth of the height.
                    val lowestY = dataSet.b * 0.6f
                    val rangeSize = dataSet.a - lowestY
                    axisLeft.h(lowestY)
                    axisLeft.g(5 * rangeSize + dataSet.a)
                    axisLeft.r = false


                    // The left-axis scale limit is set only when rangeSize is above 10.
                    if (rangeSize > 10f) {
                        // maximum y scale for the left axis range
                        val barVisibleYRange = if (axisLeft.O == AxisDependency.LEFT) l0.F else m0.F
                        r.f = if (barVisibleYRange / rangeSize == 0f) Float.MAX_VALUE else barVisibleYRange / rangeSize
                        r.k(r.b, r.a)
                    }

                    chartData.k = dataSet
                    chartData.j()
                } else if (new.type == StockTypeCondensed.CRYPTO) {
                    chartData.k = r2.a_2()
                    chartData.j()
                }

                val ohlcData = new.candleData
                if (ohlcData.isNotEmpty()) {
                    val candleEntries = r2.i_2(ohlcData).apply {
                        F = warningRed
                        E = successGreen
                        e = AxisDependency.RIGHT
                        G = textGrey
                        k = false
                        l = false
                        A = 0.07f
                        B = Paint.Style.FILL
                        C = Paint.Style.FILL
                        D = context.getColor(R.color.success_green)
                    }

                    val candleData = r2.h_2(candleEntries)
                    candleEntries.o = !showingLineData

                    // stretch the right axis to fit the candle highs
                    axisRight.g(
                        max(candleEntries.q, axisRight.D)
                    )
                    chartData.l = candleData

                    chartData.j()
                }

                if (new.range == StockPriceGraphRange.FIVE_DAYS) {
                    // The five-day range forces 5 labels; all other ranges request 6 without
                    // forcing.
                    xAxis.k(5, true)
                } else xAxis.k(6, false)

                chartData.j = newData
                chartData.j()

                this.data = chartData

                // Limit lines are cleared first so repeated applyData calls leave at most one
                // previous-close line.
                axisRight.x.clear()

                if (prevClose != null) {
                    limitLine = h_2(prevClose, formatAmount(new.prevClose, addCurrencySymbol = true)).apply {
                        l = DashPathEffect(floatArrayOf(8f, 4f), 0f)
                        m = LimitLabelPosition.LEFT_TOP
                        i = textGrey
                        f = textColor
                        a(12f)
                    }

                    val limitLines = axisRight.x
                    limitLines.add(limitLine)
                    if (limitLines.size > 6) {
                        Log.e(
                            "MPAndroiChart",
                            "Warning! You have more than 6 LimitLines on your axis, do you really want that?"
                        )
                    }
                }

                // The minimum visible x range is capped at 30 entries, or fewer when the data is
                // shorter.
                setVisibleXRangeMinimum(min(30f, this.lineData.f()))

                if (showingLineData && new.marketOpenSnapshot) {
                    with(pulseAnimator) {
                        // repeatCount counts extra runs, so the pulse plays three times in all.
                        repeatCount = 2
                        start()
                    }
                } else pulseAnimator.cancel()

                this.invalidate()
            } else {
                // With no line entries, listeners are told that touching ended.
                beingTouched?.invoke(false)
                e()
            }
        }


    }
    fun createExpertDataSet(new: PriceChartData) = r2.p_2(
        new.expertLineData,
        "expert_line_data"
    ).apply {
        e = AxisDependency.RIGHT

        l = true

        m.apply {
            b = markerOffset.b
            c = markerOffset.c
        }
        k = false

        M = true
        s(6f)
        H = a3.j_2.c(2f)
        F = context.getColor(R.color.white70)
        E.clear()
        // Every expert entry must carry ExpertChartMarkerData, or the cast throws.
        new.expertLineData.forEach { entry ->
            E.add((entry.b as ExpertChartMarkerData).expertData.a())
        }

        L = true
        n = a3.j_2.c(20f)
        q(textColor)

        g = axisFormatter

        J = DashPathEffect(floatArrayOf(0f, 1f), 0f)
    }
    companion object {

    }
}
