/*
 * Reads the values at one index from two GraphColumn series as floats, giving 0 for a series where
 * the index is out of range.
 */
package app.chart3

import app.chart.GraphColumn

class SeriesPairAtIndex(
    private val firstSeries: GraphColumn,
    private val secondSeries: GraphColumn,
) : (Int) -> Pair<Float, Float> {

    override fun invoke(i: Int): Pair<Float, Float> {
        return Pair(
            firstSeries.data.getOrNull(i)?.toFloat() ?: 0f,
            secondSeries.data.getOrNull(i)?.toFloat() ?: 0f,
        )
    }
}
