package app.charts

import android.graphics.Color
import android.graphics.drawable.Drawable
import r2.n_2
import r2.p_2

/**
 * Custom LineDataSet with the concept of a fill above and below the fill line,
 * using aboveColor and belowColor respectively.
 */
class LineDataSet(yVals: List<n_2>) : p_2(yVals, "line_data") {
    /**
     * When set, these drawables replace aboveColor and belowColor as the fill for that side.
     */
    var fillAbove: Drawable? = null
    var fillBelow: Drawable? = null
    var aboveColor: Int = Color.GREEN
    var belowColor: Int = Color.RED
}
