package com.welmebex.android.ui.portfolio.allocations

import android.content.res.ColorStateList
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.callbacks.PieSection
import com.welmebex.android.R
import com.welmebex.android.models.Allocation
import com.welmebex.android.ui.customviews.DoughnutChart

/** The allocations as the doughnut's slices, each in its allocation's colour; null draws none. */
fun DoughnutChart.setPie(allocations: List<Allocation>?, fill: Boolean) {
    fillPie = fill
    dataSet = allocations.orEmpty().map { PieSection(it.percent, ContextCompat.getColor(context, it.colorRes), it.label(this)) }
}

/**
 * One legend row per allocation (LegendItem style, its mark tinted in the slice's colour), the old
 * rows replaced; labelColor, when given, colours the rows' text.
 */
fun LinearLayout.setPieLegend(allocations: List<Allocation>?, labelColor: Int?) {
    removeAllViews()
    val styled = ContextThemeWrapper(context, R.style.LegendItem)
    allocations.orEmpty().forEach {
        addView(TextView(styled).apply {
            text = it.label(this)
            compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it.colorRes))
            labelColor?.let { color -> setTextColor(color) }
        })
    }
}

private fun Allocation.label(view: android.view.View): String =
    name ?: nameRes?.let { view.context.getString(it) }.orEmpty()
