/*
 * Rebuilds the list of sub-renderers for a combined chart so that bar, line and candle data are
 * drawn in the chart's draw order, with lines going through the package's own LineChartRenderer.
 * createRenderers clears the inherited mRenderers list, then walks drawOrder and appends one
 * renderer for each type whose data is non-null.
 */
package app.charts

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.CombinedChart.DrawOrder
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class CombinedChartRenderer(chart: CombinedChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) : com.github.mikephil.charting.renderer.CombinedChartRenderer(chart, animator, viewPortHandler) {
    override fun createRenderers() {
        // Clearing first keeps repeated calls from stacking duplicate renderers.
        mRenderers.clear()
        (mChart.get() as CombinedChart?)?.also { chart ->
            val drawOrder = chart.drawOrder
            drawOrder.all { order: DrawOrder ->
                when (order) {
                    DrawOrder.BAR -> chart.barData?.also {
                        mRenderers.add(BarChartRenderer(chart, mAnimator, mViewPortHandler))
                    }

                    // Bubble and scatter data add nothing to mRenderers here, so no renderer is
                    // created for them.
                    DrawOrder.BUBBLE -> chart.bubbleData?.also {
                        // do nothing
                    }

                    DrawOrder.LINE -> chart.lineData?.also {
                        mRenderers.add(LineChartRenderer(chart, mAnimator, mViewPortHandler))
                    }

                    DrawOrder.CANDLE -> chart.candleData?.also {
                        mRenderers.add(CandleStickChartRenderer(chart, mAnimator, mViewPortHandler))
                    }

                    DrawOrder.SCATTER -> chart.scatterData?.also {
                        // do nothing
                    }
                }
                // Returning true keeps all from stopping early, so every draw order entry is
                // visited; all serves only as a loop here.
                return@all true
            }
        }
    }
}
