package app.charts

import a3.k_2
import com.github.mikephil.charting.charts.CombinedChart.DrawOrder
import n2.a_2
import p2.e_2
import z2.b_2
import z2.g_2

class CombinedChartRenderer(chart: e_2, animator: a_2, viewPortHandler: k_2) : g_2(chart, animator, viewPortHandler) {
    override fun C() {
        // Renderers are rebuilt on every call; clearing first stops them piling up across calls.
        g.clear()
        (h.get() as e_2?)?.also { chart ->
            val drawOrder = chart.drawOrder
            // The lambda always returns true, so every draw order is visited and renderers are
            // added in the chart's order.
            drawOrder.all { order: DrawOrder ->
                when (order) {
                    // A renderer is added only when data of that type is present.
                    DrawOrder.BAR -> chart.barData?.also {
                        g.add(b_2(chart, c, b as k_2))
                    }

                    // Bubble and scatter data get no renderer here.
                    DrawOrder.BUBBLE -> chart.bubbleData?.also {
                        // do nothing
                    }

                    DrawOrder.LINE -> chart.lineData?.also {
                        g.add(LineChartRenderer(chart, c, b as k_2))
                    }

                    DrawOrder.CANDLE -> chart.candleData?.also {
                        g.add(z2.e_2(chart, c, b as k_2))
                    }

                    DrawOrder.SCATTER -> chart.scatterData?.also {
                        // do nothing
                    }
                }
                return@all true
            }
        }
    }
}
