package app.chart3

import android.graphics.Rect

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

/**
 * Ties a label's text and screen rect to its entry and data set.
 */
data class LabelData(
    val text: String,
    val entry: Entry,
    val ticker: String,
    val color: Int,
    val rect: Rect,
    val dataSet: LineDataSet
)
