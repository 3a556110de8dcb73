/*
 * Formats axis values by formatType. Types 4 and 5 read fractions and scale them by 100, type 3
 * drops the sign, the other listed types truncate toward zero, and unknown types abbreviate.
 */
package app.chart3

import app.label.Formatters

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import com.welmebex.android.ui.formatAbbreviated
import com.welmebex.android.ui.formatInteger

import kotlin.math.abs

class PercentValueFormatter(val formatType: Int) : ValueFormatter() {

    override fun getAxisLabel(
        value: Float,
        axis: AxisBase?,
    ): String = when (formatType) {
        0 -> "   ${value.toInt()}%"
        1 -> value.toInt().formatInteger().toString()
        2 -> "${value.toInt()}%"
        3 -> abs(value).toInt().toString()
        4 -> Formatters.percentOptionalDecimal.format(value*100)
        // For example, 0.129 gives 12.9, which is truncated to 12%.
        5 -> "${(value*100).toInt()}%"
        6 -> "${value.toInt()}%"
        else -> value.formatAbbreviated()
    }
}
