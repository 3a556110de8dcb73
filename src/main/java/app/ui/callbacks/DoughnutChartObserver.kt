/*
 * Works as a property delegate that rebuilds a doughnut chart whenever its section list is
 * reassigned: it copies one paint per section from the chart's fill or stroke paint and recolours
 * it, totals the amounts, and then redraws the chart.
 */
package app.ui.callbacks

import android.graphics.Paint

import com.welmebex.android.ui.customviews.DoughnutChart

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DoughnutChartObserver(list: List<Section>,
                            val chart: DoughnutChart) : ObservableProperty<List<Section>>(list) {
    override fun afterChange(property: KProperty<*>, oldValue: List<Section>, newValue: List<Section>) {
        // Cleared first so the paints stay one-to-one with the new sections instead of piling up
        // across changes.
        chart.segmentPaints.clear()
        val paintTemplate = (if (chart.fillPie) chart.fillPaint else chart.strokePaint)
        chart.segmentPaints.addAll(
                newValue.map { Paint(paintTemplate).apply { color = it.color } })
        // Sums every amount, so 30 and 45 give 75.0. The chart is then redrawn.
        chart.totalPercent = newValue.foldRight(0.0) { item, acc -> acc + item.amount }.toDouble()
        chart.invalidate()
    }
}
