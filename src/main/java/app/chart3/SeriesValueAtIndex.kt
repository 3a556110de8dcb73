/*
 * Reads one GraphColumn value at an index as a float, or 0 when out of range.
 */
package app.chart3

import app.chart.GraphColumn

class SeriesValueAtIndex(
    private val series: GraphColumn,
) : (Int) -> Float {

    override fun invoke(i: Int): Float {
        return (series.data.getOrNull(i)?.toDouble() ?: 0.0).toFloat()
    }
}
