/*
 * Fills a tooltip layout for the highlighted point of a TickerPriceChart and reports that point
 * back through the chart's onGraphTouch callback. The init block looks up the layout's child views
 * once and stores them in binding, which refreshContent then fills according to the entry's data
 * type: candle or single-price fields for price entries, and rating or transaction text for expert
 * entries. Price entries also go through notifyHistoricPriceChange, which derives the
 * open-to-close change and passes it to the callback.
 */
package app.charts

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.chart.PriceChartDataType
import app.chart.PriceChartEntryData
import app.databinding.TickerPriceChartMarkerBinding
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.welmebex.android.R
import com.welmebex.android.R.id as ViewIds
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.models.ExpertChartMarkerData
import com.welmebex.android.models.ExpertEntryData
import com.welmebex.android.ui.getStringRes
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.formatCompactAmount
import com.welmebex.android.ui.actionRes
import com.welmebex.android.ui.ratingTitleRes
import com.welmebex.android.ui.transactionActionRes
import com.welmebex.android.ui.customviews.charts.pricechart.TickerPriceChart

class TickerPriceChartMarker(val chart: TickerPriceChart) :
    MarkerView(chart.context, R.layout.ticker_price_chart_marker) {

    /**
     * Set only at the end of init, and every use goes through binding?.run, so while it is null
     * refreshContent changes no views.
     */
    var binding: TickerPriceChartMarkerBinding? = null

    init {
        // Attaching the chart as chartView lets MarkerView shift the marker so it stays inside the
        // chart's bounds when drawn near an edge.
        chartView = chart

        // The inflated marker layout's first child is its root, and the cast throws
        // ClassCastException if that root is not a ConstraintLayout.
        val content = getChildAt(0)
        val layout = content as ConstraintLayout

        // Looks up a required child view, failing with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(content, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + content.resources.getResourceName(id)
                )

        val groupCandle = requireChild<Group>(ViewIds.groupCandle)
        val groupClosePrice = requireChild<Group>(ViewIds.groupClosePrice)
        val groupVolume = requireChild<Group>(ViewIds.groupVolume)
        val tvClose = requireChild<TextView>(ViewIds.tvClose)
        val tvCloseValue = requireChild<TextView>(ViewIds.tvCloseValue)
        val tvDate = requireChild<TextView>(ViewIds.tvDate)
        val tvExpertAction = requireChild<TextView>(ViewIds.tvExpertAction)
        // The high, low, open and volume label views are looked up only to check that they exist;
        // the binding receives just the value views, so the results are discarded.
        requireChild<TextView>(ViewIds.tvHigh)
        val tvHighValue = requireChild<TextView>(ViewIds.tvHighValue)
        requireChild<TextView>(ViewIds.tvLow)
        val tvLowValue = requireChild<TextView>(ViewIds.tvLowValue)
        requireChild<TextView>(ViewIds.tvOpen)
        val tvOpenValue = requireChild<TextView>(ViewIds.tvOpenValue)
        val tvRanking = requireChild<TextView>(ViewIds.tvRanking)
        requireChild<TextView>(ViewIds.tvVolume)
        val tvVolumeValue = requireChild<TextView>(ViewIds.tvVolumeValue)

        // Arguments are positional and several share the type TextView or Group, so swapping two
        // compiles but binds the wrong views.
        binding = TickerPriceChartMarkerBinding(
            layout,
            groupCandle,
            groupClosePrice,
            groupVolume,
            tvClose,
            tvCloseValue,
            tvDate,
            tvExpertAction,
            tvHighValue,
            tvLowValue,
            tvOpenValue,
            tvRanking,
            tvVolumeValue
        )
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {

        val chartData = chart.chartData

        // Returning here also skips super.refreshContent, so the marker is neither measured nor
        // laid out for this entry.
        if (chartData == null || e!!.data == null) {
            binding?.root?.isVisible = false
            chart.onGraphTouch?.invoke(null)
            return
        }

        when (val data = e.data) {
            is PriceChartEntryData -> binding?.run {

                root.isVisible = true
                // The same view is reused across highlights, so views set by an earlier expert
                // entry are hidden again before price fields are filled.
                tvRanking.isGone = true
                tvExpertAction.isGone = true
                groupClosePrice.isVisible = true
                // Candle mode shows open, high, low and close under the close label, while line
                // mode shows one price under the price label and hides the candle group.
                if (!chart.showingLineData) {
                    tvDate.text = chartData.tooltipFormatter.format(data.date)
                    // Only candle mode passes fixedDecimals = true; the line-mode price is
                    // formatted without it.
                    tvCloseValue.text = data.close.formatAmount(null, true, fixedDecimals = true)
                    tvOpenValue.text = data.open.formatAmount(null, true, fixedDecimals = true)
                    tvHighValue.text = data.high.formatAmount(null, true, fixedDecimals = true)
                    tvLowValue.text = data.low.formatAmount(null, true, fixedDecimals = true)

                    val v = data.volume
                    // When volume is null the group is hidden and the volume text is left as the
                    // previous entry set it.
                    groupVolume.isVisible = v != null
                    v?.let {
                        tvVolumeValue.text = it.formatCompactAmount()
                    }
                    tvClose.text = context.getText(R.string.close_btn)
                    groupCandle.isVisible = true

                    notifyHistoricPriceChange(data, chartData)
                } else {
                    tvDate.text = chartData.tooltipFormatter.format(data.date)
                    tvCloseValue.text = data.price.formatAmount(null, true)
                    tvClose.text = context.getText(R.string.price)

                    val v = data.volume
                    groupVolume.isVisible = v != null
                    v?.let {
                        tvVolumeValue.text = it.formatCompactAmount()
                    }

                    notifyHistoricPriceChange(data, chartData)

                    groupCandle.isGone = true
                }
            }
            is ExpertChartMarkerData -> binding?.run {
                root.isVisible = true
                // tvExpertAction starts hidden and is shown again only in the analyst or blogger
                // branch.
                groupCandle.isGone = true
                groupVolume.isGone = true
                tvRanking.isVisible = true
                tvExpertAction.isGone = true

                tvDate.text = chartData.tooltipFormatter.format(data.expertData.date)

                tvRanking.text = when (val expert = data.expertData) {
                    is ExpertEntryData.AnalystBloggerMarkerData -> {
                        tvExpertAction.isVisible = true
                        tvExpertAction.setText(expert.action?.getStringRes() ?: R.string.n_a)
                        context.getString(expert.rating.ratingTitleRes)
                    }
                    is ExpertEntryData.CyraToMarkerData -> {
                        context.getString(expert.action.actionRes)
                    }
                    is ExpertEntryData.InsiderMarkerData -> {
                        context.getString(transactionActionRes(expert.transaction))
                    }
                    is ExpertEntryData.InvestorMarkerData -> {
                        // A single transaction type shows just its action label. Otherwise each
                        // entry becomes "value label", joined by joinToString's default ", ", so
                        // two entries give "value label, value label"; an empty map also lands
                        // here and yields an empty string.
                        if (expert.transactions.size == 1) {
                            expert.transactions.keys.first()
                                .let { context.getString(transactionActionRes(it)) }
                        } else {
                            expert.transactions.entries.joinToString(transform = {
                                "${it.value} ${context.getString(transactionActionRes(it.key))}"
                            })
                        }
                    }
                }
                tvRanking.setTextColor(data.expertData.circleColor)

                // The price row appears only when the expert entry carries price data with a close
                // value.
                groupClosePrice.isVisible = data.priceData?.close != null
                data.priceData?.close?.let {
                    tvClose.setText(R.string.price)
                    tvCloseValue.text = it.formatAmount(null, true, fixedDecimals = true)
                }
            }
            else -> Unit
        }

        // MarkerView's refreshContent measures and lays out the marker, which must follow the text
        // changes above so its size matches the new content.
        super.refreshContent(e, highlight)
    }

    /**
     * Computes change as close minus open and percentage as change divided by open times 100; for
     * example, open 50 and close 55 give change 5 and percentage 10. The callback fires only when
     * date and price are both non-null, while change and percentage stay null if open or close is
     * missing.
     */
    fun notifyHistoricPriceChange(data: PriceChartEntryData?, chartData: PriceChartDataType) {

        val date = data?.date
        val price = data?.price
        val period = chartData.range

        val change = if (data?.close != null && data.open != null) {
            data.close!! - data.open!!
        } else null

        val percentage = change?.let {
            // change is non-null only when data, close and open are all non-null, which the
            // assertions here depend on.
            it / data!!.open!! * 100
        }

        if (date != null && price != null) {
            chart.onGraphTouch?.invoke(
                DynamicStockChange.HistoricPriceChange(
                    date,
                    price,
                    period,
                    change,
                    percentage
                )
            )
        }
    }
}
