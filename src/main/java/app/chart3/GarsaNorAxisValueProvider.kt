/*
 * Tells the line renderer the y value down to which a data set's area is filled, taking it from
 * the GarsaNorGraph's right axis so every set fills to that axis's lowest value.
 */
package app.chart3

import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.welmebex.android.ui.customviews.charts.GarsaNorGraph

class GarsaNorAxisValueProvider(
    private val graph: GarsaNorGraph,
) : IFillFormatter {

    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
        // The fill always ends at graph.axisRight.axisMinimum; both arguments are ignored.
        return graph.axisRight.axisMinimum
    }
}
