package app.chart3

import android.graphics.Rect

import chartdata.ChartDataSet
import chartdata.ChartEntry2

/**
 * Ties a label's text and screen rect to its entry and data set.
 */
data class LabelData(
    val text: String,
    val entry: ChartEntry2,
    val ticker: String,
    val color: Int,
    val rect: Rect,
    val dataSet: ChartDataSet
)
