/*
 * Shows a bar chart tooltip with two percentage rows. When a bar is highlighted, refreshContent
 * maps the entry's data index to a pair of values through valuesForIndex. It colours each row's
 * label text and compound drawable with that row's colour, then writes each value as a percentage,
 * or a dash for zero. The labels, colours and lookup are mutable and are read on every highlight,
 * so the caller must set them before the chart shows the marker.
 */
package com.welmebex.android.ui.customviews.charts

import android.content.res.ColorStateList
import android.util.Log
import androidx.annotation.ColorInt
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.welmebex.android.R
import com.welmebex.android.databinding.FinancialsGraphTooltipBinding
import java.text.DecimalFormat
import java.text.NumberFormat

class MeasuredPerformanceChartMarker(
    chart: BarChart
): MarkerView(chart.context, R.layout.financials_graph_tooltip){

    val TAG: String = this::class.simpleName ?: "Unspecified"

    private val binding = FinancialsGraphTooltipBinding.bind(getChildAt(0))

    /**
     * A percent instance multiplies by 100, so 0.1234f formats as "12.34%", with at most two
     * fraction digits.
     */
    val formatter: NumberFormat = DecimalFormat.getPercentInstance()
        .apply { maximumFractionDigits = 2 }

    var topRowLabel: String = ""
    var bottomRowLabel: String = ""
    @ColorInt
    var topRowColor: Int = context.getColor(R.color.mainTextWhite)
    @ColorInt
    var bottomRowColor: Int = context.getColor(R.color.mainTextWhite)

    var valuesForIndex: (Int) -> Pair<Float, Float> = { Pair(it.toFloat(), it.toFloat()) }

    init {
        setChartView(chart)
    }


    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        Log.d(TAG, "refreshContent: entry= [$e, data: ${e?.data}], highlight= [$highlight, dataIndex: ${highlight?.dataIndex}]")
        with(binding){
            tvTopRowLabel.text = "$topRowLabel:"
            tvTopRowLabel.setTextColor(topRowColor)
            // The tint recolours any drawable set on the label to match its row's text colour.
            tvTopRowLabel.compoundDrawableTintList = ColorStateList.valueOf(topRowColor)
            tvBottomRowLabel.text = "$bottomRowLabel:"
            tvBottomRowLabel.setTextColor(bottomRowColor)
            tvBottomRowLabel.compoundDrawableTintList = ColorStateList.valueOf(bottomRowColor)

            // Missing or non-Int data becomes index -1, which the lookup must handle.
            val (top, bottom) = valuesForIndex((e?.data as? Int) ?: -1)
            // Only an exact 0f shows "-". A tiny nonzero value such as 0.00001f still goes through
            // the formatter and rounds to "0%".
            tvTopRowValue.text = if (top != 0f) formatter.format(top) else "-"
            tvBottomRowValue.text = if (bottom != 0f) formatter.format(bottom) else "-"
        }
        // The super call comes after the content is set, so the marker is measured with its new
        // content.
        super.refreshContent(e, highlight)
    }
}
