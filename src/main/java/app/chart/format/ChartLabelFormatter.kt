package app.chart.format

/** How many x-axis labels a bar chart shows: one per bar, at most six so they stay readable. */
object ChartLabelFormatter {
    fun create(barCount: Int): Int = barCount.coerceIn(1, 6)
}
