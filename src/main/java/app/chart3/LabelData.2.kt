package app.chart3

import android.graphics.Rect
import com.github.mikephil.charting.data.Entry
import com.welmebex.android.models.PerfData
import com.github.mikephil.charting.data.LineDataSet

/**
 * One end-of-line label: its text, the entry it is anchored to, its measured bounds and the
 * dataset it belongs to.
 */
data class LabelData(
    val text: String,
    val entry: Entry,
    val type: PerfData,
    val color: Int,
    val rect: Rect,
    val dataSet: LineDataSet
)
