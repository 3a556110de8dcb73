/*
 * Builds the sector breakdown chart and its legend on the profile fragment binding, and colours
 * text by action through a binding adapter. The chart code hides the card when the values sum to
 * zero. Otherwise it turns each value into a fraction of the total and gives it a palette colour
 * and a localized label. When there are more than six sectors, it folds every sector after the
 * fifth into one Others slice. The same section list then feeds both the chart and the legend, so
 * their colours and labels match.
 */
package com.welmebex.android.ui.selriro.cyrato

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.welmebex.android.R
import com.welmebex.android.databinding.CyraToProfileFragmentBinding
import com.welmebex.android.models.SectorChartSection
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.entities.Sector
import com.welmebex.android.ui.customviews.DoughnutChart
import com.welmebex.android.ui.dpToPx
import com.welmebex.android.ui.titleRes
import java.text.DecimalFormat

fun CyraToProfileFragmentBinding.createSectorBreakdownData(sectors: List<SectorChartSection>?) {

    // A null list leaves the card, chart and legend exactly as they were. An empty list sums to
    // 0.0 and is hidden below.
    if (sectors == null) return

    // This total is the divisor for every proportion, so a zero total must be caught before any
    // division happens.
    val sectorSum = sectors.sumOf { it.value }

    if (sectorSum == 0.0) {
        cardSectorBreakdown.visibility = View.GONE
        return
    } else {
        cardSectorBreakdown.visibility = View.VISIBLE
    }

    // Formats fractions as percentages with one decimal place, for example 0.125 becomes 12.5%.
    val decimalFormat = DecimalFormat("#,##0.0%")

    val root = this.root
    val c = root.context

    val newSectionDataList = mutableListOf<DoughnutChart.Section>()

    val colorList = listOf(
        R.color.sectorChart1, R.color.sectorChart2,
        R.color.sectorChart3, R.color.sectorChart4,
        R.color.sectorChart5, R.color.sectorChart6
    )

    // Local helper that appends one section: its fraction of the total, the palette colour at its
    // position (or the general colour past the sixth), and a label made of the percent plus the
    // sector title.
    fun addSection(section: SectorChartSection, index: Int) {
        val proportion = section.value / sectorSum
        val proportionText = decimalFormat.format(proportion)

        val color = if (index in 0..colorList.lastIndex) {
            c.getColor(colorList[index])
        } else {
            c.getColor(R.color.sectorOtherGeneral)
        }

        val label = when (section.sector) {
            Sector.UNKNOWN, Sector.ALL_SECTORS, Sector.S_N_P -> "${proportionText} ${c.getString(R.string.generalSector)}"// non-specific sectors are labelled General
            else -> "${proportionText} ${c.getString(section.sector.titleRes)}"
        }
        newSectionDataList.add(
            DoughnutChart.Section(
                proportion,
                color,
                label
            )
        )
    }

    // Example: eight sectors of value 1 give a total of 8, five sections at 12.5% each and Others
    // at 37.5%, which the sort then puts first. With six or fewer sectors, each gets its own
    // section and the input order is kept.
    if (sectors.size > 6) {// show first 5, group the rest as Others, and sort final values
        // in order of highest

        val ancillarySum = sectors.subList(5, sectors.size).sumOf { it.value } // sum others

        val ancillaryProportion = ancillarySum / sectorSum // others %

        // take first 5
        sectors.subList(0, 5).forEachIndexed { index, sec ->
            addSection(sec, index)
        }

        // add Others
        newSectionDataList.add(

            DoughnutChart.Section(
                ancillaryProportion,
                color = c.getColor(R.color.sectorOtherGeneral),
                label = "${decimalFormat.format(ancillaryProportion)} ${c.getString(R.string.othersSector)}"
            )
        )

        //order by highest %
        if (newSectionDataList.size > 1) {
            newSectionDataList.sortByDescending { it.percent }
        }
    } else {
        sectors.forEachIndexed { index, sec ->
            addSection(sec, index)
        }
    }

    chartSectorBreakdown.setDataSet(newSectionDataList)

    // create the legend views dynamically
    val sectorColorTheme = ContextThemeWrapper(c, R.style.LegendItem)
    // Clearing first stops legend entries from piling up when this data is bound again.
    sectorLegend.removeAllViews()
    newSectionDataList.forEach {
        val textView = TextView(sectorColorTheme)
        textView.text = it.label
        val padding = 2.dpToPx.toInt()
        textView.setPadding(padding, padding, padding, padding)
        // Tinting the themed view's compound drawables with the section colour ties each legend
        // entry to its slice.
        textView.compoundDrawableTintList = ColorStateList.valueOf(it.color)
        sectorLegend.addView(textView)
    }
}

@BindingAdapter("textColorByCyraToAction")
fun TextView.textColorByPositiveNegative(action: CyraToAction?) {
    // ADDED shows green and REDUCED shows red. A null or any other action falls back to neutral
    // gray.
    val c = when (action) {
        CyraToAction.ADDED -> ContextCompat.getColor(context, R.color.positiveGreen)
        CyraToAction.REDUCED -> ContextCompat.getColor(context, R.color.negativeRed)
        else -> ContextCompat.getColor(context, R.color.neutralGray)
    }
    this.setTextColor(c)
}
