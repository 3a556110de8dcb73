package app.charts

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.Entry

/**
 * Custom LineDataSet with the concept of a fill above and below the fill line,
 * using aboveColor and belowColor respectively.
 */
class LineDataSet(yVals: List<Entry>) : com.github.mikephil.charting.data.LineDataSet(yVals, "line_data") {
    /**
     * When set, these drawables replace aboveColor and belowColor as the fill for that side.
     */
    var fillAbove: Drawable? = null
    var fillBelow: Drawable? = null
    var aboveColor: Int = Color.GREEN
    var belowColor: Int = Color.RED
}
