/*
 * Fragment callback whose main path turns a LorviLorModel's chart data into one CombinedData for
 * the fragment's activity chart. Price becomes a line set on the right axis. Buy and sell
 * transactions become gradient bar sets on the left axis. The other paths navigate to expert
 * details or log an upgrade click before opening the plan feature screen. Each path casts its
 * argument, so a caller must pass the type that its kind expects or the cast throws.
 */
package app.lorvilor

import android.view.View
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.LorviLorModel
import com.welmebex.android.ui.customviews.charts.LorviLorChart
import com.welmebex.android.ui.navigateToExpertDetails
import com.welmebex.android.ui.stockdetails.lorvilor.LorviLorFragment
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker

class LorviLorFragmentCallback(
    val fragment: LorviLorFragment,
    val kind: Int
) : (Any?) -> Unit {
    // kind 0 fills the chart, 1 opens an expert, anything else handles the upgrade click
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // A null model, a missing chart binding or absent chart data each end this branch
                // quietly and leave the chart as it was.
                val model = p0 as LorviLorModel?
                model?.let {
                    fragment.binder?.activityChart?.let { chart: LorviLorChart ->
                        model.chartData?.let { chartData ->
                            chart.currencyType = chartData.currencyType

                            // Binding price to the right axis gives it a scale of its own,
                            // independent of the transaction counts on the left axis.
                            val priceDataSet = LineDataSet(
                                chartData.priceValues,
                                chart.context.getString(R.string.price)
                            ).apply {
                                axisDependency = AxisDependency.RIGHT
                                setDrawValues(false)
                                color = chart.primaryColor
                                setDrawCircles(false)
                                lineWidth = 1f
                            }

                            val axisDep = AxisDependency.LEFT
                            val buyDataSet = BarDataSet(
                                chartData.buyTransactions,
                                chart.context.getString(R.string.buy_transactions)
                            ).apply {
                                axisDependency = axisDep
                                // A highlight alpha of zero means a tapped bar draws no visible
                                // highlight overlay.
                                highLightAlpha = 0
                                setGradientColor(chart.buyColorAlt, chart.buyColor)
                            }
                            // Sell bars share the left axis and use the same zero highlight as buy
                            // bars, differing only in their gradient colors.
                            val sellDataSet = BarDataSet(
                                chartData.sellTransactions,
                                chart.context.getString(R.string.sell_transactions)
                            ).apply {
                                axisDependency = axisDep
                                highLightAlpha = 0
                                setGradientColor(chart.sellColorAlt, chart.sellColor)
                            }

                            val barData = BarData(*arrayOf(buyDataSet, sellDataSet))
                            // The x axis starts at the smaller of barData.xMin minus 12 and
                            // priceDataSet.xMin. With 100 and 90 it starts at 88, and with 100 and
                            // 95 it also starts at 88.
                            val minX = Math.min(barData.xMin - 12f, priceDataSet.xMin)
                            // In this chart library bar width is measured in x-axis units, not
                            // pixels.
                            barData.barWidth = 25f

                            // Bar data is assigned before line data, and notifyDataChanged() is
                            // called after each assignment.
                            val combinedData = CombinedData().apply {
                                setData(barData)
                                notifyDataChanged()
                                setData(LineData(*arrayOf(priceDataSet)))
                                notifyDataChanged()
                            }

                            // Data is set before the axis start so that the minimum minX applies to
                            // the new data, and invalidate() then redraws the chart.
                            chart.run {
                                setData(combinedData)
                                xAxis.axisMinimum = minX
                                invalidate()
                            }
                        }
                    }
                }
            }
            1 -> {
                // A null or non-ExpertParcel argument makes this cast throw before any navigation
                // happens.
                val expertParcel = p0 as ExpertParcel
                fragment.navigateToExpertDetails(
                    expertParcel,
                    R.id.lorviLorFragment,
                    false
                )
            }
            else -> {
                // This cast only checks that the argument is a View; the view itself is never
                // used.
                p0 as View
                val builder = AnalyticsEvent.builder()
                builder.setEvent(GaEventEnum.BLOCKER)
                builder.setLocation(GaLocationEnum.STOCK_INSIDERS)
                builder.setElement(GaElementEnum.UPGRADE_NOW)
                builder.action = "click"
                // The structured event is logged first. The following cast to AnalyticsTracker
                // throws if the analytics is some other type, which would stop both the screen
                // event and the navigation.
                fragment.analytics.logEvent(builder.build())
                (fragment.analytics as AnalyticsTracker).trackEvent("screen-stock-insiders", "upgrade-now")
                // Navigation comes last, after both analytics calls have been made.
                with(fragment) { fragment.navigateToPlanFeature(R.id.lorviLorFragment, false, PlanFeatureTab.TOP_ANALYSTS) }
            }
        }
    }
}
