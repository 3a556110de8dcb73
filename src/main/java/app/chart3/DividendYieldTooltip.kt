/*
 * Shows a two-row marker for a highlighted chart entry. The entry's data, read as an Int index,
 * goes to two lookup functions, whose results fill the top row as a currency amount and the bottom
 * row as a percentage. Callers set the row labels, currency and lookups after construction; until
 * then the defaults from init apply, and each lookup returns its index as a float.
 */
package app.chart3

import android.util.Log
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.setStringAmount

import app.databinding.TopBottomRowBinding
import app.label.Formatters

class DividendYieldTooltip(chart: Chart<*>) : MarkerView(chart.context, R.layout.dividends_graph_tooltip) {

    val TAG = this::class.simpleName ?: "Unspecified"

    val binding =
        with(getChildAt(0)) {
            val topRow = ViewBindings.findChildViewById<LinearLayout>(this, R.id.topRow)
            val tvBottomRowLabel = ViewBindings.findChildViewById<TextView>(this, R.id.tvBottomRowLabel)
            val tvBottomRowValue = ViewBindings.findChildViewById<TextView>(this, R.id.tvBottomRowValue)
            val tvTopRowLabel = ViewBindings.findChildViewById<TextView>(this, R.id.tvTopRowLabel)
            val tvTopRowValue = ViewBindings.findChildViewById<TextView>(this, R.id.tvTopRowValue)

            // the first required view that is missing is reported
            val missingId = when {
                topRow == null -> R.id.topRow
                tvBottomRowLabel == null -> R.id.tvBottomRowLabel
                tvBottomRowValue == null -> R.id.tvBottomRowValue
                tvTopRowLabel == null -> R.id.tvTopRowLabel
                tvTopRowValue == null -> R.id.tvTopRowValue
                else -> null
            }
            // A missing view throws NullPointerException naming the first absent ID in the checked
            // order, and a root that is not a RelativeLayout makes the cast throw.
            if (missingId != null) {
                throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
            }

            TopBottomRowBinding(
                this as RelativeLayout,
                tvBottomRowLabel!!,
                tvBottomRowValue!!,
                tvTopRowLabel!!,
                tvTopRowValue!!,
                0
            )
        }

    lateinit var topRowLabel: String
    lateinit var bottomRowLabel: String

    lateinit var currencyType: CurrencyType

    lateinit var valuesForIndex: (Int) -> Float
    lateinit var secondaryValuesForIndex: (Int) -> Float

    init {

        topRowLabel = ""
        bottomRowLabel = ""
        currencyType = CurrencyType.OTHER
        valuesForIndex = { it.toFloat() }
        secondaryValuesForIndex = { it.toFloat() }

        setChartView(chart)
    }

    override fun refreshContent(e: Entry, t: Highlight) {
        
        val data = e.data

        Log.d(TAG, "refreshContent: entry= [$e, data: $data], highlight= [$t, dataIndex: ${t.dataIndex}]")

        with(binding) {
            tvTopRowLabel.text = "$topRowLabel:"
            tvBottomRowLabel.text = "$bottomRowLabel:"
        }

        // Data that is not an Int becomes -1, which is handed to the lookups as is; the default
        // lookups turn it into -1.0.
        val mainValue = valuesForIndex((data as? Int) ?: -1)
        val secondaryValue = secondaryValuesForIndex((data as? Int) ?: -1)
        binding.tvTopRowValue.setStringAmount(mainValue.toString(), currencyType)

        binding.tvBottomRowValue.text = Formatters.percentTwoDecimals.format(secondaryValue)

        // MarkerView's refreshContent measures and lays out the view, so it runs last to size the
        // marker to the new texts.
        super.refreshContent(e, t)
    }
}
