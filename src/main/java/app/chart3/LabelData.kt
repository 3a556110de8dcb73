package app.chart3

import android.graphics.Rect

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

/**
 * One end-of-line label: its text, the entry it is anchored to, the series it names (a ticker on
 * the comparison chart, a PerfData on the performance charts), its colour, its measured bounds and
 * the data set it belongs to.
 */
data class LabelData(
    val text: String,
    val entry: Entry,
    val type: Any,
    val color: Int,
    val rect: Rect,
    val dataSet: LineDataSet
)
